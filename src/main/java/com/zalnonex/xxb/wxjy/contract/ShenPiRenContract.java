/*
 * Declares a GetShenpi request taking token and userId and a view callback receiving a
 * GongZhangShenPiRenModel reply.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;

public interface ShenPiRenContract {
    interface ShenPiRenView<E extends BasePresenter>extends BaseView<E> {
        void ShenPiRenSuccess(GongZhangShenPiRenModel gongZhangShenPiRenModel);
    }
    interface ShenPiRenPresenter extends BasePresenter {
        void GetShenpi(String token,String userId);
    }

}
