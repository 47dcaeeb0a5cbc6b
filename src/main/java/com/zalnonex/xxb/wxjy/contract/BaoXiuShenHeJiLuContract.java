/*
 * Declares an empty view and presenter pair, so implementers inherit only what BaseView and
 * BasePresenter require.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

/**
 * 报修审核记录契约类
 */
public interface BaoXiuShenHeJiLuContract {
    interface BaoXiuShenHeJiLuView<E extends BasePresenter> extends BaseView<E> {

    }

    interface BaoXiuShenHeJiLuPresenter extends BasePresenter {

    }
}
