/*
 * Shows two tabs over one container and swaps between two list fragments, one for tab index 0 and
 * one for index 1. onCreate first fetches any fragments already held by the fragment manager under
 * the tags "daiYanShou" and "yiYanShou". setChioceItem then reuses those fragments instead of
 * adding duplicates. Each switch runs one transaction that hides every known fragment and then
 * either adds the chosen one with its tag or shows it. After committing, it selects the matching
 * tab. The tab listener drives the same method, so user taps and code-driven switches share one
 * path.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.fragment.BaoXiuDaiYanShouFragment;
import com.zalnonex.xxb.wxjy.fragment.BaoXiuYiYanShouFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

/**
 * 待验收、已验收
 */

public class YanShouActivity extends FragmentActivity {

    private FragmentManager fragmentManager;
    /**
     * Overwritten on every switch; a committed transaction cannot be reused, so setChioceItem
     * begins a new one each time.
     */
    private FragmentTransaction fragmentTransaction;
    private BaoXiuYiYanShouFragment baoXiuYiYanShouFragment;
    private BaoXiuDaiYanShouFragment baoXiuDaiYanShouXueXiaoManageFragment;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;

    /**
     * Order fixes the tab indexes: position 0 maps to the first fragment and position 1 to the
     * second in setChioceItem.
     */
    private String[] strMes = new String[]{"待验收", "已验收",};
    /**
     * Holds the index of the most recently selected tab, written by the tab listener.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiu_jilu);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager already holds earlier fragments; looking
        // them up by the same tags used in add makes setChioceItem show them rather than add a
        // second copy.
        baoXiuDaiYanShouXueXiaoManageFragment = (BaoXiuDaiYanShouFragment) fragmentManager.findFragmentByTag("daiYanShou");
        baoXiuYiYanShouFragment = (BaoXiuYiYanShouFragment) fragmentManager.findFragmentByTag("yiYanShou");
        initView();
    }

    private void initView() {
        initTabs();
        initTabClick();
        // Tabs exist before this call, so getTabAt(0) inside setChioceItem is not null.
        setChioceItem(0);
        tvTitle.setText("信息化故障报修");
    }

    //初始化切换的Tabs
    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Deferred with post so the indicator is adjusted only after the TabLayout has been laid
        // out with its tabs.
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 10, 10);
            }
        });
    }

    //Tab切换事件处理
    private void initTabClick() {
        // Selecting an already selected tab goes to onTabReselected, so the select() call at the
        // end of setChioceItem does not loop back into onTabSelected.
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //根据位置显示
                position = tab.getPosition();
                switch (position) {
                    case 0:
                        setChioceItem(0);
                        break;
                    case 1:
                        setChioceItem(1);
                        break;
                    case 2:
                        setChioceItem(2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding everything first means at most one of the two fragments is visible once the
        // transaction commits.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                //待验收
                if (baoXiuDaiYanShouXueXiaoManageFragment == null) {
                    baoXiuDaiYanShouXueXiaoManageFragment = new BaoXiuDaiYanShouFragment();
                    // The tag here must match the one looked up in onCreate, or a recreated
                    // activity would add a duplicate fragment.
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuDaiYanShouXueXiaoManageFragment, "daiYanShou");
                } else {
                    fragmentTransaction.show(baoXiuDaiYanShouXueXiaoManageFragment);
                }
                break;
            case 1:
                //已验收
                if (baoXiuYiYanShouFragment == null) {
                    baoXiuYiYanShouFragment = new BaoXiuYiYanShouFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuYiYanShouFragment, "yiYanShou");
                } else {
                    fragmentTransaction.show(baoXiuYiYanShouFragment);
                }
                break;

        }
        // commit is applied asynchronously by the fragment manager, not immediately.
        fragmentTransaction.commit();

        //根据位置显示选中的Tab
        tabMyOrder.getTabAt(index).select();
    }


    /**
     * Only fragments created or restored so far are hidden; null ones were never added.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (baoXiuDaiYanShouXueXiaoManageFragment != null) {
            fragmentTransaction.hide(baoXiuDaiYanShouXueXiaoManageFragment);
        }

        if (baoXiuYiYanShouFragment != null) {
            fragmentTransaction.hide(baoXiuYiYanShouFragment);
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
