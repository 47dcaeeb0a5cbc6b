/*
 * Displays a web page whose address arrives in the "url" intent extra. initView sets up the title
 * bar and enables JavaScript and cache-first loading on the WebView. It then either loads the page
 * or, when the network check fails, shows a placeholder layout that retries the same load when
 * tapped. Going back, through the toolbar icon or the hardware key, empties the window's decor
 * view before finishing.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;

public class ProgramDetails extends BaseOldActivity{


    @BindView(R.id.app_nav_title)
    TextView appNavTitle;
    @BindView(R.id.app_left_img)
    ImageView appLeftImg;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.webs)
    WebView webs;
    /**
     * Kept as a field so the retry listener can load the same address later.
     */
    private String url;
    private CustomProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_details);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        appNavTitle.setText("详情");
        appLeftImg.setImageResource(R.mipmap.ic_back);
        appLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing every child of the decor view takes the WebView out of the window
                // before the activity finishes.
                ViewGroup view = (ViewGroup) getWindow().getDecorView();
                view.removeAllViews();
                finish();
            }
        });
        webs.getSettings().setJavaScriptEnabled(true);
        webs.getSettings().setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
        // only when nothing is cached.
        webs.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        url = getIntent().getStringExtra("url");
        if (Utils.isNetworkAvalible(this)) {
            webs.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            webs.loadUrl(url);
            dialog.dismiss();
        } else {
            webs.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            // INVISIBLE hides the "no data" text but keeps its space in the layout, so only the
            // no-network image shows.
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // The listener is installed only on the offline path. Each tap checks connectivity
            // again, then either shows the WebView and loads the page or shows a network-error
            // toast and stays on the placeholder.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(ProgramDetails.this)) {
                        webs.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        webs.loadUrl(url);
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShort(ProgramDetails.this, "网络链接失败，请检查网络!");
                    }
                }
            });

        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }



    @Override
    protected void initRefresh() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on, and it clears the window and finishes just as the toolbar
        // back icon does.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            finish();


        }
        // Every key, back included, is reported to the caller as not handled.
        return false;
    }
}
