/*
 * One receiver row read with no code or msg wrapper. receiverName is camel case, unlike the
 * underscored keys elsewhere, so its spelling must match the reply.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * A message receiver and whether they read it (raw v1/getReceiverList).
 */
public class NewsJieShouStatusModel {

    private String receiverName;
    /** 1 or 2. */
    private int status;
    private String headimg;

    public String getReceiverName() {
        return receiverName;
    }

    public int getStatus() {
        return status;
    }

    public String getHeadimg() {
        return headimg;
    }
}
