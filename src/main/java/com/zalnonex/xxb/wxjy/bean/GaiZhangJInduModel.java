/*
 * Same code, msg and data shape as the other replies, with data a list of shared JinDuModel steps.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Progress steps of a seal request (v1/pross).
 */
public class GaiZhangJInduModel {

    private int code;
    private String msg;
    private List<JinDuModel> data;

    public List<JinDuModel> getData() {
        return data;
    }
}
