/*
 * Shows a web page with a title, both taken from the launching intent's extras "title" and
 * "webstring". Tools.webSet configures the WebView first; the single-column layout and overview
 * mode set afterwards take effect over it. A WebViewClient calls hideProgress when a page finishes
 * loading. The click handler closes the screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.utils.Tools;

public class YsOrXyActivity extends BaseActivity {


    @BindView(R.id.wv_ysxy)
    WebView wvYsxy;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_or_xy;
    }

    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so callers must always supply
        // a Bundle with both keys.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String webstring = bundle.getString("webstring");

        tvTitle.setText(title);

        Tools.webSet(wvYsxy);
        // Applied after Tools.webSet, so these two settings win over any value it set for them.
        wvYsxy.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvYsxy.getSettings().setLoadWithOverviewMode(true);
        wvYsxy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called on every finished page, including redirects, since onPageFinished fires
                // for each load.
                hideProgress();
            }
        });
        // The extra is used directly as the URL; nothing checks it first.
        wvYsxy.loadUrl(webstring);
    }

    @Override
    public void initData() {

    }

    @OnClick(2131230788)
    public void onViewClicked() {
        finish();
    }

}
