/*
 * Requests a paged list using user, token, page-number and page-size strings. The result returns
 * as a FoodListModel through getfoodlistSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.FoodListModel;

/**
 * 采购商品列表
 */
public interface FoodUpListContract {
    interface FoodUpListView<E extends BasePresenter> extends BaseView<E> {
        void getfoodlistSuccess(FoodListModel model);
    }

    interface FoodUpListPresenter extends BasePresenter {
        void getfoodlist(String userId,String token,String pageNum,String pageSize);
    }
}
