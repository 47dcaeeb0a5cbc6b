/*
 * Declares a view and presenter pair in which zhuanxiangLookList takes a token, uid and gsid, and
 * ZhuanxiangLookListSuccess receives a ZhuanxiangLookListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.ZhuanxiangLookListModel;

public interface ZhuangXiangDuDaoWeiContract {
    interface ZhuangXiangDuDaoWeiView<E extends BasePresenter> extends BaseView<E> {
        void ZhuanxiangLookListSuccess(ZhuanxiangLookListModel zhuanxiangLookListModel);
    }

    interface ZhuangXiangDuDaoWeiPresenter extends BasePresenter {
        void zhuanxiangLookList(String token, String uid, String gsid);
    }
}
