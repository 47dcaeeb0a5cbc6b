/*
 * Declares a view and presenter pair: the presenter's getAqtzShenheList takes a token plus page
 * and size as strings, and the view's AqtzShenheListSuccess is paired with it to receive an
 * AnquanListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;

public interface TaiZhangDaiShenHeContract {
    interface TaiZhangDaiShenHeView<E extends BasePresenter> extends BaseView<E> {
        void AqtzShenheListSuccess(AnquanListModel obj);
    }

    interface TaiZhangDaiShenHePresenter extends BasePresenter {
        void getAqtzShenheList(String token, String page, String size);
    }
}
