/*
 * Pairs a repair list query with two review requests that take the same type and repairIds
 * strings. The view has one ShenPiBaoxiuSuccess callback whose only argument is a BaseBean, so
 * nothing in its signature tells which request it answers.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * 报修审核契约类
 */
public interface BaoXiuShenPiContract {
    interface BaoXiuShenPiView<E extends BasePresenter> extends BaseView<E> {
        void QueryRecordDJGManageSuccess(BaoXiuJiLuModel model);
        void ShenPiBaoxiuSuccess(BaseBean bean);
    }

    interface BaoXiuShenPiPresenter extends BasePresenter {
        void PostQueryRecordDJGManage(String userId,String type,String pageNum);
        void PostShenPiBaoxiuSuccess(String type,String repairIds);
        void PostShenPiBaoxiuSuccessOrBao(String type,String repairIds);
    }
}
