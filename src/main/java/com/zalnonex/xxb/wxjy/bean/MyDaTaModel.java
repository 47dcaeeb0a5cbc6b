/*
 * Holds the user's own profile under data.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * The user's own profile (v1/getMyInfo).
 */
public class MyDaTaModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String truename;
        private String tel;
        /** Unix seconds. */
        private long birthday;
        /**
         * An int code; reads 0 when absent.
         */
        private int sex;
        private String headimg;

        public String getTruename() {
            return truename;
        }

        public String getTel() {
            return tel;
        }

        /**
         * A long, so multiplying by 1000 for milliseconds does not overflow: 1000000000 becomes
         * 1000000000000.
         */
        public long getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
