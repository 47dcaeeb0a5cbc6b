/*
 * Declares a getedi request taking two strings and the view callback getediSuccess that receives a
 * BanBenModel; both interfaces extend the shared base interfaces.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BanBenModel;

public interface MainContract {
    interface MainView<E extends BasePresenter> extends BaseView<E> {
        void getediSuccess(BanBenModel model);
    }

    interface MainPresenter extends BasePresenter {
        void getedi(String nowVersion, String equipmentVersion);
    }

}
