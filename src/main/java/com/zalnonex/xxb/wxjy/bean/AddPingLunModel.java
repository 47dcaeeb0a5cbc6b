/*
 * Holds the reply's code, msg and data as read from the body, but only msg and data have getters;
 * code has none.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Reply of v1/addPinglun: data is the comment just posted, shaped like a row of the comment list.
 */
public class AddPingLunModel {

    private int code;
    private String msg;
    private PingLunItemModel data;

    public String getMsg() {
        return msg;
    }

    public PingLunItemModel getData() {
        return data;
    }
}
