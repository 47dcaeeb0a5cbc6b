/*
 * Loads one page of the school list for an inspection, filtered by type, and passes a non-null
 * SchoolListModel to faqixuexiaoListSuccess. Errors run the base listener's handling and then
 * toast the message centered.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SchoolUpNoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SchoolUpNoPresenter implements SchoolUpNoContract.SchoolUpNoPresenter {

    private SchoolUpNoContract.SchoolUpNoView mView;
    private MainService mainService;

    public SchoolUpNoPresenter(SchoolUpNoContract.SchoolUpNoView view){
        this.mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 首页获取法起学校列表 未上传 0 已上传 1
     * @param main_id 检查id
     * @param type  0  1
     * @param page 页数
     */
    @Override
    public void faqixuexiaoList(String main_id, String type,String page) {
        // All three values go to MainService as given. Nothing here validates type or page, so the
        // caller must already supply them as strings such as "0" or "2".
        mainService.faqixuexiaoList(main_id, type,page, new ComResultListener<SchoolListModel>(mView) {
            @Override
            public void success(SchoolListModel result) {
                if (result != null) {
                    mView.faqixuexiaoListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
