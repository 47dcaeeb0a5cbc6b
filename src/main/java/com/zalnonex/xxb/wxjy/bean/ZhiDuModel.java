/*
 * Only the nested DataBean carries data, an int articleid and a title; the outer class itself
 * declares no fields.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Rows of a rules and regulations list (raw v1/alllie).
 */
public class ZhiDuModel {


    public static class DataBean {

        private int articleid;
        private String title;

        public int getArticleid() {
            return articleid;
        }

        public String getTitle() {
            return title;
        }
    }
}
