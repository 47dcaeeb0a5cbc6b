/*
 * Serves two independent requests that share one MainService built from the view. getMainTypeList
 * loads a type list for the view. shenheAqtz submits a review action. Each call creates its own
 * listener that forwards a non-null model to a separate view callback and toasts the server
 * message on error. Nothing orders the two calls.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.MainTypeListModel;
import com.zalnonex.xxb.wxjy.bean.ShenheAqtzModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.AnQuanShenHeContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class AnQuanShenHePresenter implements AnQuanShenHeContract.AnQuanShenHePresenter {
    private AnQuanShenHeContract.AnQuanShenHeView mView;
    private MainService mainService;

    public AnQuanShenHePresenter(AnQuanShenHeContract.AnQuanShenHeView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void getMainTypeList(String main_id, String organ_id, String user_id, String type) {

        // A fresh anonymous listener per call means overlapping requests never share callback
        // state.
        mainService.getMainTypeList(main_id,organ_id,user_id,type,new ComResultListener<MainTypeListModel>(mView) {
            @Override
            public void success(MainTypeListModel result) {
                if (result!=null){
                    mView.MainTypeListSuccess(result);
                }
            }
            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                // This needs a live target activity at error time, because its base context is
                // fetched here.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });

    }

    @Override
    public void shenheAqtz(String user_id, String id, String type) {
      // Success is reported through shenheAqtzSuccess rather than MainTypeListSuccess, so the view
      // can tell a submitted review apart from a list load.
      mainService.shenheAqtz(user_id,id,type,new ComResultListener<ShenheAqtzModel>(mView) {
          @Override
          public void success(ShenheAqtzModel result) {
              // On a null ShenheAqtzModel, neither success nor error reaches the view.
              if (result!=null){
                  mView.shenheAqtzSuccess(result);

              }
          }

          @Override
          public void error(int errorCode, String msg) {
              super.error(errorCode, msg);

              ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

          }
      });
    }
}
