/*
 * Each row is a name with its only_id; the list is null unless the reply carries data.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Schools or suppliers with food orders in a month (v1/jiguanFoodsList).
 */
public class FoodsListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Shares its name with MessageModel.only_id but comes from a different reply.
         */
        private int only_id;
        private String name;

        public int getOnly_id() {
            return only_id;
        }

        public String getName() {
            return name;
        }
    }
}
