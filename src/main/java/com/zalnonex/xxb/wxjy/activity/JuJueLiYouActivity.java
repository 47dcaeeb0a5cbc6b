/*
 * Collects a rejection reason and submits it, with the repair id and status taken from the
 * starting intent, through the presenter. When the presenter reports success, the activity returns
 * result code 888 with status 4 and closes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.JuJueLiYouContract;
import com.zalnonex.xxb.wxjy.presenter.JuJueLiYouPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class JuJueLiYouActivity extends BaseTitleActivity<JuJueLiYouContract.JuJueLiYouPresenter> implements JuJueLiYouContract.JuJueLiYouView<JuJueLiYouContract.JuJueLiYouPresenter> {

    @BindView(R.id.ed_liyou)
    EditText edLiyou;
    /**
     * Read once in initView and sent with every submission.
     */
    private String user_id = "";

    @Override
    public int setContentView() {
        return R.layout.activity_ju_jue_li_you;
    }

    @Override
    public void initView() {
        presenter = new JuJueLiYouPresenter(this);
        setHeadTitle("拒绝理由");
        setLeft(true);
        // The user id comes from shared preferences under "user_id".
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(this, "user_id"));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The trimmed text is checked; a blank reason only shows a centered toast and nothing is
        // sent.
        if (StringUtil.isBlank(edLiyou.getText().toString().trim())) {
            ToastUtils.showCenter(JuJueLiYouActivity.this, "请输入拒绝理由");
        } else {
            String baoxiu_id = getIntent().getStringExtra("baoxiu_id");
            String status = getIntent().getStringExtra("status");
            // The text is trimmed again here, so the sent reason matches the one that passed the
            // check.
            presenter.baoxiushenhe(baoxiu_id, status, "-1", edLiyou.getText().toString().trim(), user_id);
        }
    }

    /**
     * Called back by the presenter after the review call succeeds; the caller sees result code 888
     * with an int extra "status" of 4.
     */
    @Override
    public void ShenPiBaoxiuErrorSuccess(BaseBean bean) {
        Intent intent = new Intent();
        intent.putExtra("status", 4);
        setResult(888, intent);
        finish();
    }
}
