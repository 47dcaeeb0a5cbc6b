/*
 * Combines two request and reply pairs: a detail lookup by message id and token answered with a
 * SendMessageDetailModel, and a send taking a PostSendMessageModel answered with a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;
import com.zalnonex.xxb.wxjy.bean.SendMessageDetailModel;

public interface MesSendAgainContract {
    interface MesSendAgainView<E extends BasePresenter> extends BaseView<E> {
        void SendMessageDetailSuccess(SendMessageDetailModel sendMessageDetailModel);

        void SendMessageSuccess(BaseBean bean);
    }

    interface MesSendAgainPresenter extends BasePresenter {
        void getSendMessageDetail(String messageid, String token);

        /**
         * Same signature as SendMessagePresenter.sendMessage, though the two interfaces are
         * unrelated types.
         */
        void sendMessage(PostSendMessageModel postSendMessageModel);
    }
}
