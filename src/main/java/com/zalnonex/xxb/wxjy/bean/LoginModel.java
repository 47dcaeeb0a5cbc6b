/*
 * Carries the signed-in user under data. The ids here are ints, while other replies carry organ_id
 * as a String, so comparing them needs a conversion.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * The signed-in user (v1/login, v1/wxlogin).
 */
public class LoginModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String user_truename;
        private String position_name;
        private int organ_id;
        private String organ_name;
        /**
         * Reads 0 unless the reply sets it, like every int here.
         */
        private int branch_id;
        /** "0" when the password must be changed. */
        private String pass_reset;
        private String area_name;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public String getPosition_name() {
            return position_name;
        }

        public int getOrgan_id() {
            return organ_id;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public int getBranch_id() {
            return branch_id;
        }

        public String getPass_reset() {
            // A String, so test with "0".equals(getPass_reset()), which also gives false rather
            // than failing when the key is missing.
            return pass_reset;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
