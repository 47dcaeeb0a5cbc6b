/*
 * Pairs a presenter request that takes only a token with a view callback receiving a MyModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.MyModel;

public interface MyContract {
    interface MyView<E extends BasePresenter>extends BaseView<E> {
        void MySuccess(MyModel myModel);
    }
    interface MyPresenter extends BasePresenter {
        void PostMy(String token);
    }

}
