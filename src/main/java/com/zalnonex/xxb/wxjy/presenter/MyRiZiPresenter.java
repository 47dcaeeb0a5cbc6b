/*
 * Requests one page of app log entries for a user and passes a non-null AppLogListModel to
 * appLogListSuccess. page is a String that MainService receives unchanged. Failures run the base
 * listener handling first and then show msg in a centred toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AppLogListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MyRiZiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MyRiZiPresenter implements MyRiZiContract.MyRiZiPresenter {
    private MyRiZiContract.MyRiZiView mView;
    private MainService mainService;

    public MyRiZiPresenter(MyRiZiContract.MyRiZiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void appLogList(String user_id, String page) {
        mainService.appLogList(user_id, page, new ComResultListener<AppLogListModel>(mView) {
            @Override
            public void success(AppLogListModel result) {
                // A null result yields no callback and no toast.
                if (result != null) {

                    mView.appLogListSuccess(result);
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
