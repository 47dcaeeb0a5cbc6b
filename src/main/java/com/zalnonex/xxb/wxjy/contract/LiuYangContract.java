/*
 * Declares one presenter request taking two strings and the view callback that receives a
 * LiuyangModel in reply; the view's type parameter is bounded by BasePresenter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LiuyangModel;

public interface LiuYangContract {
    interface LiuYangView<E extends BasePresenter>extends BaseView<E> {
        void LiuyangSuccess(LiuyangModel liuyangModel);
    }
    interface LiuYangPresenter extends BasePresenter {
        void jiguanLiuyang(String mobileManufacturers, String mobileType);
    }

}
