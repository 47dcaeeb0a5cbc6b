/*
 * Loads one page of the approval list for a user, with type choosing which group is returned, and
 * forwards a non-null AnquanListModel to AqtzShenheListSuccess. Errors run the base listener's
 * handling and then toast the message centered, using the target activity as the context. It
 * returns the same model type as TaiZhangDaiPresenter, but through a different request and view
 * callback.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.TaiZhangDaiShenHeContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class TaiZhangDaiShenHePresenter implements TaiZhangDaiShenHeContract.TaiZhangDaiShenHePresenter {

    private TaiZhangDaiShenHeContract.TaiZhangDaiShenHeView mView;
    private MainService mainService;

    public TaiZhangDaiShenHePresenter(TaiZhangDaiShenHeContract.TaiZhangDaiShenHeView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 获取安全隐患台账审批列表
     * @param user_id id
     * @param type 1定量和完成 2审核和审批
     * @param page 页
     */
    @Override
    public void getAqtzShenheList(String user_id, String type, String page) {
        // type and page go to MainService unchanged. The presenter does no paging of its own, so
        // each page is a new request.
        mainService.getAqtzShenheList(user_id, type, page, new ComResultListener<AnquanListModel>(mView) {
            @Override
            public void success(AnquanListModel result) {
                if (result != null){
                    mView.AqtzShenheListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(),msg);
            }
        });
    }
}
