/*
 * Declares two requests: postVercode by mobile number, and postForgotPwd with password, mobile,
 * code and openid. Each is answered by its own BaseBean callback on the view.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * @类名  忘记密码 契约类
 */
public interface ForgotPwdContract {
    interface ForgotPwdView<E extends BasePresenter> extends BaseView<E> {
        void postVercodeSuccess(BaseBean bean);
        void postForgotPwdSuccess(BaseBean bean);
    }

    interface ForgotPwdPresenter extends BasePresenter {
        void postVercode(String mobile);
        void postForgotPwd(String password,String mobile,String code,String openid);
    }
}
