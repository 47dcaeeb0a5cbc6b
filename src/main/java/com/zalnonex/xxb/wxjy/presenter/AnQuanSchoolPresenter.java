/*
 * Requests a filtered, paged school list through a MainService built from the view. A non-null
 * AqtzSchoolListModel goes to AqtzSchoolListSuccess. On a failure, the base listener handling runs
 * and then the server message is toasted.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AqtzSchoolListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class AnQuanSchoolPresenter implements AnQuanSchoolContract.AnQuanSchoolPresenter {
    private AnQuanSchoolContract.AnQuanSchoolView mView;
    private MainService mainService;

    public AnQuanSchoolPresenter(AnQuanSchoolContract.AnQuanSchoolView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void getAqtzSchoolList(String user_id, String page, String main_id, String pid, String key, String type) {
        // The six Strings go through in the order user_id, page, main_id, pid, key, type, matching
        // the parameter list. A swap would compile silently.
        mainService.getAqtzSchoolList(user_id,page,main_id,pid,key,type,new ComResultListener<AqtzSchoolListModel>(mView) {
            @Override
            public void success(AqtzSchoolListModel result) {
                if (result!=null){

                    mView.AqtzSchoolListSuccess(result);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);

                // The base context is read from getTargetActivity when the error arrives, so the
                // view must still hold its activity then.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });
    }
}
