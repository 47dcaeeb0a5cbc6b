/*
 * A list of id and name pairs, null unless the reply carries data; getData returns that list
 * itself, not a copy.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Notice types offered by the filter popup (v1/getMassageTypeList).
 */
public class MassageTypeModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reads 0 when absent.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
