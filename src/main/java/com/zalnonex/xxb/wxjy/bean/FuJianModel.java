/*
 * Both kind fields are Strings, so tests must compare text such as "3" with equals, not the number
 * 3.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * An attachment. file_type (scoring) and type (messages) say what it is: 1/2 document, 3 image,
 * 4 video.
 */
public class FuJianModel {

    private String file_url;
    private String file_type;
    private String type;

    public String getFile_url() {
        return file_url;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getType() {
        return type;
    }
}
