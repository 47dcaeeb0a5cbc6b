package com.zalnonex.xxb.wxjy.activity;

/**
 * The image viewer of PhotoLook, under the name the post-editing screen starts it by.
 */
public class PhotoLookActivity extends PhotoLook {
}
