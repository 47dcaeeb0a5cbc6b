/*
 * Declares a view and presenter pair: postFabuShuoshuo is paired with postFabuShuoshuoSuccess,
 * which carries no payload, and getToken with getTokenSuccess, which receives a TokenModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.TokenModel;

public interface UpDongtaiContract {
    interface UpDongtaiView<E extends BasePresenter> extends BaseView<E> {
        void postFabuShuoshuoSuccess();
        void getTokenSuccess(TokenModel obj);
    }

    interface UpDongtaiPresenter extends BasePresenter {
        /**
         * Takes both user_type and userType as separate string parameters.
         */
        void postFabuShuoshuo(String img, String token, String user_type, String unit_school_id,String userId,String userType,String content);
        void getToken();
    }
}
