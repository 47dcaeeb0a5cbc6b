/*
 * Declares a view and presenter pair in which pingfenList takes a token, uid and gsid, and
 * pingfenListSuccess receives a PingfenListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.PingfenListModel;

public interface ZhuangXiangDuDaoPingFenContract {
    interface ZhuangXiangDuDaoPingFenView<E extends BasePresenter> extends BaseView<E> {
        void pingfenListSuccess(PingfenListModel obj);
    }

    interface ZhuangXiangDuDaoPingFenPresenter extends BasePresenter {
        void pingfenList(String token, String uid, String gsid);
    }
}
