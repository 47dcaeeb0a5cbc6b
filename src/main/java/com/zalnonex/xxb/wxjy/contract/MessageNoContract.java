/*
 * Declares a list request taking userId, an int page, letterTypeId and type, with the view
 * receiving a MessageModel, the same model MessageJiLuContract's callback uses.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.MessageModel;

public interface MessageNoContract {
    interface MessageNoView<E extends BasePresenter>extends BaseView<E> {
        void messageListSuccess(MessageModel messageModel);

    }
    interface MessageNoPresenter extends BasePresenter {
        void messageList(String userId,int page,String letterTypeId,String type);
    }

}
