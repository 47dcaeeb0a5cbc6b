/*
 * Serializable, so a whole record can be stored or passed on as one object.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

/**
 * One reported problem or fault; img holds image URLs joined by commas.
 */
public class BxWenTiJlModel implements Serializable {

    private String content;
    private int create_time;
    private String img;

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    /**
     * Split on "," to get single URLs; an empty string still yields one empty entry.
     */
    public String getImg() {
        return img;
    }
}
