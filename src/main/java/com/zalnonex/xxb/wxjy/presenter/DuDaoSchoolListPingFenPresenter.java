/*
 * Loads one page of a school list filtered by key and cate via MainService and hands a non-null
 * PingfenSchoolListModel to pingfenSchoolListSuccess. Errors get only the listener's default
 * handling here; no toast is added.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolListPingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class DuDaoSchoolListPingFenPresenter implements DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenPresenter {
    private DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenView mView;
    private MainService mainService;

    public DuDaoSchoolListPingFenPresenter(DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void pingfenSchoolList(String main_id, String branch_id, String user_id, String page, String key, String cate) {
        // All six values pass through unchanged and in order; page is a String, so any page
        // numbering is the caller's to format.
        mainService.pingfenSchoolList(main_id, branch_id, user_id, page, key, cate, new ComResultListener<PingfenSchoolListModel>(mView) {
            @Override
            public void success(PingfenSchoolListModel result) {
                if(result!=null){
                    mView.pingfenSchoolListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
}
