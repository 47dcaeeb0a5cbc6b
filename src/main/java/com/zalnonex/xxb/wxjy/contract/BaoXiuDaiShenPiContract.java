/*
 * Follows the same list-plus-review pairing as the classroom contract. The difference is that
 * queryRecordDJGManage takes no pageSize, so the page size is left to the implementation.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * @类名  机构端-》后勤-》报修-》待审核（宿舍）
 */
public interface BaoXiuDaiShenPiContract {
    /**
     * E is bounded only by BasePresenter, so the view type does not bind itself to
     * BaoXiuDaiShenPiPresenter in particular.
     */
    interface BaoXiuDaiShenPiView<E extends BasePresenter> extends BaseView<E> {
        void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel model);
        void ShenPiBaoxiuSuccess(BaseBean bean);
    }

    interface BaoXiuDaiShenPiPresenter extends BasePresenter {
        void queryRecordDJGManage(String userId,String type,String pageNum);
        void baoxiushenhe(String userId,String type,String repairIds,String status,String remark);
    }
}
