/*
 * Two requests share entid, mtype and year: pingfenSubList replies with a PingfenSubListModel, and
 * pingfenFinish, which adds an mscore string, replies with a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PingfenSubListModel;

public interface PingFenContract {
    interface PingFenView<E extends BasePresenter>extends BaseView<E> {
        void pingfenSubListSuccess(PingfenSubListModel pingfenSubListModel);
        void pingfenFinishSuccess(BaseBean baseBean);
    }
    interface PingFenPresenter extends BasePresenter {
        void pingfenSubList(String entid, String mtype,String year);
        /**
         * mscore sits second here, so mtype and year move one slot later than in pingfenSubList;
         * callers must match this order.
         */
        void pingfenFinish(String entid, String mscore,String mtype,String year);
    }

}
