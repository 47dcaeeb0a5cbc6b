/*
 * Requests a date-filtered list using user, token, type and page-number strings but no pageSize.
 * The FoodsListModel is reported through FoodsListSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.FoodsListModel;

/**
 * 采购商家
 */
public interface CaiGouSchoolContract {
    public interface CaiGouSchoolView<E extends BasePresenter> extends BaseView<E> {
        void FoodsListSuccess(FoodsListModel model);
    }

    public interface CaiGouSchoolPresenter extends BasePresenter {
        void jiguanFoodsList(String userId,String token, String type,String pageNum,String startDate,String endDate);
    }
}
