/*
 * Requests the progress of one record by userId and recordId. The resulting GaiZhangJInduModel is
 * reported through ProssSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.GaiZhangJInduModel;

/**
 * 整改进度
 */
public interface GaiZhangJinDuContract {
    interface GaiZhangJinDuView<E extends BasePresenter> extends BaseView<E> {
        void ProssSuccess(GaiZhangJInduModel model);
    }

    interface GaiZhangJinDuPresenter extends BasePresenter {
        void Pross(String userId,String recordId);
    }
}
