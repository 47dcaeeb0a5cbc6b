/*
 * Sends a paged school-list request through MainService and routes the result back to the view
 * that owns this presenter. The constructor builds the MainService from that same view, so the
 * view acts as both the request target and the callback receiver. aqtzShenhexuexiaoList hands its
 * four strings straight through with an anonymous ComResultListener. A null SchoolListModel
 * reaches neither view callback, so on that path the view hears nothing.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolDaiShenHeDaiShenheContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class AnQuanSchoolDaiShenHeDaiShenhePresenter implements AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter {


    /**
     * Held for the presenter's whole life. It is read when a callback fires, not when the request
     * is made.
     */
    private AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView mView;
    private MainService mainService;

    public AnQuanSchoolDaiShenHeDaiShenhePresenter( AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView mView) {
        this.mView = mView;
        mainService = new MainService( mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void aqtzShenhexuexiaoList(String main_id,String user_id,String type,String page) {
        // The strings go through in the order main_id, user_id, type, page. They are all Strings,
        // so a swapped argument still compiles and sends the wrong value.
        mainService.aqtzShenhexuexiaoList(main_id,user_id,type,page,new ComResultListener<SchoolListModel>( mView) {
            @Override
            public void success(SchoolListModel result) {
                if(result!=null) {
                    mView.aqtzShenhexuexiaoListSuccess(result);
                }
            }
            @Override
            public void error(int errorCode, String msg) {
                // Base error handling runs first. After that, if the activity is still there, the
                // server message is shown centred on the activity's base context.
                super.error(errorCode, msg);
                if(mView.getTargetActivity()!=null) {
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
                }
            }
        });
    }



}
