/*
 * Three requests and three replies: setShouqianzi sends a token plus a string named Base64str and
 * is answered with a BaseBean, getShouqianzi takes a token and returns a QianZiModel, and getToken
 * returns a TokenModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QianZiModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;

public interface MyQianZiContract {
    interface MyQianZiView<E extends BasePresenter> extends BaseView<E> {
        void QianZiSuccess(BaseBean response);

        void getShouqianziSuccess(QianZiModel qianZiModel);

        void getTokenSuccess(TokenModel tokenModel);
    }

    interface MyQianZiPresenter extends BasePresenter {
        void setShouqianzi(String token, String Base64str);

        void getShouqianzi(String token);

        void getToken();
    }

}
