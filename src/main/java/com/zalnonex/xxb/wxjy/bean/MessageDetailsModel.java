/*
 * Data is a plain list of shared FuJianModel attachments, null unless the reply carries data.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Attachments of one message (v1/getmessageDetails).
 */
public class MessageDetailsModel {

    private int code;
    private String msg;
    private List<FuJianModel> data;

    public List<FuJianModel> getData() {
        return data;
    }
}
