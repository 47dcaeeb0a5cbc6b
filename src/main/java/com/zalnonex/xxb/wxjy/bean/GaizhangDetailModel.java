/*
 * Mirrors a JSON response of code, msg and data, where data is one flat DataBean whose fields
 * match the keys in its sample comment. It holds no logic: values pass through the setters and
 * getters unchanged. Any field never set keeps its Java default of 0 or null.
 */
package com.zalnonex.xxb.wxjy.bean;

public class GaizhangDetailModel {


    /**
     * code : 1
     * data : {"gaizhang_id":1,"gaizhang_title":"项目1","gaizhang_img":"http://203.0.113.10/public/./uploads/image/20180920/1537409981155620618.png","shenpiren":"张三","shenpirenid":"市级","gaizhang_jujue":"拒绝你就是由于","gaizhang_file_count":1,"gaizhang_count":20,"gaizhang_status":0,"gaizhang_res":10,"create_time":1537409936}
     * msg : 返回成功
     */

    private int code;
    /**
     * Null until set, so reading any detail through getData() needs a null check first.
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

    /**
     * Holds one record of the payload, made of ids, counts, names and a reason text, each set one
     * field at a time.
     */
    public static class DataBean {
        /**
         * gaizhang_id : 1
         * gaizhang_title : 项目1
         * gaizhang_img : http://203.0.113.10/public/./uploads/image/20180920/1537409981155620618.png
         * shenpiren : 张三
         * shenpirenid : 市级
         * gaizhang_jujue : 拒绝你就是由于
         * gaizhang_file_count : 1
         * gaizhang_count : 20
         * gaizhang_status : 0
         * gaizhang_res : 10
         * create_time : 1537409936
         */

        private int gaizhang_id;
        private String gaizhang_title;
        private String gaizhang_img;
        private String shenpiren;
        /**
         * Held as a String; the sample value is text, not a number.
         */
        private String shenpirenid;
        private String gaizhang_jujue;
        /**
         * gaizhang_file_count, gaizhang_count, gaizhang_status and gaizhang_res are plain ints;
         * the shown code gives no range or list of codes for them.
         */
        private int gaizhang_file_count;
        private int gaizhang_count;
        private int gaizhang_status;
        private int gaizhang_res;
        /**
         * Stored as an int, so it holds values only up to 2147483647; the sample value fits.
         */
        private int create_time;
        /**
         * Absent from the sample in the comment above, so it stays null until something sets it.
         */
        private String user_truename;

        public int getGaizhang_id() {
            return gaizhang_id;
        }

        public void setGaizhang_id(int gaizhang_id) {
            this.gaizhang_id = gaizhang_id;
        }

        public String getGaizhang_title() {
            return gaizhang_title;
        }

        public void setGaizhang_title(String gaizhang_title) {
            this.gaizhang_title = gaizhang_title;
        }

        /**
         * Returns the image address string as received; nothing here checks or rewrites it.
         */
        public String getGaizhang_img() {
            return gaizhang_img;
        }

        public void setGaizhang_img(String gaizhang_img) {
            this.gaizhang_img = gaizhang_img;
        }

        public int getGaizhang_file_count() {
            return gaizhang_file_count;
        }

        public void setGaizhang_file_count(int gaizhang_file_count) {
            this.gaizhang_file_count = gaizhang_file_count;
        }

        public int getGaizhang_count() {
            return gaizhang_count;
        }

        public void setGaizhang_count(int gaizhang_count) {
            this.gaizhang_count = gaizhang_count;
        }

        public int getGaizhang_status() {
            return gaizhang_status;
        }

        public void setGaizhang_status(int gaizhang_status) {
            this.gaizhang_status = gaizhang_status;
        }

        public int getGaizhang_res() {
            return gaizhang_res;
        }

        public void setGaizhang_res(int gaizhang_res) {
            this.gaizhang_res = gaizhang_res;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getShenpiren() {
            return shenpiren;
        }

        public void setShenpiren(String shenpiren) {
            this.shenpiren = shenpiren;
        }

        public String getShenpirenid() {
            return shenpirenid;
        }

        public void setShenpirenid(String shenpirenid) {
            this.shenpirenid = shenpirenid;
        }

        public String getGaizhang_jujue() {
            return gaizhang_jujue;
        }

        public void setGaizhang_jujue(String gaizhang_jujue) {
            this.gaizhang_jujue = gaizhang_jujue;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public void setUser_truename(String user_truename) {
            this.user_truename = user_truename;
        }
    }
}
