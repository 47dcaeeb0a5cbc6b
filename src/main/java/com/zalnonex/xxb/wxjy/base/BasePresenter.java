package com.zalnonex.xxb.wxjy.base;

/**
 * 所有Presenter的父接口
 */
public interface BasePresenter {

    /**
     * Presenter开始工作
     */
    void start();
}
