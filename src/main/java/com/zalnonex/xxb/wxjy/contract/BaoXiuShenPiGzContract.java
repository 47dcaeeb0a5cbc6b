/*
 * Declares an empty view and presenter pair that adds nothing beyond BaseView and BasePresenter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

/**
 * 报修审核.工资 契约类
 */
public interface BaoXiuShenPiGzContract {
    interface BaoXiuShenPiGzView<E extends BasePresenter> extends BaseView<E> {

    }

    interface BaoXiuShenPiGzPresenter extends BasePresenter {

    }
}
