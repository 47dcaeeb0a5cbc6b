/*
 * Wraps a reply whose data object carries a single token string, read as getData().getToken().
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Upload token (v1/getToken).
 */
public class TokenModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
