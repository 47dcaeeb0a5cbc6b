/*
 * Declares a view and presenter pair in which PostFeedbacktijiao takes a token and content text,
 * and FeedbacktijiaoSuccess receives a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface UserFeedBackContract {
    interface UserFeedBackView<E extends BasePresenter> extends BaseView<E> {
        void FeedbacktijiaoSuccess(BaseBean obj);
    }

    interface UserFeedBackPresenter extends BasePresenter {
        void PostFeedbacktijiao(String token, String content);
    }
}
