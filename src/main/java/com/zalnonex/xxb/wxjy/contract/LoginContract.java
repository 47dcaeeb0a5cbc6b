/*
 * Declares two presenter requests, postLogin with three strings and postThirdLogin with one
 * string, while the view exposes a LoginModel success callback and an argument-free
 * postThirdLoginError callback.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LoginModel;

public interface  LoginContract {
    interface LoginView<E extends BasePresenter>extends BaseView<E> {
        void LoginSuccess(LoginModel loginModel);
        void postThirdLoginError();
    }
    interface LoginPresenter extends BasePresenter {
        void postLogin(String account, String pwd, String type);
        void postThirdLogin(String openid);
    }

}
