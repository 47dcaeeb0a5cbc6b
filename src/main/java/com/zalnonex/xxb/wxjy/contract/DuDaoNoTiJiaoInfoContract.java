/*
 * Fetches detail for an entry by userId, id and month. It reuses the LookDetailModel type that the
 * look-detail contract also hands to its view.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;

/**
 * 未提交详情
 */
public interface DuDaoNoTiJiaoInfoContract {
    interface DuDaoNoTiJiaoInfoView<E extends BasePresenter> extends BaseView<E> {
        void weitijiaoDetailSuccess(LookDetailModel model);
    }

    interface DuDaoNoTiJiaoInfoPresenter extends BasePresenter {
        void weitijiaoDetail(String userId, String id, String month);
    }
}
