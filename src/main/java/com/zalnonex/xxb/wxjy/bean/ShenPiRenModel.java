/*
 * Serializable holder for one person's record: three strings plus status and agreetime as ints,
 * all reached through plain getters and setters.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

public class ShenPiRenModel implements Serializable{

    private String shenpirenid;
    private String headimg;
    private String truename;
    private int agreetime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * An int, so an object whose status was never set reports 0 rather than null; the same holds
     * for agreetime.
     */
    private int status;

    public String getShenpirenid() {
        return shenpirenid;
    }

    public void setShenpirenid(String shenpirenid) {
        this.shenpirenid = shenpirenid;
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

    public int getAgreetime() {
        return agreetime;
    }

    public void setAgreetime(int agreetime) {
        this.agreetime = agreetime;
    }
}
