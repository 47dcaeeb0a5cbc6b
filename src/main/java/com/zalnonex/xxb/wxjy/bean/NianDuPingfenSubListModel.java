/*
 * Lists evaluation modules whose status is the one settable field, so a module can be marked saved
 * or submitted in place.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Modules of one annual evaluation (PingfenSubList).
 */
public class NianDuPingfenSubListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int id, beside the textual status.
         */
        private int type_id;
        private String type_name;
        /** "2" draft saved, "3" submitted. */
        private String type_status;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_status() {
            return type_status;
        }

        /**
         * Takes a String, so test it with equals, as in "3".equals(getType_status()), not ==.
         */
        public void setType_status(String type_status) {
            this.type_status = type_status;
        }
    }
}
