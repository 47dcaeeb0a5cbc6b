/*
 * Fetches the sub-item list for an inspection's scoring and submits the finished score, both
 * through one MainService built from the view. Each call passes a ComResultListener bound to the
 * same view. On success, a non-null result goes to the matching view callback. On error, the base
 * listener's handling runs first, then the message is toasted in the center of the screen. The
 * submit path also toasts the server's own message before notifying the view.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PingfenSubListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.PingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class PingFenPresenter implements PingFenContract.PingFenPresenter {

    private PingFenContract.PingFenView mView;
    private MainService mainService;

    public PingFenPresenter(PingFenContract.PingFenView view){
        mView = view;
        // MainService is created once, with the view, and is shared by both requests of this
        // presenter.
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 评分接口 子项
     * @param main_id 检查ID
     * @param organ_id 校园id
     * @param user_id id
     */
    @Override
    public void pingfenSubList(String main_id,String organ_id,String user_id) {
        mainService.pingfenSubList(main_id, organ_id, user_id, new ComResultListener<PingfenSubListModel>(mView) {
            @Override
            public void success(PingfenSubListModel result) {
                // A null result is dropped silently, so the view gets no callback at all in that
                // case.
                if (result != null){
                    mView.pingfenSubListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The base error handling runs first, then the message is shown using the target
                // activity's base context. The view must still return an activity when the
                // response arrives.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    /**
     * 评分 提交
     * @param main_id 检查ID
     * @param organ_id 校园id
     * @param user_id 用户id
     * @param branch_id 学校id
     */
    @Override
    public void pingfenFinish(String main_id,String organ_id,String user_id,String branch_id) {
        mainService.pingfenFinish(main_id, organ_id, user_id, branch_id, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null){
                    // The toast shows result.getMsg() and comes before pingfenFinishSuccess; both
                    // need a non-null result.
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),result.getMsg());
                    mView.pingfenFinishSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
