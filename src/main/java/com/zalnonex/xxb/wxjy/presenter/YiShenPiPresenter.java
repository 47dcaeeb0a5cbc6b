/*
 * Loads one page of BaoXiuJiLuModel records for a user and type through MainService and passes
 * non-null results to QueryRecordDJGManageSuccess. Null results are ignored. Failures run the base
 * listener's handling and then toast the message on the activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.YiShenPiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class YiShenPiPresenter implements YiShenPiContract.YiShenPiPresenter {
    private YiShenPiContract.YiShenPiView mView;
    private MainService mainService;
    public YiShenPiPresenter(YiShenPiContract.YiShenPiView view){
        mView = view;
        mainService = new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void PostQueryRecordDJGManage(String user_id, String type, String page) {
        // type and page are Strings forwarded as given. The paging position is kept by the view,
        // not here.
        mainService.PostQueryRecordDJGManage(user_id, type, page, new ComResultListener<BaoXiuJiLuModel>(mView) {
            @Override
            public void success(BaoXiuJiLuModel result) {
                if (result!=null){
                    mView.QueryRecordDJGManageSuccess(result);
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
