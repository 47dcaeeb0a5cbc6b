/*
 * Unwraps to data.list, a list of evaluations each given by main_id and title.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Annual evaluations to score (niandupingguPingfenList).
 */
public class NiandupingguPingfenListModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless the reply carries list; getList returns this same list, so edits to it reach
         * the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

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
}
