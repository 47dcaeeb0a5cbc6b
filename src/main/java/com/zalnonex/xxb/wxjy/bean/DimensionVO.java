/*
 * Holds a mutable width and height as public ints, 0 until assigned.
 */
package com.zalnonex.xxb.wxjy.bean;

public class DimensionVO {
    public int mWidth;
    public int mHeight;
}
