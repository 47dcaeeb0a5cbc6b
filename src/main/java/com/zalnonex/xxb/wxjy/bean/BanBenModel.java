/*
 * Holds one string, the server's version value, inside data. code and msg have no getters.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Current app version published by the server (v1/getedi).
 */
public class BanBenModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String xxb_banben;

        public String getXxb_banben() {
            return xxb_banben;
        }
    }
}
