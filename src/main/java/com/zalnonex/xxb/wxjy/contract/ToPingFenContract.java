/*
 * Declares a view and presenter pair with three request and callback couples: pingfen is paired
 * with a callback taking a BaseBean, getToken with one taking a TokenModel, and qupingfendetail
 * with one taking a QupingfendetailModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QupingfendetailModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;

public interface ToPingFenContract {
    interface ToPingFenView<E extends BasePresenter> extends BaseView<E> {
        void pingfenSuccess(BaseBean obj);
        void getTokenSuccess(TokenModel obj);
        void qupingfendetailSuccess(QupingfendetailModel obj);
    }

    interface ToPingFenPresenter extends BasePresenter {
        /**
         * uploadTokenLists is a single String passed alongside the title and content text.
         */
        void pingfen(String token,String uploadTokenLists,String uid,String gsid,String title,String content);
        void getToken();
        void qupingfendetail(String token,String uid,String gsid);
    }
}
