/*
 * Couples a presenter method taking four strings (code, Mobile, cid, type) with a view callback
 * that receives a LoginModel, nesting both interfaces inside one contract type.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LoginModel;

public interface LoginBindingContract {
    interface LoginBindingView<E extends BasePresenter>extends BaseView<E> {
        void BindSuccess(LoginModel loginModel);
    }
    interface LoginBindingPresenter extends BasePresenter {
        void postBindSuccess(String code, String Mobile, String cid, String type);
    }

}
