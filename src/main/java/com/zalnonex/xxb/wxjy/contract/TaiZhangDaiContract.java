/*
 * Declares a faqirenLookList request taking userId, page and type strings, answered through a view
 * callback receiving an AnquanListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;

public interface TaiZhangDaiContract {
    interface TaiZhangDaiView<E extends BasePresenter>extends BaseView<E> {
        void AnquanListSuccess(AnquanListModel anquanListModel);
    }
    interface TaiZhangDaiPresenter extends BasePresenter {
        void faqirenLookList(String userId,String page,String type);
    }

}
