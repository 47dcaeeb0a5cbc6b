/*
 * Two requests both take one Id string: getmessageDetails pairs with a callback receiving a
 * MessageDetailsModel, while setMessageStatus pairs with a callback receiving a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MessageDetailsModel;

public interface MessageInfoContract {
    interface MessageInfoView<E extends BasePresenter> extends BaseView<E> {
        void getmessageDetailsSuccess(MessageDetailsModel messageDetailsModel);

        void setMessageStatusSuccess(BaseBean bean);
    }

    interface MessageInfoPresenter extends BasePresenter {
        void getmessageDetails(String Id);

        void setMessageStatus(String Id);
    }

}
