/*
 * Loads one page of a user's list, chosen by type, and forwards a non-null AnquanListModel to
 * AnquanListSuccess. On error the base listener's handling runs, and then the message is toasted
 * centered.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.TaiZhangDaiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class TaiZhangDaiPresenter implements TaiZhangDaiContract.TaiZhangDaiPresenter {

    private TaiZhangDaiContract.TaiZhangDaiView mView;
    private MainService mainService;

    public TaiZhangDaiPresenter(TaiZhangDaiContract.TaiZhangDaiView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 获取起人台账定量和台账完成列表
     * @param user_id id
     * @param type 台账完成区分字段 1定量 2完成
     * @param page 页数
     */
    @Override
    public void faqirenLookList(String user_id, String type, String page) {
        mainService.faqirenLookList(user_id, type, page, new ComResultListener<AnquanListModel>(mView) {
            @Override
            public void success(AnquanListModel result) {
                if (result != null){
                    mView.AnquanListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The activity itself is passed as the context here, while most sibling presenters
                // pass getBaseContext().
                ToastUtils.showCenter(mView.getTargetActivity(),msg);
            }
        });
    }
}
