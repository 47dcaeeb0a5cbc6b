/*
 * Empty contract: the view and presenter add nothing to BaseView and BasePresenter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

public interface NewsContract {
    interface NewsView<E extends BasePresenter>extends BaseView<E> {

    }
    interface NewsPresenter extends BasePresenter {

    }

}
