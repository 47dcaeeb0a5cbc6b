/*
 * Declares a view and presenter pair: PostPermissions is paired with PermissionsSuccess, which
 * receives a PermissionsModel, and the presenter's addAppLog with the view's addAppLog, which
 * receives a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PermissionsModel;

public interface WorkContract {
    interface WorkView<E extends BasePresenter> extends BaseView<E> {
        void PermissionsSuccess(PermissionsModel obj);
        void addAppLog(BaseBean obj);
    }

    interface WorkPresenter extends BasePresenter {
        void PostPermissions(String token);
        void addAppLog(String token, String module);
    }
}
