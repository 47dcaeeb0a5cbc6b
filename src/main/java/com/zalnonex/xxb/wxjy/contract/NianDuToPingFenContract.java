/*
 * Adds a pingfen submit request carrying a PostNianDuPingFen, answered with a BaseBean, to the
 * same qupingfenlist request and QupingfenlistModel callback found in NianDuInfoContract.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostNianDuPingFen;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;

public interface NianDuToPingFenContract {
    interface NianDuToPingFenView<E extends BasePresenter>extends BaseView<E> {
        void pingfenSuccess(BaseBean baseBean);
        void weitijiaoDetailSuccess(QupingfenlistModel qupingfenlistModel);
    }
    interface NianDuToPingFenPresenter extends BasePresenter {
        /**
         * The whole submission travels as one PostNianDuPingFen object rather than as separate
         * strings.
         */
        void pingfen(PostNianDuPingFen postNianDuPingFen);
        void qupingfenlist(String entname, String year, String token);
    }

}
