/*
 * Loads one page for the user through niandupingguPingfenList and hands a non-null result to
 * pingfenListSuccess. The contract method pingfenList maps to this differently named service call.
 * Failures run the base listener handling and then toast msg, using the activity as context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.NianDuPingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class NianDuPingFenPresenter implements NianDuPingFenContract.NianDuPingFenPresenter {
    private NianDuPingFenContract.NianDuPingFenView mView;
    private MainService mainService;

    public NianDuPingFenPresenter(NianDuPingFenContract.NianDuPingFenView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void pingfenList(String user_id, String page) {
        mainService.niandupingguPingfenList(user_id, page, new ComResultListener<NiandupingguPingfenListModel>(mView) {
            @Override
            public void success(NiandupingguPingfenListModel result) {
                if (result != null) {
                    mView.pingfenListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The activity itself is the toast context here, not its base context as in most
                // sibling presenters.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }


    @Override
    public void start() {

    }


}
