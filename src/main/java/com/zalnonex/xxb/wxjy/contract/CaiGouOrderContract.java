/*
 * Requests a paged order list filtered by a start date and an end date, all passed as strings. The
 * FoodsOrderListModel comes back through FoodsOrderListSuccess, and no token parameter is
 * declared.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;

/**
 * 采购订单
 */
public interface CaiGouOrderContract {
    public interface CaiGouOrderView<E extends BasePresenter> extends BaseView<E> {
        void FoodsOrderListSuccess(FoodsOrderListModel model);
    }

    public interface CaiGouOrderPresenter extends BasePresenter {
        void jiguanFoodsOrderList(String userId, String type, String pageNum, String pageSize, String startDate, String endDate);
    }
}
