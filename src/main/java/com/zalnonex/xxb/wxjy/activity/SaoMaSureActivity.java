/*
 * Confirms a login that was started by scanning a code. initData reads the "code_no" extra and the
 * saved user id, then reports the scan to the presenter through codeSuccess. The submit button
 * sends LoginCode with both values. The screen closes on that call's success callback, or when
 * close or cancel is tapped.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.view.View;

import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.SaoMaSureContract;
import com.zalnonex.xxb.wxjy.presenter.SaoMaSurePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

/*
扫码确认登录
* */
public class SaoMaSureActivity extends BaseActivity<SaoMaSureContract.SaoMaSurePresenter> implements SaoMaSureContract.SaoMaSureView<SaoMaSureContract.SaoMaSurePresenter> {
    /**
     * Both fields are filled in initData and read by the submit click, so they stay empty strings
     * until initData has run.
     */
    private String code_no = "";
    private String user_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sao_ma_sure;
    }


    @Override
    public void initView() {
        presenter = new SaoMaSurePresenter(this);
    }

    @Override
    public void initData() {
        code_no = getIntent().getExtras().getString("code_no");
        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        presenter.codeSuccess(code_no);
    }


    @OnClick({R.id.login_submit, R.id.tv_close, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_submit:
                presenter.LoginCode(code_no, user_id);
                break;
            case R.id.tv_close:
                closeActivity();
                break;
            case R.id.tv_cancle:
                closeActivity();
                break;
            default:
        }
    }

    @Override
    public void LoginCodeSuccess(BaseBean baseBean) {
        closeActivity();
    }

    /**
     * Nothing happens on the scan-report callback, so the screen simply waits for the user to
     * choose.
     */
    @Override
    public void codeSuccess(BaseBean baseBean) {

    }
}
