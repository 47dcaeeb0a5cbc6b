/*
 * A bare id-and-name entry, with no code or msg wrapper.
 */
package com.zalnonex.xxb.wxjy.bean;

public class JiaoXueFenleiModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
