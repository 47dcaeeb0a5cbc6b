/*
 * Default ShowToastLoadingRes with toast and loading both on, leaving only success to subclasses.
 * Server errors toast their message when there is one; exceptions are logged, hide progress and
 * toast a generic server error.
 */
package com.zalnonex.xxb.wxjy.netService;

import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.utils.L;

public abstract class ComResultListener<T> implements ShowToastLoadingRes<T> {

    private Viewable viewable;

    public ComResultListener(Viewable viewable) {
        this.viewable = viewable;
    }

    @Override
    public void error(int errorCode, String msg) {
        // Skips null, empty and the literal text "null".
        if(msg!=null && msg.length()!=0 && !"null".equals(msg) && isToast()){
            viewable.showToast(msg);
        }
    }

    @Override
    public void errorHandle(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e("----网络请求异常-----" + throwable.toString() + "----异常原因----" + throwable.getMessage());
        if (isLoading()) {
            viewable.hideProgress();
        }
        if (isToast())
            viewable.showToast("服务器异常");
    }

    @Override
    public boolean isToast() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return true;
    }
}
