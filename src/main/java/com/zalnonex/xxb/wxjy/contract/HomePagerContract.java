/*
 * Declares an empty view and presenter pair, adding nothing to BaseView or BasePresenter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

/**
 * 首页列表  未完成
 */
public interface HomePagerContract {
    interface HomePagerView<E extends BasePresenter> extends BaseView<E> {

    }

    interface HomePagerPresenter extends BasePresenter {

    }
}
