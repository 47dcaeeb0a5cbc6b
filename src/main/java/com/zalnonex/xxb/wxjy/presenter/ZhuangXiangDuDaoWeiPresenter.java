/*
 * Requests one page of list data, filtered by user id and type, through MainService, and passes
 * each non-null result to the view. On failure, it first runs the base ComResultListener error
 * handling and then shows a centered toast with the message on the view's target activity. start()
 * does nothing.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.ZhuanxiangLookListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ZhuangXiangDuDaoWeiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class ZhuangXiangDuDaoWeiPresenter implements ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiPresenter {

    private ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiView mView;
    private MainService mainService;

    public ZhuangXiangDuDaoWeiPresenter(ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiView mView) {

        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void zhuanxiangLookList(String user_id, String type, String page) {
        mainService.zhuanxiangLookList(user_id, type, page, new ComResultListener<ZhuanxiangLookListModel>(mView) {
            @Override
            public void success(ZhuanxiangLookListModel result) {
                // A null result produces no view callback, so the view is left unchanged.
                if (result != null) {
                    mView.ZhuanxiangLookListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The base listener's handling runs first, then the toast.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

    @Override
    public void start() {

    }

}
