/*
 * Declares two requests, codeSuccess taking a type string and LoginCode taking uuid and token,
 * each answered by its own BaseBean callback; codeSuccess exists on both sides with different
 * parameter types.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface SaoMaSureContract {
    interface SaoMaSureView<E extends BasePresenter>extends BaseView<E> {
        void codeSuccess(BaseBean baseBean);

        void LoginCodeSuccess(BaseBean baseBean);
    }
    interface SaoMaSurePresenter extends BasePresenter {
        void codeSuccess(String type);

        void LoginCode(String uuid,String token);
    }

}
