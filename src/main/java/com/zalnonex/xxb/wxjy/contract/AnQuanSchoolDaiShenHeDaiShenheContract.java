/*
 * Pairs a view and a presenter for a paged school list used in review. aqtzShenhexuexiaoList takes
 * user, token and paging strings but no filters. The view's callback receives a SchoolListModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;

/**
 * 安全条子学校切换
 */
public interface AnQuanSchoolDaiShenHeDaiShenheContract {
    public interface AnQuanSchoolDaiShenHeDaiShenheView<E extends BasePresenter> extends BaseView<E> {
        void aqtzShenhexuexiaoListSuccess(SchoolListModel model);
    }

    public interface AnQuanSchoolDaiShenHeDaiShenhePresenter extends BasePresenter {
        void aqtzShenhexuexiaoList(String userId,String token,String pageNum,String pageSize);
    }
}
