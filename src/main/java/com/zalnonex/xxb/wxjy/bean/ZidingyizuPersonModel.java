/*
 * Wraps a reply listing group members, each with an int user_id, a name and an organ. Each row
 * also keeps a mutable choose flag, so selection is tracked on the rows themselves, and the picked
 * user_ids match the Integer list that PostSendMessageModel.setUser_ids takes.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Members of one receiver group (v1/getZidingyizuPerson).
 */
public class ZidingyizuPersonModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String user_truename;
        private String organ_name;
        /** Set locally when picked; not sent by the server. */
        private boolean choose;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * Selection lives on these row objects, so a freshly fetched list starts with every flag
         * false and earlier picks are dropped.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
