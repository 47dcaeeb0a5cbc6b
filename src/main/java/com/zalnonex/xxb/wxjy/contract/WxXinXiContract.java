/*
 * Declares a view and presenter pair in which PostGetWxData takes a token, and GetWxDataSuccess
 * receives a WxDataModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.WxDataModel;

public interface WxXinXiContract {
    interface WxXinXiView<E extends BasePresenter> extends BaseView<E> {
        void GetWxDataSuccess(WxDataModel obj);
    }

    interface WxXinXiPresenter extends BasePresenter {
        void PostGetWxData(String token);
    }
}
