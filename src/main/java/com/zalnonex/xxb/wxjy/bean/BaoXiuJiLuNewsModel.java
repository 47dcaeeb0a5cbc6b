/*
 * Wraps rows holding baoxiu_id, status, zaibao, the text and the creation time. Unlike the older
 * record model it has no isjujue field, and it lets a screen change status in place.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Repair record list shared by the school, manager, acceptance and device-history screens.
 */
public class BaoXiuJiLuNewsModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int baoxiu_id;
        private int status;
        private int zaibao;
        private String content;
        private int create_time;

        public int getBaoxiu_id() {
            return baoxiu_id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in these models. It lets a row's status be changed in memory without
         * fetching the list again.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getZaibao() {
            return zaibao;
        }

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
