/*
 * One presenter request takes a message id and a token, and the view's single callback receives a
 * SendMessageDetailModel; the same pair also appears in MesSendAgainContract.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.SendMessageDetailModel;

public interface MesJiLuChaKanInfoContract {
    interface MesJiLuChaKanInfoView<E extends BasePresenter> extends BaseView<E> {
        void SendMessageDetailSuccess(SendMessageDetailModel sendMessageDetailModel);
    }

    interface MesJiLuChaKanInfoPresenter extends BasePresenter {
        void getSendMessageDetail(String messageid, String token);
    }
}
