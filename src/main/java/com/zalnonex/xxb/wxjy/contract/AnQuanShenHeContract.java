/*
 * Declares two request methods, each with a matching view callback. getMainTypeList delivers a
 * MainTypeListModel, and shenheAqtz delivers a ShenheAqtzModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.MainTypeListModel;
import com.zalnonex.xxb.wxjy.bean.ShenheAqtzModel;

/**
 * 安全条子学生审批
 */
public interface AnQuanShenHeContract {
    public interface AnQuanShenHeView<E extends BasePresenter> extends BaseView<E> {
        void MainTypeListSuccess(MainTypeListModel model);
        void shenheAqtzSuccess(ShenheAqtzModel model);
    }

    public interface AnQuanShenHePresenter extends BasePresenter {
        /**
         * Takes a status and a schoolId as well as the user and token strings, while the review
         * call below needs only the token, the record id and a status.
         */
        void getMainTypeList(String userId,String token,String status,String schoolId);
        void shenheAqtz(String token,String id,String status);
    }
}
