/*
 * Mirrors a response whose data is one flat DataBean of four strings and three ints, with code and
 * msg beside it. Nothing is computed: values pass through unchanged, and unset fields keep 0 or
 * null.
 */
package com.zalnonex.xxb.wxjy.bean;

public class PersonHomeModel {


    /**
     * code : 1
     * data : {"headimg":"http://app.example/tp5/public/./uploads/image/user/20180906/a74e03d63ee8a974ad67e56ed5ccd7f2.jpg","user_truename":"网管员","organ_name":"咦","position_name":"书记","guanzhuCount":9,"fansCount":2,"isguanzhu":1}
     * msg : 返回成功
     */

    private int code;
    /**
     * Null until set, so callers check it before reading any profile field.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * headimg : http://app.example/tp5/public/./uploads/image/user/20180906/a74e03d63ee8a974ad67e56ed5ccd7f2.jpg
         * user_truename : 网管员
         * organ_name : 咦
         * position_name : 书记
         * guanzhuCount : 9
         * fansCount : 2
         * isguanzhu : 1
         */

        private String headimg;
        private String user_truename;
        private String organ_name;
        private String position_name;
        /**
         * guanzhuCount and fansCount share their names with fields in MyModel.DataBean but live in
         * a separate class, so the two responses cannot share one type.
         */
        private int guanzhuCount;
        private int fansCount;
        /**
         * An int, not a boolean; the sample gives 1 and the shown code defines no other values, so
         * reading it means comparing a number.
         */
        private int isguanzhu;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public void setUser_truename(String user_truename) {
            this.user_truename = user_truename;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public void setOrgan_name(String organ_name) {
            this.organ_name = organ_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public int getGuanzhuCount() {
            return guanzhuCount;
        }

        public void setGuanzhuCount(int guanzhuCount) {
            this.guanzhuCount = guanzhuCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        /**
         * Returns the raw int; any mapping to a true or false state is left to the caller.
         */
        public int getIsguanzhu() {
            return isguanzhu;
        }

        public void setIsguanzhu(int isguanzhu) {
            this.isguanzhu = isguanzhu;
        }
    }
}
