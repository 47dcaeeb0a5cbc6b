/*
 * Declares an empty view and presenter pair, so any implementation carries only the BaseView and
 * BasePresenter obligations.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;

/**
 * 督导学校列表  未完成
 */
public interface DuDaoSchoolListWanChengContract {
    interface DuDaoSchoolListWanChengView<E extends BasePresenter> extends BaseView<E> {

    }

    interface DuDaoSchoolListWanChengPresenter extends BasePresenter {

    }
}
