/*
 * Shows a screen with two tabs, each backed by its own child fragment inside the content frame,
 * plus a back image and a right-hand image that opens DuXueSendActivity. onCreate binds the views,
 * recovers any fragments the FragmentManager already holds by tag, wires one click listener for
 * all four controls and opens tab 0. Every tab switch goes through setChioceItem. It resets both
 * tab headers to grey, hides whichever fragments exist, then adds the chosen fragment the first
 * time or shows it again, all in one committed transaction. Each fragment field and its tag string
 * must stay paired so that recovery and adding use the same name.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.fragment.NChildFragment;
import com.zalnonex.xxb.wxjy.fragment.YChildFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;

public class SteerSchoolActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.app_left_img)
    ImageView appLeftImg;
    @BindView(R.id.app_nav_title)
    TextView appNavTitle;
    @BindView(R.id.app_right_img)
    ImageView appRightImg;
    @BindView(R.id.y_rectification_text)
    TextView yRectificationText;
    @BindView(R.id.select_y_tab)
    View selectYTab;
    @BindView(R.id.y_rectification_tab)
    RelativeLayout yRectificationTab;
    @BindView(R.id.n_rectification_text)
    TextView nRectificationText;
    @BindView(R.id.select_n_tab)
    View selectNTab;
    @BindView(R.id.n_rectification_tab)
    RelativeLayout nRectificationTab;
    @BindView(R.id.content)
    FrameLayout content;

    Unbinder unbinder;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public static int page = 1;

    private YChildFragment yChildFragment;
    private NChildFragment nChildFragment;
    /**
     * Opaque ARGB colours, with ff as the full alpha byte: grey marks an unselected tab header and
     * red the selected one.
     */
    private int grays = 0xff8e8e8e;
    private int red = 0xffff4433;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        setContentView(R.layout.activity_xunke);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager brings back fragments added
        // earlier. Looking them up by the same tags used in setChioceItem keeps a second copy from
        // being added on top.
        yChildFragment = (YChildFragment) fragmentManager.findFragmentByTag("yChildFragment");
        nChildFragment = (NChildFragment) fragmentManager.findFragmentByTag("nChildFragment");
        initView();
        initListener();
        // Tab 0 is the starting tab, so its fragment is created here, and NChildFragment stays
        // null until the other tab is first tapped.
        setChioceItem(0);
    }

    private void initView() {
        appRightImg.setImageResource(R.mipmap.ic_photo);
        appLeftImg.setImageResource(R.mipmap.ic_back);
        appNavTitle.setText("挂牌督导");
        yRectificationText.setText("已整改");
        nRectificationText.setText("未整改");
    }

    private void initListener() {
        yRectificationTab.setOnClickListener(this);
        nRectificationTab.setOnClickListener(this);
        appRightImg.setOnClickListener(this);
        appLeftImg.setOnClickListener(this);
    }

    /**
     * Index 0 and 1 map to the two tabs. Any other value commits a transaction that only hides the
     * existing fragments and leaves both headers grey.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Both headers are cleared first so that only the branch below recolours one; after a
        // valid index exactly one header is red and its underline visible.
        clearChioce();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                yRectificationText.setTextColor(red);
                selectYTab.setVisibility(View.VISIBLE);
                // The fragment is added only the first time. Later calls reuse the stored instance
                // and just show it, so its view state survives switching tabs.
                if (yChildFragment == null) {
                    yChildFragment = new YChildFragment();
                    fragmentTransaction.add(R.id.content, yChildFragment, "yChildFragment");
                } else {
                    fragmentTransaction.show(yChildFragment);
                }
                break;
            case 1:
                nRectificationText.setTextColor(red);
                selectNTab.setVisibility(View.VISIBLE);
                if (nChildFragment == null) {
                    nChildFragment = new NChildFragment();
                    fragmentTransaction.add(R.id.content, nChildFragment, "nChildFragment");
                } else {
                    fragmentTransaction.show(nChildFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    private void clearChioce() {
        yRectificationText.setTextColor(grays);
        selectYTab.setVisibility(View.GONE);
        nRectificationText.setTextColor(grays);
        selectNTab.setVisibility(View.GONE);
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (yChildFragment != null) {
            fragmentTransaction.hide(yChildFragment);
        }
        if (nChildFragment != null) {
            fragmentTransaction.hide(nChildFragment);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. These four ids are exactly the views registered in
        // initListener.
        switch (v.getId()) {
            case R.id.app_left_img:
                finish();
                break;
            case R.id.app_right_img:
                Intent intent = new Intent(this, DuXueSendActivity.class);
                startActivity(intent);
                break;
            case R.id.y_rectification_tab:
                setChioceItem(0);
                break;
            case R.id.n_rectification_tab:
                setChioceItem(1);
                break;
        }
    }
}
