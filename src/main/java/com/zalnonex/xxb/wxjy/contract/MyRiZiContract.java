/*
 * Declares a paged list request taking userId and page as strings, answered through a view
 * callback that receives an AppLogListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AppLogListModel;

public interface MyRiZiContract {
    interface MyRiZiView<E extends BasePresenter>extends BaseView<E> {
        void appLogListSuccess(AppLogListModel appLogListModel);
    }
    interface MyRiZiPresenter extends BasePresenter {
        void appLogList(String userId, String page);
    }

}
