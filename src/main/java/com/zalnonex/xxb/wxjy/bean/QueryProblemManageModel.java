/*
 * Wraps a reply's code, msg and list of BxWenTiJlModel rows; only the list has a getter, so the
 * status stays unread here.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Problems or faults of a school (v1/queryProblemManage).
 */
public class QueryProblemManageModel {

    private int code;
    private String msg;
    private List<BxWenTiJlModel> data;

    public List<BxWenTiJlModel> getData() {
        return data;
    }
}
