/*
 * Requests a paged pingfen school list filtered by school name and area. The
 * PingfenSchoolListModel is reported to the view through pingfenSchoolListSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;

public interface DuDaoSchoolListPingFenContract {
    interface DuDaoSchoolListPingFenView<E extends BasePresenter> extends BaseView<E> {
        void pingfenSchoolListSuccess(PingfenSchoolListModel model);
    }

    interface DuDaoSchoolListPingFenPresenter extends BasePresenter {
        void pingfenSchoolList(String userId, String type, String pageNum, String pageSize, String schoolName, String area);
    }
}
