/*
 * Declares a presenter request keyed by a single groupid string and the view callback that
 * receives a ZidingyizuPersonModel in return.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuPersonModel;

public interface MesZuPersonContract {
    interface MesZuPersonView<E extends BasePresenter> extends BaseView<E> {
        void PersonSuccess(ZidingyizuPersonModel zidingyizuPersonModel);
    }

    interface MesZuPersonPresenter extends BasePresenter {
        void getZidingyizuPerson(String groupid);
    }
}
