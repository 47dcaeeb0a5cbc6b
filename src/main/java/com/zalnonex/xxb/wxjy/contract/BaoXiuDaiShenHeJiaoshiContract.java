/*
 * Pairs a paged repair-record query with a review action, and each presenter method has its own
 * view callback. The query result arrives as a BaoXiuJiLuNewsModel, and the review reports a plain
 * BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * 机构端-》后勤-》报修-》待审核（教室）
 */
public interface BaoXiuDaiShenHeJiaoshiContract {
    interface BaoXiuDaiShenHeJiaoshiView<E extends BasePresenter> extends BaseView<E> {
        void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel model);
        void ShenPiBaoxiuSuccess(BaseBean bean);
    }

    interface BaoXiuDaiShenHeJiaoshiPresenter extends BasePresenter {
        void PostQueryRecordSchool(String userId,String type,String pageNum,String pageSize);
        /**
         * Shares its five-string signature with baoxiushenhe in the dormitory, acceptance and
         * detail contracts, so one implementation shape fits all four.
         */
        void baoxiushenhe(String userId,String type,String repairIds,String status,String remark);
    }
}
