/*
 * Runs two separate requests through MainService, each keyed by a user id and a parent id. One
 * returns a ZuZhiModel and the other a ZuZhiChengYuanModel. Each non-null result goes to the view
 * method with the same name. Despite their names, the presenter methods whose names end in Success
 * start the requests; only the view methods receive results. Errors go through the base
 * ComResultListener handling and then a centered toast. start() does nothing.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ZuZhiJiaGouContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

/**
 * Describe：组织架构列表
 **/
public class ZuZhiJiaGouPresenter implements ZuZhiJiaGouContract.ZuZhiJiaGouPresenter {

    private ZuZhiJiaGouContract.ZuZhiJiaGouView mView;
    private MainService mainService;

    public ZuZhiJiaGouPresenter(ZuZhiJiaGouContract.ZuZhiJiaGouView mView) {

        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void ZuZhiJiaGouSuccess(String user_id, String parent_id) {
        mainService.ZuZhiJiaGouSuccess(user_id, parent_id, new ComResultListener<ZuZhiModel>(mView) {
            @Override
            public void success(ZuZhiModel result) {
                // Null results are ignored, so the view is not told about that response.
                if (result != null) {
                    mView.ZuZhiJiaGouSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The toast uses the activity's base context rather than the activity itself.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void ZuZhiJiaGouChengYuanSuccess(String user_id, String parent_id) {
        mainService.ZuZhiJiaGouChengYuanSuccess(user_id, parent_id, new ComResultListener<ZuZhiChengYuanModel>(mView) {
            @Override
            public void success(ZuZhiChengYuanModel result) {
                // As with the first request, a null member result is dropped without notifying the
                // view.
                if (result != null) {
                    mView.ZuZhiJiaGouChengYuanSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void start() {

    }


}
