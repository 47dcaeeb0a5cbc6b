/*
 * Pairs a request taking token then userId with a view callback receiving a
 * SecondPermissionsModel; ShenPiRenContract's GetShenpi uses the same argument order.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.SecondPermissionsModel;

public interface SecondShenPiContract {
    interface SecondShenPiView<E extends BasePresenter>extends BaseView<E> {
        void SecondPermissionsSuccess(SecondPermissionsModel secondPermissionsModel);
    }
    interface SecondShenPiPresenter extends BasePresenter {
        void GetSecondPermissions(String token,String userId);
    }

}
