/*
 * Wraps a reply that lists organs, each with an int organ_id, a type and a name; only the list and
 * the row fields have getters.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Schools of one safety ledger (v1/faqixuexiaoList, v1/aqtzShenhexuexiaoList).
 */
public class SchoolListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * organ_id is an int here, while PostTaiZhangShenHeModel takes organ_id as a String, so
         * passing it there requires a conversion.
         */
        private int organ_id;
        private String organ_type;
        private String organ_name;

        public int getOrgan_id() {
            return organ_id;
        }

        public String getOrgan_type() {
            return organ_type;
        }

        public String getOrgan_name() {
            return organ_name;
        }
    }
}
