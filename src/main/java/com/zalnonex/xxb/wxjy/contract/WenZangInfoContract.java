/*
 * Declares a view and presenter pair that add no methods beyond those of BaseView and
 * BasePresenter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

public interface WenZangInfoContract {
    interface WenZangInfoView<E extends BasePresenter> extends BaseView<E> {
    }

    interface WenZangInfoPresenter extends BasePresenter {
    }
}
