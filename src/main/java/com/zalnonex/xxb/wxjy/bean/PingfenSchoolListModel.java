/*
 * Lists schools to score; type_status is the only settable field, so a row's progress can be
 * updated in place.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Schools to score in one task (pingfenSchoolList).
 */
public class PingfenSchoolListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type_organ_id is an int while organ_id is text, so the two are not interchangeable.
         */
        private int type_organ_id;
        private String organ_id;
        private String organ_name;
        private String type_title;
        private String type_status;

        public int getType_organ_id() {
            return type_organ_id;
        }

        public String getOrgan_id() {
            return organ_id;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public String getType_title() {
            return type_title;
        }

        public String getType_status() {
            return type_status;
        }

        /**
         * Takes a String, so callers store text values and later compare them with equals.
         */
        public void setType_status(String type_status) {
            this.type_status = type_status;
        }
    }
}
