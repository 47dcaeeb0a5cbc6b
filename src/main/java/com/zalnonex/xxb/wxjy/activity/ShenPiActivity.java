/*
 * Approval screen with two tabs over one FrameLayout: the y tab shows NoShenPiFragment and the n
 * tab shows YiShenPiFragment. setChioceItem(index) drives every switch in a single transaction. It
 * greys both tab labels, hides whichever fragments exist, highlights the chosen tab, and adds that
 * tab's fragment on first use or shows it afterwards. Fragments are created lazily and then kept,
 * so a tab returns to the same fragment instance.
 */
package com.zalnonex.xxb.wxjy.activity;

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

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.fragment.NoShenPiFragment;
import com.zalnonex.xxb.wxjy.fragment.YiShenPiFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;

public class ShenPiActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.y_rectification_text)
    TextView yRectificationText;
    @BindView(R.id.y_rectification_tab)
    RelativeLayout yRectificationTab;
    @BindView(R.id.n_rectification_text)
    TextView nRectificationText;
    @BindView(R.id.n_rectification_tab)
    RelativeLayout nRectificationTab;
    @BindView(R.id.select_n_tab)
    View selectNTab;
    @BindView(R.id.select_y_tab)
    View selectYTab;
    @BindView(R.id.content)
    FrameLayout content;


    /**
     * Tab label colours as ARGB values: grey for the unselected tab, red for the selected one.
     */
    private int grays = 0xFF8E8E8E;
    private int red = 0xFFFF4433;
    private FragmentManager fragmentManager;
    private YiShenPiFragment yiShenPiFragment;
    private NoShenPiFragment noShenPiFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Binding must happen after setContentView so that the views exist; the fragment fields are
     * restored before the first setChioceItem call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_pi);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTranslucent(this,false);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragments under their tags;
        // picking them up again keeps setChioceItem from adding a second copy into the container.
        if (savedInstanceState != null) {
            yiShenPiFragment = (YiShenPiFragment) fragmentManager.findFragmentByTag("YiShenPiFragment");
            noShenPiFragment = (NoShenPiFragment) fragmentManager.findFragmentByTag("NoShenPiFragment");
        }
        initView();
        initListener();
        // Opens on index 1, the y tab with NoShenPiFragment.
        setChioceItem(1);
    }

    private void initView() {
        tvTitle.setText("审批");
        yRectificationText.setText("待我审批");
        nRectificationText.setText("我已审批");
    }
    private void initListener() {
        yRectificationTab.setOnClickListener(this);
        nRectificationTab.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.y_rectification_tab:
                setChioceItem(1);
                break;
            case R.id.n_rectification_tab:
                // Index 0 belongs to the n tab and index 1 to the y tab.
                setChioceItem(0);
                break;
            case R.id.iv_back:
               finish();
                break;
        }
    }


    private void setChioceItem(int index) {
        // A fresh transaction is started on each call, because a committed one cannot be reused.
        fragmentTransaction = fragmentManager.beginTransaction();
        clearChioce();
        // Hiding both existing fragments first leaves only the chosen one visible after commit.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                nRectificationText.setTextColor(red);
                selectNTab.setVisibility(View.VISIBLE);
                if (yiShenPiFragment == null) {
                    yiShenPiFragment = new YiShenPiFragment();
                    // This tag must match the one looked up in onCreate, or a recreated activity
                    // will not find the fragment.
                    fragmentTransaction.add(R.id.content, yiShenPiFragment, "YiShenPiFragment");
                } else {
                    fragmentTransaction.show(yiShenPiFragment);
                }
                break;
            case 1:
                yRectificationText.setTextColor(red);
                selectYTab.setVisibility(View.VISIBLE);
                if (noShenPiFragment== null) {
                    noShenPiFragment= new NoShenPiFragment();
                    fragmentTransaction.add(R.id.content, noShenPiFragment, "NoShenPiFragment");
                } else {
                    fragmentTransaction.show(noShenPiFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    private void clearChioce() {
        nRectificationText.setTextColor(grays);
        selectNTab.setVisibility(View.GONE);

        yRectificationText.setTextColor(grays);
        selectYTab.setVisibility(View.GONE);
    }
    private void hideFragments(FragmentTransaction fragmentTransaction) {

        if (noShenPiFragment!= null) {
            fragmentTransaction.hide(noShenPiFragment);
        }
        if (yiShenPiFragment!= null) {
            fragmentTransaction.hide(yiShenPiFragment);
        }
    }
}
