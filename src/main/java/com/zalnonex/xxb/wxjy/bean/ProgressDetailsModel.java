/*
 * Wraps a reply's code, msg and list of JinDuModel steps; only the list has a getter.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Progress steps of a repair (v1/progressDetails).
 */
public class ProgressDetailsModel {

    private int code;
    private String msg;
    private List<JinDuModel> data;

    public List<JinDuModel> getData() {
        return data;
    }
}
