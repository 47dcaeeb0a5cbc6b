/*
 * Looks up a user by a gonghao string and reports the WXUserModel through GetWXUserSuccess. No
 * user id or token is passed.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.WXUserModel;

/**
 * 工程师
 */
public interface GongChengShiContract {
    interface GongChengShiView<E extends BasePresenter> extends BaseView<E> {
        void GetWXUserSuccess(WXUserModel model);
    }

    interface GongChengShiPresenter extends BasePresenter {
        void PostGetWXUser(String gonghao);
    }
}
