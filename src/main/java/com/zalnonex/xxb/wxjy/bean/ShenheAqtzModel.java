/*
 * Wraps a reply whose data object holds only an int status; callers read the result as
 * getData().getStatus().
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Reply of the form version of v1/shenheAqtz.
 */
public class ShenheAqtzModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
