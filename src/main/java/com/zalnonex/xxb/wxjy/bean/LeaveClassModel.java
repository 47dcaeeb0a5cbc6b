/*
 * Serializable holder for a single class title string, null until set.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

public class LeaveClassModel implements Serializable {
    private String classTitle;
    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }
}
