/*
 * Collects a rejection reason for a stamp request and submits it through the presenter. initData
 * copies four ids from the starting intent into fields, and the OK button sends those with the
 * trimmed reason. It reuses the layout of JuJueLiYouActivity. On success it returns result code
 * 666 with an empty intent and closes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.JuJueLiYouGaiZhangContract;
import com.zalnonex.xxb.wxjy.presenter.JuJueLiYouGaiZhangPresenter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;

public class JuJueLiYouGaiZhangActivity extends BaseTitleActivity<JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangPresenter> implements JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangView<JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangPresenter> {

    @BindView(R.id.ed_liyou)
    EditText edLiyou;
    /**
     * These start as empty strings, but initData overwrites them with getStringExtra, which gives
     * null for any extra the intent lacks.
     */
    private String gaizhang_id = "";
    private String gaizhang_status = "";
    private String organ_id = "";
    private String quanxian_id = "";
    private String gaizhang_jujue = "";

    @Override
    public int setContentView() {
        return R.layout.activity_ju_jue_li_you;
    }

    @Override
    public void initView() {
        presenter = new JuJueLiYouGaiZhangPresenter(this);
        setHeadTitle("拒绝理由");
        setLeft(true);
    }

    @Override
    public void initData() {
        gaizhang_id = getIntent().getStringExtra("gaizhang_id");
        gaizhang_status = getIntent().getStringExtra("gaizhang_status");
        organ_id = getIntent().getStringExtra("organ_id");
        quanxian_id = getIntent().getStringExtra("quanxian_id");

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The trimmed reason is stored in a field before the check, so the same value is both
        // checked and sent.
        gaizhang_jujue = edLiyou.getText().toString().trim();
        if (StringUtil.isBlank(gaizhang_jujue)) {
            ToastUtil.showShort(JuJueLiYouGaiZhangActivity.this, "请输入拒绝理由");
        } else {
            // All four ids from initData go along in this order, followed by the reason.
            presenter.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id, quanxian_id, gaizhang_jujue);
        }
    }

    @Override
    public void GaizhangshenheSuccess(BaseBean bean) {
        Intent intent = new Intent();
        setResult(666, intent);
        finish();
    }
}
