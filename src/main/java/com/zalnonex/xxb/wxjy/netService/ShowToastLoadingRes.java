/*
 * Switches that BaseService observers check before toasting errors or showing and hiding progress.
 */
package com.zalnonex.xxb.wxjy.netService;

public interface ShowToastLoadingRes<T> extends ResultListener<T> {

    /**
     * 是否弹出toast
     * @return
     */
    boolean isToast();

    boolean isLoading();
}
