/*
 * Requests a paged school list by type and school name and returns it to the view as a
 * LookSchoolListModel through SchoolListSuccess. Unlike the pingfen list, it takes no area filter.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;

/**
 * 督导未填写学校
 */
public interface DuDaoSchoolWeiContract {
    interface DuDaoSchoolWeiView<E extends BasePresenter> extends BaseView<E> {
        void SchoolListSuccess(LookSchoolListModel model);
    }

    interface DuDaoSchoolWeiPresenter extends BasePresenter {
        void lookSchoolList(String userId, String type, String pageNum, String pageSize, String schoolName);
    }
}
