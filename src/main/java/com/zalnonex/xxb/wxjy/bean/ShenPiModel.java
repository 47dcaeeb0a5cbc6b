/*
 * Read-only leave-request row with an int id, applicant name and avatar, request type, start and
 * end as Strings, creation time as an int, and an int status.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * A leave request waiting for, or given, the user's approval (raw v1/shenpilist).
 */
public class ShenPiModel {

    private int qingjiaid;
    private String truename;
    /**
     * createtime is an int, unlike the String start and end times, so it needs a different
     * conversion before display.
     */
    private int createtime;
    private String starttime;
    private String endtime;
    private String qingjiatype;
    private String headimg;
    private int status;

    public int getQingjiaid() {
        return qingjiaid;
    }

    public String getTruename() {
        return truename;
    }

    public int getCreatetime() {
        return createtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getQingjiatype() {
        return qingjiatype;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getStatus() {
        return status;
    }
}
