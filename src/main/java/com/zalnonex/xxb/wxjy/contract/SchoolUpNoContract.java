/*
 * Declares a list request taking userId, page and type as strings, answered through a view
 * callback receiving a SchoolListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;

public interface SchoolUpNoContract {
    interface SchoolUpNoView<E extends BasePresenter>extends BaseView<E> {
        void faqixuexiaoListSuccess(SchoolListModel schoolListModel);
    }
    interface SchoolUpNoPresenter extends BasePresenter {
        void faqixuexiaoList(String userId,String page,String type);
    }
}
