/*
 * Holds one flat record matching the keys of the sample in its comment, with no code, msg or data
 * wrapper around it. Getters return exactly what was set; unset ints read 0 and unset strings read
 * null.
 */
package com.zalnonex.xxb.wxjy.bean;

public class PingLunItemModel {

    /**
     * create_time : 1535970462
     * user_truename : 用户甲
     * headimg : http://app.example/tp5/public/./uploads/image/user/20180823/66ae351dd58e039c8983ea753ddabd7c.jpg
     * organ_name : 咦
     * branch_name : 部门名称
     * pinglun : 啊哈哈哈哈哈哈
     * pinglun_like_count : 6
     * pinglun_id : 6
     * ispinglunlike : 1
     */

    private int create_time;
    private String user_truename;
    private String headimg;
    private String organ_name;
    private String branch_name;
    private String pinglun;
    /**
     * pinglun_like_count and pinglun_id are separate ints; the sample shows them equal, but
     * nothing here ties one to the other.
     */
    private int pinglun_like_count;
    private int pinglun_id;
    /**
     * An int flag, not a boolean; the sample holds 1, and the shown code defines no other value.
     */
    private int ispinglunlike;

    /**
     * Returns the raw int; any formatting for display is left to the caller.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUser_truename() {
        return user_truename;
    }

    public void setUser_truename(String user_truename) {
        this.user_truename = user_truename;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getPinglun() {
        return pinglun;
    }

    public void setPinglun(String pinglun) {
        this.pinglun = pinglun;
    }

    public int getPinglun_like_count() {
        return pinglun_like_count;
    }

    public void setPinglun_like_count(int pinglun_like_count) {
        this.pinglun_like_count = pinglun_like_count;
    }

    public int getPinglun_id() {
        return pinglun_id;
    }

    public void setPinglun_id(int pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public int getIspinglunlike() {
        return ispinglunlike;
    }

    public void setIspinglunlike(int ispinglunlike) {
        this.ispinglunlike = ispinglunlike;
    }

}
