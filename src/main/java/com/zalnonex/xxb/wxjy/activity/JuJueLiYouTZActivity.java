/*
 * Lets the user type a rejection reason and hands it back to the calling screen with result code
 * 7, under the extra "jujue_content". Nothing is sent to a server, and the text is not checked.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;

public class JuJueLiYouTZActivity extends BaseTitleActivity {

    @BindView(R.id.ed_liyou)
    EditText edLiyou;
    private String jujue_content = "";

    @Override
    public int setContentView() {
        return R.layout.activity_ju_jue_li_you_tz;
    }

    @Override
    public void initView() {
        setHeadTitle("拒绝原因");
        setLeft(true);

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Unlike the other reason screens, the text is not trimmed and may be empty.
        jujue_content = edLiyou.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("jujue_content", jujue_content);
        // The result is set before closing, so the caller receives it.
        setResult(7, intent);
        closeActivity();
    }
}
