/*
 * Private code and msg with no accessors; nothing here exposes their values.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Reply of v1/getSendMessageDetail; only code and msg are read.
 */
public class SendMessageDetailModel {

    private int code;
    private String msg;
}
