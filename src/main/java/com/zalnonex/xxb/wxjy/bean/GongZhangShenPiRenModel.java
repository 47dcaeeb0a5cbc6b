/*
 * Lists approver rows. Only the row class is Serializable, so single approvers can be stored or
 * passed on while the wrapper cannot.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * People who may approve a seal request (v1/getShenpi).
 */
public class GongZhangShenPiRenModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int user_id;
        private String user_truename;
        /**
         * An int code whose values are not defined here; reads 0 unless the reply sets it.
         */
        private int sex;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public int getSex() {
            return sex;
        }
    }
}
