/*
 * Single-method callback that receives a selected item index.
 */
package com.zalnonex.xxb.wxjy.utils;

public interface LoopListener {
    void onItemSelect(int index);
}
