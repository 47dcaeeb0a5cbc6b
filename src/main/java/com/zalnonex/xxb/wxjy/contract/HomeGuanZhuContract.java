/*
 * Declares an empty view and presenter pair with no members of its own.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

/**
 * 关注列表  未完成
 */
public interface HomeGuanZhuContract {
    interface HomeGuanZhuView<E extends BasePresenter> extends BaseView<E> {

    }

    interface HomeGuanZhuPresenter extends BasePresenter {

    }
}
