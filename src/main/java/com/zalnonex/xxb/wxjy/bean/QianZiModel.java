/*
 * Wraps a reply whose data object carries one field, qianzi_img; callers reach it as
 * getData().getQianzi_img(), which needs data to be present.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * The user's saved signature (v1/getShouqianzi).
 */
public class QianZiModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String qianzi_img;

        public String getQianzi_img() {
            return qianzi_img;
        }
    }
}
