/*
 * Pairs a pingfenList request taking year and mtype strings with a view callback receiving a
 * NiandupingguPingfenListModel; the view's generic bound ties it to a presenter type.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;

public interface NianDuPingFenContract {
    interface NianDuPingFenView<E extends BasePresenter>extends BaseView<E> {
        void pingfenListSuccess(NiandupingguPingfenListModel niandupingguPingfenListModel);
    }
    interface NianDuPingFenPresenter extends BasePresenter {
        void pingfenList(String year, String mtype);
    }

}
