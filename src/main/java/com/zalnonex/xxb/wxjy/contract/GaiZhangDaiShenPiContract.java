/*
 * Pairs a paged record list with an approval call. Shenpirecord feeds ShenpirecordSuccess with a
 * GaiZhangLieBiaoModel, and Gaizhangshenhe reports a BaseBean to GaizhangshenheSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;

/**
 * 整改待审批列表
 */
public interface GaiZhangDaiShenPiContract {
    interface GaiZhangDaiShenPiView<E extends BasePresenter> extends BaseView<E> {
        void ShenpirecordSuccess(GaiZhangLieBiaoModel model);
        void GaizhangshenheSuccess(BaseBean bean);
    }

    interface GaiZhangDaiShenPiPresenter extends BasePresenter {
        void Shenpirecord(String userId,String type,String pageNum,String pageSize);
        /**
         * Its signature matches Gaizhangshenhe in the detail contract, so one implementation can
         * serve both.
         */
        void Gaizhangshenhe(String userId,String type,String recordId,String status);
    }
}
