/*
 * Read-only question row: an int id, a title, an organ name, and create_time as an int that needs
 * formatting before display.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * One supervision question (raw questionlist).
 */
public class ZeRenDuXueDetailsModel {

    private int id;
    private String title;
    private String organ_name;
    private int create_time;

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
}
