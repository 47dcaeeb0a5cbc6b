/*
 * Offers two lookDetail overloads, one with a type string and one without. Both share a single
 * lookDetailSuccess callback that carries a LookDetailModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;

/**
 * 督导去查看
 */
public interface DuDaoLookInfoContract {
    interface DuDaoLookInfoView<E extends BasePresenter> extends BaseView<E> {
        void lookDetailSuccess(LookDetailModel model);
    }

    interface DuDaoLookInfoPresenter extends BasePresenter {
        void lookDetail(String userId, String schoolId, String month);

        /**
         * Both overloads are abstract, so every presenter implementation has to supply each of
         * them.
         */
        void lookDetail(String userId, String schoolId, String month, String type);
    }
}
