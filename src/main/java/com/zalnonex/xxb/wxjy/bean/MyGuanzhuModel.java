/*
 * Reuses the fan row, so followed users expose the same fields and flag setters without
 * redeclaring them.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Users someone follows (v1/myGuanzhu).
 */
public class MyGuanzhuModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** Rows of the same shape as a fan's. */
    public static class DataBean extends FansListModel.DataBean {
    }
}
