/*
 * A list of tasks, each given by its int main_id and title; null unless the reply carries data.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Special-supervision scoring tasks (pingfenList).
 */
public class PingfenListModel {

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
        private int main_id;
        private String title;

        public int getMain_id() {
            return main_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
