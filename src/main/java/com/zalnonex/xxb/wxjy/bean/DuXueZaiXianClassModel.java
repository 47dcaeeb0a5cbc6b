/*
 * Holds an int named grid_item_imgs and a String named grid_item_txts behind plain getters and
 * setters; they stay 0 and null until set.
 */
package com.zalnonex.xxb.wxjy.bean;

public class DuXueZaiXianClassModel {

    /**
     * grid_item_imgs : 2130837638
     * grid_item_txts : 党委理论学习
     */

    private int grid_item_imgs;
    private String grid_item_txts;

    public int getGrid_item_imgs() {
        return grid_item_imgs;
    }

    public void setGrid_item_imgs(int grid_item_imgs) {
        this.grid_item_imgs = grid_item_imgs;
    }

    public String getGrid_item_txts() {
        return grid_item_txts;
    }

    public void setGrid_item_txts(String grid_item_txts) {
        this.grid_item_txts = grid_item_txts;
    }
}
