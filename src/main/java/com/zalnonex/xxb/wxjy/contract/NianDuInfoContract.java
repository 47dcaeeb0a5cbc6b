/*
 * Declares one qupingfenlist request taking entname, year and token strings, answered through a
 * callback carrying a QupingfenlistModel; NianDuToPingFenContract declares the same pair.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;

public interface NianDuInfoContract {
    interface NianDuInfoView<E extends BasePresenter>extends BaseView<E> {
        void weitijiaoDetailSuccess(QupingfenlistModel qupingfenlistModel);
    }
    interface NianDuInfoPresenter extends BasePresenter {
        void qupingfenlist(String entname, String year, String token);
    }

}
