/*
 * A paged list request taking a token and an int page number, matched by a view callback that
 * receives a MessageModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.MessageModel;

public interface MessageJiLuContract {
    interface MessageJiLuView<E extends BasePresenter> extends BaseView<E> {
        void getSendMessageListSuccess(MessageModel messageModel);
    }
    interface MessageJiLuPresenter extends BasePresenter {
        void getSendMessageList(String token, int page);
    }

}
