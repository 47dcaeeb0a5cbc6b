/*
 * Couples a paged acceptance list with the shared review call. The list result arrives through
 * QueryRecordSchoolManageSuccess, and the review result arrives through ShenPiBaoxiuSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * @类名  机构端-》后勤-》报修-》待验收
 */
public interface BaoXiuDaiYanShouContract {
    interface BaoXiuDaiYanShouView<E extends BasePresenter> extends BaseView<E> {
        void QueryRecordSchoolManageSuccess(BaoXiuJiLuNewsModel model);
        void ShenPiBaoxiuSuccess(BaseBean bean);
    }

    interface BaoXiuDaiYanShouPresenter extends BasePresenter {
        /**
         * Unlike the dormitory list query, this one takes an explicit pageSize string.
         */
        void baoxiuYanshouList(String userId,String type,String pageNum,String pageSize);
        void baoxiushenhe(String userId,String type,String repairIds,String status,String remark);
    }
}
