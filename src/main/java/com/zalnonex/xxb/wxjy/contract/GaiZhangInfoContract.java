/*
 * Serves a single-record screen with three requests, each with its own view callback. It fetches
 * details by recordId, makes the same approval call as the pending list, and calls
 * setMessageStatus by messageId.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaizhangDetailModel;

/**
 * 整改详情
 */
public interface GaiZhangInfoContract {
    interface GaiZhangInfoView<E extends BasePresenter> extends BaseView<E> {
        void GaizhangDetailsSuccess(GaizhangDetailModel model);
        void GaizhangshenheSuccess(BaseBean bean);
        void setMessageStatusSuccess(BaseBean bean);
    }

    interface GaiZhangInfoPresenter extends BasePresenter {
        void GaizhangDetails(String recordId);
        void Gaizhangshenhe(String userId,String type,String recordId,String status);
        /**
         * Takes only a message id and reports a plain BaseBean.
         */
        void setMessageStatus(String messageId);
    }
}
