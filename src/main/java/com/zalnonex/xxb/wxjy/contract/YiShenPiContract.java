/*
 * Declares a view and presenter pair in which PostQueryRecordDJGManage takes a token plus page and
 * size as strings, and QueryRecordDJGManageSuccess receives a BaoXiuJiLuModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;

public interface YiShenPiContract {
    interface YiShenPiView<E extends BasePresenter> extends BaseView<E> {
        void QueryRecordDJGManageSuccess(BaoXiuJiLuModel obj);
    }

    interface YiShenPiPresenter extends BasePresenter {
        void PostQueryRecordDJGManage(String token, String page, String size);
    }
}
