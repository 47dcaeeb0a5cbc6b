/*
 * Declares a view and presenter pair in which postLostPassWorkSuccess takes a phone number,
 * password and code but no token, and LostPassWorkSuccess receives a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface XiuGaiMiMaContract {
    interface XiuGaiMiMaView<E extends BasePresenter> extends BaseView<E> {
        void LostPassWorkSuccess(BaseBean obj);
    }

    interface XiuGaiMiMaPresenter extends BasePresenter {
        void postLostPassWorkSuccess(String phoneNumber,String password,String code);
    }
}
