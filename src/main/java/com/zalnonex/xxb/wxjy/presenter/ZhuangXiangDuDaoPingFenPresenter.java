/*
 * Requests one page of list data through MainService and passes each non-null result to the view.
 * On failure, it first runs the base ComResultListener error handling and then shows the message
 * as a centered toast. The same view object is handed to MainService, to every listener and to the
 * toast, which uses its target activity. start() does nothing.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.PingfenListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ZhuangXiangDuDaoPingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class ZhuangXiangDuDaoPingFenPresenter implements ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenPresenter {

    private ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenView mView;
    private MainService mainService;

    public ZhuangXiangDuDaoPingFenPresenter(ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenView mView) {

        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void pingfenList(String user_id, String branch_id, String page) {
        mainService.pingfenList(user_id, branch_id, page, new ComResultListener<PingfenListModel>(mView) {

            @Override
            public void success(PingfenListModel result) {
                // A null result is dropped, so the view gets no callback at all for that request.
                if (result != null) {
                    mView.pingfenListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The base handling runs before the toast, so anything it does to the view happens
                // first.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }


    @Override
    public void start() {

    }
}
