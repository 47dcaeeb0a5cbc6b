/*
 * Wraps a reply listing people on a repair, each reduced to a display name and a mobile number
 * string; only getters are exposed.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Engineers on a repair (v1/getWXUser).
 */
public class WXUserModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String user_truename;
        private String mobile;

        public String getUser_truename() {
            return user_truename;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
