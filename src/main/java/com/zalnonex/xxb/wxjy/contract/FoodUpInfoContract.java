/*
 * Fetches one item by a single id string and reports the FooddetialModel to the view's
 * fooddetialSuccess. No user or token is passed.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.FooddetialModel;

/**
 * 采购信息
 */
public interface FoodUpInfoContract {
    interface FoodUpInfoView<E extends BasePresenter> extends BaseView<E> {
        void fooddetialSuccess(FooddetialModel model);
    }

    interface FoodUpInfoPresenter extends BasePresenter {
        void fooddetial(String id);
    }
}
