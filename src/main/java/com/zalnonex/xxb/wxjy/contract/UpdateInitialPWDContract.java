/*
 * Declares a view and presenter pair in which postSetPwd takes a token and a new password, and
 * postSetPwdSuccess receives a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface UpdateInitialPWDContract {
    interface UpdateInitialPWDView<E extends BasePresenter> extends BaseView<E> {
        void postSetPwdSuccess(BaseBean obj);
    }

    interface UpdateInitialPWDPresenter extends BasePresenter {
        void postSetPwd(String token, String newpassword);
    }
}
