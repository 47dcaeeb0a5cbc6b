/*
 * Unwraps to a single sample under data, with its media given as one joined string.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Kept sample of a food order (v1/jiguanLiuyang).
 */
public class LiuyangModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int create_time;
        /** Media URLs joined by commas; type says what they are. */
        private String url;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getUrl() {
            // Splitting on "," gives one URL per entry: "a,b" gives 2. An empty url still gives
            // one empty entry.
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
