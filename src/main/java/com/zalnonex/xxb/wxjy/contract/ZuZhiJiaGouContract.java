/*
 * Declares a view and presenter pair whose presenter methods share names with the view callbacks
 * paired with them: ZuZhiJiaGouSuccess yields a ZuZhiModel and ZuZhiJiaGouChengYuanSuccess a
 * ZuZhiChengYuanModel, each requested by token and id.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;

public interface ZuZhiJiaGouContract {
    interface ZuZhiJiaGouView<E extends BasePresenter> extends BaseView<E> {
        void ZuZhiJiaGouSuccess(ZuZhiModel obj);
        void ZuZhiJiaGouChengYuanSuccess(ZuZhiChengYuanModel obj);
    }

    interface ZuZhiJiaGouPresenter extends BasePresenter {
        void ZuZhiJiaGouSuccess(String token, String id);
        void ZuZhiJiaGouChengYuanSuccess(String token, String id);
    }
}
