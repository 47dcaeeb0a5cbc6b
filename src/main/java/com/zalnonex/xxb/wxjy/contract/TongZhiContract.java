/*
 * Declares a view and presenter pair: getMassageTypeList is paired with MassageTypeListSuccess,
 * which receives a MassageTypeModel, and messageList with messageListSuccess, which receives a
 * MessageModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;

public interface TongZhiContract {
    interface TongZhiView<E extends BasePresenter> extends BaseView<E> {
        void MassageTypeListSuccess(MassageTypeModel obj);
        void messageListSuccess(MessageModel obj);
    }

    interface TongZhiPresenter extends BasePresenter {
        void getMassageTypeList(String token);
        /**
         * The page number here is an int, not a String.
         */
        void messageList(String token,int page,String msgType,String userId);
    }
}
