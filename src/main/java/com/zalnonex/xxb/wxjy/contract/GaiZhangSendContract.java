/*
 * Declares a token fetch and a submission, each with separate success and error callbacks. Only
 * getTokenSuccess carries data, a TokenModel; the submission outcome is signalled solely by which
 * no-argument method is called.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.TokenModel;

/**
 * 发送整改
 */
public interface GaiZhangSendContract {
    interface GaiZhangSendView<E extends BasePresenter> extends BaseView<E> {
        void getTokenSuccess(TokenModel model);
        void getTokenError();
        void GaizhangtijiaoSuccess();
        void GaizhangtijiaoError();
    }

    interface GaiZhangSendPresenter extends BasePresenter {
        void getToken();
        void Gaizhangtijiao(String userId,String group,String title,String content,String start_time,String end_time,String files);
    }
}
