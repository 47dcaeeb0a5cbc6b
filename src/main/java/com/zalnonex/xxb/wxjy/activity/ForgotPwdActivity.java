/*
 * Password-reset screen: the user asks for a verification code for a phone number, then submits
 * the phone, the code and a new password. onViewClicked validates the input before calling
 * presenter.postVercode or presenter.postForgotPwd. The presenter reports back through
 * postVercodeSuccess, which starts a 60-step countdown on the code button. It also reports through
 * postForgotPwdSuccess, which cancels the timer and closes the screen. The countdown state lives
 * in recLen, the shared timer and the current task.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.ForgotPwdContract;
import com.zalnonex.xxb.wxjy.presenter.ForgotPwdPresenter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgotPwdActivity extends BaseTitleActivity<ForgotPwdContract.ForgotPwdPresenter> implements ForgotPwdContract.ForgotPwdView<ForgotPwdContract.ForgotPwdPresenter> {
    @BindView(R.id.login_tel)
    EditText loginTel;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.huoqu_code)
    Button huoquCode;
    @BindView(R.id.login_new_pwd)
    EditText loginNewPwd;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * recLen holds the countdown steps left. It goes from 60 down to 0 and is put back to 60 when
     * it ends. gettime also passes it to timer.schedule as the delay in milliseconds.
     */
    private int recLen = 60;//60s倒计时

    //初始化定时器
    private Timer timer = new Timer();
    private TimerTask task;

    @Override
    public int setContentView() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void initView() {
        setHeadTitle("找回密码");
        setLeft(true);
        presenter = new ForgotPwdPresenter(this);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.huoqu_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huoqu_code:
                // The phone is checked for blank first, then for format with Utils.checkphone on
                // the trimmed text. The untrimmed text is what gets sent.
                if (StringUtil.isBlank(loginTel.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入手机号");
                } else {
                    if (!Utils.checkphone(loginTel.getText().toString().trim())) {
                        ToastUtils.showCenter(this, "请输入正确的手机号");
                    } else {
                        presenter.postVercode(loginTel.getText().toString());
                    }
                }
                break;
            case R.id.submit:
                // The checks run in order and only the first failing one shows its message: phone,
                // code, new password, then the checkMiMa format check, then network availability.
                hintKeyBoard();
                if (StringUtil.isBlank(loginTel.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入手机号");
                } else if (StringUtil.isBlank(loginCode.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入验证码");
                } else if (StringUtil.isBlank(loginNewPwd.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入新密码");
                } else if (!StringUtil.checkMiMa(loginNewPwd.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入6-12位数字字母组合密码");
                } else {
                    if (Utils.isNetworkAvalible(this)){
                        presenter.postForgotPwd(loginTel.getText().toString(),loginNewPwd.getText().toString(),loginCode.getText().toString(), "4");
                    }else {
                        ToastUtils.showCenter(this, "网络链接失败，请检查网络!");
                    }
                }
                break;
        }
    }


    public void gettime() {
        // Cancelling the earlier task keeps two tasks from decrementing recLen side by side when a
        // new countdown starts.
        if (task != null) {
            task.cancel();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread. runOnUiThread moves the
                // button updates to the main thread, and recLen is also changed only there.
                runOnUiThread(new Runnable() {      // UI thread
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Trace: the first tick shows 已发送(59). After 60 ticks recLen reaches 0,
                        // and then the button is re-enabled, recLen goes back to 60, the task is
                        // cancelled and the text becomes 重新获取.
                        recLen--;
                        huoquCode.setText("已发送(" + String.valueOf(recLen) + ")");
                        huoquCode.setEnabled(false);
                        if (recLen <= 0) {
                            huoquCode.setEnabled(true);
                            recLen = 60;
                            task.cancel();
                            huoquCode.setText("重新获取");
                        }
                    }
                });
            }
        };
        // The first tick comes after recLen milliseconds, which is 60 ms when recLen is fresh.
        // Each later tick follows 1000 ms after the one before.
        timer.schedule(task, recLen, 1000);       // timeTask
    }

    @Override
    public void postVercodeSuccess(BaseBean baseBean) {
        gettime();
        ToastUtils.showCenter(this, baseBean.getMsg());
    }

    @Override
    public void postForgotPwdSuccess(BaseBean bean) {
        ToastUtils.showCenter(this, bean.getMsg());
        if (timer != null) {
            // Cancelling the Timer drops its scheduled task, so no countdown tick posts to this
            // activity after finish.
            timer.cancel();
            timer = null;
        }
        finish();
    }
}
