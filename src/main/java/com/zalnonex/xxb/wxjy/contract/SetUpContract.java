/*
 * Pairs an outLogin request taking one Mobile string with a view callback that receives a BaseBean
 * reply.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface SetUpContract {
    interface SetUpView<E extends BasePresenter>extends BaseView<E> {
        void OutLoginSuccess(BaseBean baseBean);
    }
    interface SetUpPresenter extends BasePresenter {
        void outLogin(String Mobile);
    }

}
