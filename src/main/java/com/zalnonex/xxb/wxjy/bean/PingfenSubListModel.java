/*
 * Declares private code and msg fields with no accessors, matched to JSON keys by name.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Reply of pingfenSubList; only code and msg are read.
 */
public class PingfenSubListModel {

    private int code;
    private String msg;
}
