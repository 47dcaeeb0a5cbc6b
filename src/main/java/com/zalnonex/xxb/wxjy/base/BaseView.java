/*
 * Adds setPresenter, typed by T, to the Viewable contract.
 */
package com.zalnonex.xxb.wxjy.base;

public interface BaseView<T> extends Viewable {

    /**
     * Presenter初始化
     * @param presenter
     */
    void setPresenter(T presenter);

}
