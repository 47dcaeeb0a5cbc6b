/*
 * Wraps a reply listing groups, each an int zidingyizu_id and a name. PostSendMessageModel takes
 * zidingyizu_id as a String, so a picked id needs converting before it is set there.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * The user's own receiver groups (v1/getZidingyizu).
 */
public class ZidingyizuModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int zidingyizu_id;
        private String zidingyizu_name;

        public int getZidingyizu_id() {
            return zidingyizu_id;
        }

        public String getZidingyizu_name() {
            return zidingyizu_name;
        }
    }
}
