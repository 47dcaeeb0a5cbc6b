/*
 * Wraps a list of log rows, each giving the module name and an integer creation time. code and msg
 * are kept without getters.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * The user's own operation log (v1/appLogList), ten rows a page.
 */
public class AppLogListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String module_name;
        /** Unix seconds. */
        private int create_time;

        public String getModule_name() {
            return module_name;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
