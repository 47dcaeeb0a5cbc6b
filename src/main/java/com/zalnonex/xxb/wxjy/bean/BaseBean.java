/*
 * Base reply shape; the other reply beans declare their own code and msg fields instead of
 * extending it.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * Reply that carries only code and msg. Like every reply bean it keeps both fields even where no
 * getter reads them: BaseService turns the reply back into JSON and reads code (1 = success) and msg.
 */
public class BaseBean {

    private int code;
    private String msg;

    /**
     * Null unless the reply supplied msg.
     */
    public String getMsg() {
        return msg;
    }
}
