/*
 * Request body filled through setters only, with each field name serving as the JSON key the
 * server expects. A caller sets the module ids, the user and the status, then attaches one
 * DataBean per scored item.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * JSON body of niandupingguPingfen: the scores given to one module.
 */
public class PostNianDuPingFen {

    private String main_id;
    private String type_id;
    private String user_id;
    /** "2" saves a draft, "3" submits. */
    private String type_status;
    /**
     * Each DataBean pairs an int item id with its score.
     */
    private List<DataBean> data;

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type_object_id;
        /**
         * The score travels as text rather than a number, so the caller formats it before setting
         * it.
         */
        private String score;

        public void setType_object_id(int type_object_id) {
            this.type_object_id = type_object_id;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
