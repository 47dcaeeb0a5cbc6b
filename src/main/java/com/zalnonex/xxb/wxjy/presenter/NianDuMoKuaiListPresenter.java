/*
 * Wraps a single MainService call, PingfenSubList, whose listener hands a non-null
 * NianDuPingfenSubListModel to the view. Failures are left entirely to the base ComResultListener
 * handling, and unlike most sibling presenters, no toast is shown here.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.NianDuPingfenSubListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.NianDuMoKuaiListContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

/**
 * Loads one page of the sub-list for main_id and user_id, and reports through pingfenSchoolListSuccess.
 */
public class NianDuMoKuaiListPresenter implements NianDuMoKuaiListContract.NianDuMoKuaiListPresenter {
    private NianDuMoKuaiListContract.NianDuMoKuaiListView mView;
    private MainService mainService;

    public NianDuMoKuaiListPresenter(NianDuMoKuaiListContract.NianDuMoKuaiListView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void PingfenSubList(String main_id, String user_id, String page) {
        mainService.PingfenSubList(main_id, user_id, page, new ComResultListener<NianDuPingfenSubListModel>(mView) {
            @Override
            public void success(NianDuPingfenSubListModel result) {
                if (result != null) {
                    // The callback name differs from the request name, so searching the view side
                    // for PingfenSubList will not find the receiver.
                    mView.pingfenSchoolListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Only the base handling runs, so any message the user sees must come from
                // ComResultListener itself.
                super.error(code, msg);
            }
        });
    }


    @Override
    public void start() {

    }


}
