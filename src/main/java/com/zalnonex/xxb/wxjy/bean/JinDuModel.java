/*
 * Shared by repair and seal progress replies. Each reads only its own state field, so the unused
 * one reads 0 unless the reply sets it.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * One progress step; value (repairs) and res (seals) give its state, 0-4.
 */
public class JinDuModel {

    private String name;
    private int value;
    private int res;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getRes() {
        return res;
    }
}
