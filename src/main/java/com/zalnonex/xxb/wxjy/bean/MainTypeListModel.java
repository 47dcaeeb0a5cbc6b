/*
 * Lists ledger items; status is the only field with a setter, so an item's state can be updated in
 * place while its text stays as parsed.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Items of one safety ledger (v1/getMainTypeList).
 */
public class MainTypeListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reads 0 unless the reply sets it.
         */
        private int id;
        private int status;
        /**
         * type_key is an int beside the textual type_title; it reads 0 when absent.
         */
        private int type_key;
        private String type_title;
        private String type_content;
        private String type_method;
        /**
         * End time as text, so date checks need parsing first.
         */
        private String end_time;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType_key() {
            return type_key;
        }

        public String getType_title() {
            return type_title;
        }

        public String getType_content() {
            return type_content;
        }

        public String getType_method() {
            return type_method;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
