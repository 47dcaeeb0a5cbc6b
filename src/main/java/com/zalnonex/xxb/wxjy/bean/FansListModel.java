/*
 * Maps the fans reply into a list of user rows. Each row's two follow flags can be changed after
 * parsing, while every other field stays as parsed.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Fans of a user (v1/fansList).
 */
public class FansListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Also the parent of MyGuanzhuModel.DataBean, so a field added here appears in followed-user
     * rows too.
     */
    public static class DataBean {

        private int user_id;
        private String user_truename;
        private String headimg;
        private String organ_name;
        /** 1 when the viewer follows this user. */
        private int isguanzhu;
        /** 1 when both follow each other. */
        private int ishuxiangguanzhu;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public int getIsguanzhu() {
            return isguanzhu;
        }

        /**
         * Only the two flags have setters, and nothing ties ishuxiangguanzhu to isguanzhu, so
         * changing one leaves the other as it was.
         */
        public void setIsguanzhu(int isguanzhu) {
            this.isguanzhu = isguanzhu;
        }

        public int getIshuxiangguanzhu() {
            return ishuxiangguanzhu;
        }

        public void setIshuxiangguanzhu(int ishuxiangguanzhu) {
            this.ishuxiangguanzhu = ishuxiangguanzhu;
        }
    }
}
