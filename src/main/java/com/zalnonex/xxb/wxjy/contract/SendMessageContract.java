/*
 * Declares one send request carrying a PostSendMessageModel and a BaseBean view callback;
 * MesSendAgainContract repeats this pair alongside a detail lookup.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;

public interface SendMessageContract {
    interface SendMessageView<E extends BasePresenter> extends BaseView<E> {
        void SendMessageSuccess(BaseBean bean);
    }

    interface SendMessagePresenter extends BasePresenter {
        void sendMessage(PostSendMessageModel postSendMessageModel);
    }
}
