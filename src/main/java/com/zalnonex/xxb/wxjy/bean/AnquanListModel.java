/*
 * Holds a list of tasks, each with an integer main_id and a title. code and msg are kept without
 * getters, so only the list can be read.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Safety-ledger task list (v1/faqirenLookList, v1/getAqtzShenheList).
 */
public class AnquanListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int main_id;
        private String main_title;

        public int getMain_id() {
            return main_id;
        }

        public String getMain_title() {
            return main_title;
        }
    }
}
