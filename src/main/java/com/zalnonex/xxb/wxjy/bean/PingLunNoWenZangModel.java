/*
 * Holds one record of six fields and is Serializable, so it can travel through Java serialization,
 * for example inside a Bundle.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

public class PingLunNoWenZangModel implements Serializable {
    private String headimg;
    /**
     * Its keys differ from those of PingLunItemModel (truename, comment_content, depname), so the
     * same JSON cannot fill both types.
     */
    private String truename;
    private String comment_content;
    private String organ_name;
    private String depname;
    private int create_time;

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    /**
     * Returns the raw int; formatting it for display is left to the caller.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // The printed label is PingLunModel, and all six fields appear, with string values quoted
        // and create_time bare.
        return "PingLunModel{" +
                "headimg='" + headimg + '\'' +
                ", truename='" + truename + '\'' +
                ", comment_content='" + comment_content + '\'' +
                ", organ_name='" + organ_name + '\'' +
                ", depname='" + depname + '\'' +
                ", create_time=" + create_time +
                '}';
    }
}
