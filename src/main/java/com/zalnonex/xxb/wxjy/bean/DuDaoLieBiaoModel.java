/*
 * Has no code or msg fields, so it maps one array element rather than a whole reply.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.ArrayList;

/**
 * One listed-supervision notice (raw v1/getList).
 */
public class DuDaoLieBiaoModel {

    private int id;
    private String title;
    private String organ_name;
    private int create_time;
    private int update_time;
    private ArrayList<String> urls;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * Returns the list object itself, so a caller that edits it edits this notice.
     */
    public ArrayList<String> getUrls() {
        return urls;
    }
}
