/*
 * Exposes only the list; code and msg have no getters. The row type is borrowed from
 * SchoolListModel instead of being declared here.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Schools of one safety ledger (v1/getAqtzSchoolList); rows are the same school rows as
 * SchoolListModel's.
 */
public class AqtzSchoolListModel {

    private int code;
    private String msg;
    private List<SchoolListModel.DataBean> data;

    public List<SchoolListModel.DataBean> getData() {
        return data;
    }
}
