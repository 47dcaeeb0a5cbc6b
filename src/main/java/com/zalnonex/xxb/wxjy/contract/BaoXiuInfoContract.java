/*
 * Loads one repair's details by repairId and lets the same screen run the review call. The details
 * come back as a BaoXiuInfoNewModel, and the review outcome comes back as a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuInfoNewModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * @类名  报修办公室登记接口
 */
public interface BaoXiuInfoContract {
    interface BaoXiuInfoView<E extends BasePresenter> extends BaseView<E> {
        void BaoxiuDetailsSuccess(BaoXiuInfoNewModel model);
        void ShenPiBaoxiuSuccess(BaseBean bean);
    }

    interface BaoXiuInfoPresenter extends BasePresenter {
        /**
         * Takes only the repair id, with no user or token string.
         */
        void PostBaoxiuDetails(String repairId);
        void baoxiushenhe(String userId,String type,String repairIds,String status,String remark);
    }
}
