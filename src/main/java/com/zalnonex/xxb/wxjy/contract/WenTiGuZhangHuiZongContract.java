/*
 * Declares a view and presenter pair in which PostQueryProblemManage takes a token plus page and
 * size as strings, and QueryProblemManageSuccess receives a QueryProblemManageModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.QueryProblemManageModel;

public interface WenTiGuZhangHuiZongContract {
    interface WenTiGuZhangHuiZongView<E extends BasePresenter> extends BaseView<E> {
        void QueryProblemManageSuccess(QueryProblemManageModel obj);
    }

    interface WenTiGuZhangHuiZongPresenter extends BasePresenter {
        void PostQueryProblemManage(String token, String page, String size);
    }
}
