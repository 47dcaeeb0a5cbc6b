package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.NianDuPingfenSubListModel;

public interface NianDuMoKuaiListContract {
    interface NianDuMoKuaiListView<E extends BasePresenter>extends BaseView<E> {
        void pingfenSchoolListSuccess(NianDuPingfenSubListModel nianDuPingfenSubListModel);
    }
    interface NianDuMoKuaiListPresenter extends BasePresenter {
        /**
         * Takes year, token and page. The reply is a NianDuPingfenSubListModel, not the
         * PingfenSubListModel used by PingFenContract.
         */
        void PingfenSubList(String year,String token,String page);
    }

}
