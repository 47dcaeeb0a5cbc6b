/*
 * Requests a school list by main_id, type, page, key and cate through MainService and forwards a
 * non-null LookSchoolListModel to the view's SchoolListSuccess. Failures receive only the
 * listener's default error handling, with no toast added.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolWeiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class DuDaoSchoolWeiPresenter implements DuDaoSchoolWeiContract.DuDaoSchoolWeiPresenter {
    private DuDaoSchoolWeiContract.DuDaoSchoolWeiView mView;
    private MainService mainService;

    public DuDaoSchoolWeiPresenter(DuDaoSchoolWeiContract.DuDaoSchoolWeiView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void lookSchoolList(String main_id, String type, String page, String key, String cate) {
        // The listener is given mView, the same view that the success branch calls back, and a
        // null result is dropped without a callback.
        mainService.lookSchoolList(main_id, type, page, key, cate, new ComResultListener<LookSchoolListModel>(mView) {
            @Override
            public void success(LookSchoolListModel result) {
                if(result!=null){
                    mView.SchoolListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
}
