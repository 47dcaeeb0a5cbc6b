/*
 * Lets the user change their password. initView reads the "pass_reset" preference once into mima
 * and passes false to setLeft when it equals "0", true otherwise. On submit, onViewClicked checks
 * the two inputs in a fixed order and stops at the first failure with a centred toast. If all
 * checks pass, it hands user_id and both passwords to the presenter. The presenter reports success
 * through LostPassWorkSuccess, which writes "1" to "pass_reset". When the cached flag was "0", it
 * opens MainYuanDianActivity with type 0, then closes this screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.XiuGaiMiMaContract;
import com.zalnonex.xxb.wxjy.presenter.XiuGaiMiMaPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class XiuGaiMiMaActivity extends BaseTitleActivity<XiuGaiMiMaContract.XiuGaiMiMaPresenter> implements XiuGaiMiMaContract.XiuGaiMiMaView<XiuGaiMiMaContract.XiuGaiMiMaPresenter> {


    @BindView(R.id.ed_mima)
    EditText edMima;
    @BindView(R.id.ed_mima_new)
    EditText edMimaNew;
    private String password;
    private String password_new;

    /**
     * The "0" default is replaced in initView by the stored preference value, which decides both
     * the setLeft argument and the post-success navigation.
     */
    String mima = "0";

    @Override
    public int setContentView() {
        return R.layout.activity_xiu_gai_mi_ma;
    }

    @Override
    public void initView() {
        setHeadTitle("修改密码");
        // Read only here, so LostPassWorkSuccess compares against the value from when the screen
        // opened, not the "1" it writes itself.
        mima = SharePreferencesUtil.getString(getTargetActivity(), "pass_reset");

        if(mima.equals("0")){
            setLeft(false);
        }else {
            setLeft(true);
        }
        // The presenter is created here, so onViewClicked depends on initView having run before
        // the submit button can be used.
        presenter = new XiuGaiMiMaPresenter(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The keyboard is hidden first so the validation toasts below are not covered by it.
        hintKeyBoard();
        password = edMima.getText().toString();
        password_new = edMimaNew.getText().toString();
        // The checks run in this order: old password empty, new password empty, new password
        // format, then the two being equal; the first failure returns.
        if (StringUtil.isBlank(password)){
            ToastUtils.showCenter(this, "请输入原始密码");
            return;
        }
        if (StringUtil.isBlank(password_new)){
            ToastUtils.showCenter(this, "请输入新密码");
            return;
        }

        // Format is decided by StringUtil.checkMiMa; the toast text states the form the user is
        // asked for.
        if (!StringUtil.checkMiMa(password_new)){
            ToastUtils.showCenter(this, "请输入6-12位数字字母组合密码");
            return;
        }
        // Exact, case-sensitive comparison: "Abc123" and "abc123" count as different and are sent
        // on.
        if(password.equals(password_new)){
            ToastUtils.showCenter(this, "两次密码一样哦~");
            return;
        }

        // The user id comes from preferences, not from this screen; the outcome returns
        // asynchronously through LostPassWorkSuccess.
        presenter.postLostPassWorkSuccess(SharePreferencesUtil.getString(this, "user_id"),
                password, password_new);


    }

    @Override
    public void LostPassWorkSuccess(BaseBean baseBean) {
        // Storing "1" makes later openings of this screen take the setLeft(true) branch and skip
        // the navigation below.
        SharePreferencesUtil.putString(this, "pass_reset", "1");

        // Uses the cached flag: on a first-time reset ("0"), the user is sent to
        // MainYuanDianActivity with type 0 before this screen closes.
        if(mima.equals("0")){
        Bundle bundle = new Bundle();
            bundle.putInt("type", 0);

        startActivity(MainYuanDianActivity.class,bundle);
        }
        // Runs in both branches, so the screen always closes after a successful change.
        closeActivity();
    }


}
