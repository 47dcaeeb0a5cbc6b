/*
 * Empty view and presenter interfaces that only inherit BaseView and BasePresenter, adding no
 * methods.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

public interface MainJgContract {
    interface MainJgView<E extends BasePresenter>extends BaseView<E> {

    }
    interface MainJgPresenter extends BasePresenter {

    }

}
