/*
 * Fetches one order by userId and orderId, both passed as strings. The view's orderDetailSuccess
 * receives the resulting OrderDetailModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.OrderDetailModel;

/**
 *  采购订单详情
 */
public interface CaiGouOrderInfoContract {
    public interface CaiGouOrderInfoView<E extends BasePresenter> extends BaseView<E> {
        void orderDetailSuccess(OrderDetailModel model);
    }

    public interface CaiGouOrderInfoPresenter extends BasePresenter {
        void orderDetail(String userId, String orderId);
    }
}
