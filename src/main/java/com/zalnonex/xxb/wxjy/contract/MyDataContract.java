/*
 * Groups three requests: postUserInfo by token, getToken with no arguments, and getModifyUserInfo
 * sending a map of string parameters. Their replies arrive as MyDaTaModel, TokenModel and BaseBean
 * through three separate view callbacks.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyDaTaModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;

import java.util.Map;

public interface MyDataContract {
    interface MyDataView<E extends BasePresenter> extends BaseView<E> {
        void MyDataSuccess(MyDaTaModel myDaTaModel);

        void getTokenSuccess(TokenModel tokenModel);

      void ModifySuccess(BaseBean baseBean);
    }

    interface MyDataPresenter extends BasePresenter {
        void postUserInfo(String token);
        void getToken();
        void getModifyUserInfo(Map<String, String> paramsMap);
    }

}
