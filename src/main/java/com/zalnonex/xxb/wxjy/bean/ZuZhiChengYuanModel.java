/*
 * Serializable holder for one member's user_truename, user_id, mobile, headimg and depart_name,
 * plus a selection flag. toString prints the five data fields but leaves the flag out.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

public class ZuZhiChengYuanModel implements Serializable{

    private String user_truename;
    private int user_id;
    private String mobile;
    private String headimg;
    private String depart_name;

    @Override
    public String toString() {
        return "ZuZhiChengYuanModel{" +
                "user_truename='" + user_truename + '\'' +
                ", user_id=" + user_id +
                ", mobile='" + mobile + '\'' +
                ", headimg='" + headimg + '\'' +
                ", depart_name='" + depart_name + '\'' +
                '}';
    }

    public String getUser_truename() {
        return user_truename;
    }

    public void setUser_truename(String user_truename) {
        this.user_truename = user_truename;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getDepart_name() {
        return depart_name;
    }

    public void setDepart_name(String depart_name) {
        this.depart_name = depart_name;
    }

    /**
     * The flag can change two ways, through setSelect or by writing the public isSelect field
     * directly, and both touch the same value.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts false for every new object; it is not transient, so it is kept when the object is
     * serialized.
     */
    public boolean isSelect = false;
}
