/*
 * Loads one page of QueryProblemManageModel for an organisation and type through MainService and
 * hands non-null results to QueryProblemManageSuccess. A null result is dropped with no callback.
 * A failure runs the base listener's handling and then toasts the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.QueryProblemManageModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.WenTiGuZhangHuiZongContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class WenTiGuZhangHuiZongPresenter implements WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongPresenter {
    private WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongView mView;
    private MainService mainService;
    public WenTiGuZhangHuiZongPresenter(WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongView view) {
        mView = view;
        mainService = new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void PostQueryProblemManage(String organ_id, String type, String page) {
        // page travels as a String, unlike the int page used by the message list. The presenter
        // keeps no page count, so the view supplies each page number.
        mainService.PostQueryProblemManage(organ_id, type, page, new ComResultListener<QueryProblemManageModel>(mView) {
            @Override
            public void success(QueryProblemManageModel result) {
                if(result!=null){
                    mView.QueryProblemManageSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
