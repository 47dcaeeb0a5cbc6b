/*
 * One row shape serves three feeds, so a field added here shows up in every one of them. The
 * wrapper only exposes data. The rows are what screens keep and pass around, and the few setters
 * let a row's like, collect and follow state be updated in place.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Feed rows (v1/homelist, v1/myshoucang, v1/myFabu).
 */
public class HomelistModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Passed between screens as extra "data"; the 0/1 flags and counts change locally.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifies the post; together with user_id it is fixed once parsed, as neither has a
         * setter.
         */
        private int article_id;
        private int user_id;
        /** 1 article, 2 video, 3 说说, 4 short video. */
        private int type;
        private String headimg;
        private String organ_name;
        private String user_truename;
        private int create_time;
        private String title;
        private String personal_title;
        private String content_url;
        private String video_url;
        private String small_video_url;
        /** Image URLs joined by commas. */
        private String img_url;
        /**
         * like_count and islike are set separately and nothing here keeps them in step. A like
         * that moves islike from 0 to 1 must also move like_count, say from 5 to 6.
         */
        private int like_count;
        private int comment_count;
        /**
         * The only count without a setter, so it stays as parsed.
         */
        private int reading_count;
        /**
         * The three flags read 0 unless the reply sets them.
         */
        private int islike;
        private int isshoucang;
        private int isguanzhu;

        public int getArticle_id() {
            return article_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getType() {
            return type;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getPersonal_title() {
            return personal_title;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getSmall_video_url() {
            return small_video_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getReading_count() {
            return reading_count;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public int getIsshoucang() {
            return isshoucang;
        }

        public void setIsshoucang(int isshoucang) {
            this.isshoucang = isshoucang;
        }

        public int getIsguanzhu() {
            return isguanzhu;
        }

        public void setIsguanzhu(int isguanzhu) {
            this.isguanzhu = isguanzhu;
        }
    }
}
