/*
 * Wraps rows that each carry baoxiu_id, the text, the creation time, a status code and isjujue,
 * all as read-only fields. code and msg have no getters.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Repair records as the older approval list reads them (v1/queryRecordDJGManage).
 */
public class BaoXiuJiLuModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int baoxiu_id;
        private String content;
        /**
         * An int like the other time fields in these models, so it has to be converted before it
         * can be formatted.
         */
        private int create_time;
        private int status;
        private int isjujue;

        public int getBaoxiu_id() {
            return baoxiu_id;
        }

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public int getIsjujue() {
            return isjujue;
        }
    }
}
