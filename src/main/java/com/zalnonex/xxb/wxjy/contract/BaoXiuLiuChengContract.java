/*
 * Keeps to one request: progressDetails takes a single repairId, and the view's
 * progressDetailsSuccess receives the ProgressDetailsModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.ProgressDetailsModel;

/**
 * 报修流程
 */
public interface BaoXiuLiuChengContract {
    interface BaoXiuLiuChengView<E extends BasePresenter> extends BaseView<E> {
        void progressDetailsSuccess(ProgressDetailsModel model);
    }

    interface BaoXiuLiuChengPresenter extends BasePresenter {
        void progressDetails(String repairId);
    }
}
