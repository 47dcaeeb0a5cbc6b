/*
 * Pairs a view and a presenter for a paged school list. getAqtzSchoolList takes user, token,
 * paging, school name and area filters as strings, and the view receives an AqtzSchoolListModel
 * through AqtzSchoolListSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AqtzSchoolListModel;

/**
 * 安全条子学校列表
 */
public interface AnQuanSchoolContract {
    interface AnQuanSchoolView<E extends BasePresenter> extends BaseView<E> {
        void AqtzSchoolListSuccess(AqtzSchoolListModel model);
    }

    interface AnQuanSchoolPresenter extends BasePresenter {
        void getAqtzSchoolList(String userId,String token,String pageNum,String pageSize,String schoolName,String areaId);
    }
}
