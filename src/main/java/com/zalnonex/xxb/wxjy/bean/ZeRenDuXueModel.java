/*
 * Read-only supervisor row holding an int id, name, department, avatar and a list of schools;
 * Serializable marks it for passing between screens in an Intent or Bundle.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A supervisor and the schools in their charge (raw v1/zerenDuXue).
 */
public class ZeRenDuXueModel implements Serializable {

    private int user_id;
    private String user_truename;
    private String departname;
    private String headimg;
    /**
     * Schools come as plain name strings only, with no organ id to look a school up by.
     */
    private List<String> schools;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_truename() {
        return user_truename;
    }

    public String getDepartname() {
        return departname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public List<String> getSchools() {
        return schools;
    }
}
