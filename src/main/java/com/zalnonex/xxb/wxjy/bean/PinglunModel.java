/*
 * Wraps a reply as code, msg and a list of PingLunItemModel rows; only the list has a getter, so
 * callers see no status.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * A page of comments on an article (v1/articlePinglunList).
 */
public class PinglunModel {

    private int code;
    private String msg;
    private List<PingLunItemModel> data;

    public List<PingLunItemModel> getData() {
        return data;
    }
}
