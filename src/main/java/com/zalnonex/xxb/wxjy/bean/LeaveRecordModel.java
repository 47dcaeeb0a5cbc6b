/*
 * One leave request row with no wrapper; status is its only settable field, so everything else
 * stays as parsed.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * One of the user's leave requests (raw v1/qingjialist).
 */
public class LeaveRecordModel {

    private int qingjiaid;
    /**
     * Named createtime, not create_time as in the other beans, so this spelling must be kept for
     * the key to match.
     */
    private int createtime;
    /** 0-3. */
    private int status;
    private String headimg;
    private String truename;
    private String qingjiatype;
    /**
     * Start and end come as text, unlike the int createtime.
     */
    private String starttime;
    private String endtime;

    public int getQingjiaid() {
        return qingjiaid;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTruename() {
        return truename;
    }

    public String getQingjiatype() {
        return qingjiatype;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
