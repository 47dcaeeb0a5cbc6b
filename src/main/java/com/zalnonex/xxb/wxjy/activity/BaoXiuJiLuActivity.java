/*
 * Shows a two-tab screen, with each tab backed by its own fragment in one container. Tab changes
 * go through setChioceItem, which hides every fragment that exists, then adds the chosen one on
 * first use or shows it again later, so each fragment keeps its state between switches. Fragments
 * are looked up by tag in onCreate so that, after the activity is recreated, those restored by the
 * FragmentManager are reused instead of being added a second time.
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
import com.zalnonex.xxb.wxjy.fragment.BaoXiuDaiShenHeJiaoshiFragment;
import com.zalnonex.xxb.wxjy.fragment.BaoXiuYiWanChengJiaoShiFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class BaoXiuJiLuActivity extends FragmentActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;
    /**
     * Tab labels; their order must match the indices 0 and 1 handled in setChioceItem.
     */
    private String[] strMes = {"待完成", "已完成"};
    private int position;
    private BaoXiuDaiShenHeJiaoshiFragment baoXiuDaiShenHeFragment;
    private BaoXiuYiWanChengJiaoShiFragment baoXiuYiWanChengFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiu_jilu);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        fragmentManager = getSupportFragmentManager();
        // These tags must equal the ones passed to add in setChioceItem, or restored fragments
        // would not be found.
        baoXiuDaiShenHeFragment = (BaoXiuDaiShenHeJiaoshiFragment) fragmentManager.findFragmentByTag("daiShenHe");
        baoXiuYiWanChengFragment = (BaoXiuYiWanChengJiaoShiFragment) fragmentManager.findFragmentByTag("yiWanCheng");
        initView();//控件初始化
    }

    private void initView() {
        initTabs();//TabLayout布局
        initTabClick();//TabLayout点击事件
        // Runs after the listener is attached; tab 0 is already selected as the first tab added,
        // so this call reaches only the empty onTabReselected and adds the first fragment once.
        setChioceItem(0);
        tvTitle.setText("报修记录");
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Deferred with post so the indicator change runs after the TabLayout has been laid out.
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 10, 10);
            }
        });
    }

    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Indices other than 0 and 1 do nothing.
                position = tab.getPosition();
                switch (position) {
                    case 0:
                        setChioceItem(0);
                        break;
                    case 1:
                        setChioceItem(1);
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

    /**
     * 设置点击选中tab item
     */
    private void setChioceItem(int index) {
        // A fresh transaction is begun on every call, because a committed transaction cannot be
        // reused.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (baoXiuDaiShenHeFragment == null) {
                    baoXiuDaiShenHeFragment = new BaoXiuDaiShenHeJiaoshiFragment();
                    // Adding with a tag is what lets onCreate find this fragment after recreation.
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuDaiShenHeFragment, "daiShenHe");
                } else {
                    fragmentTransaction.show(baoXiuDaiShenHeFragment);
                }
                break;
            case 1:
                if (baoXiuYiWanChengFragment == null) {
                    baoXiuYiWanChengFragment = new BaoXiuYiWanChengJiaoShiFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuYiWanChengFragment, "yiWanCheng");
                } else {
                    fragmentTransaction.show(baoXiuYiWanChengFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
        // Keeps the tab strip in step when called directly. When the tab is already selected this
        // reaches only onTabReselected, so it does not loop back into setChioceItem.
        tabMyOrder.getTabAt(index).select();
    }

    /**
     * Hides only fragments that exist, so until the second tab is first opened, just one fragment
     * is hidden.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (baoXiuDaiShenHeFragment != null) {
            fragmentTransaction.hide(baoXiuDaiShenHeFragment);
        }
        if (baoXiuYiWanChengFragment != null) {
            fragmentTransaction.hide(baoXiuYiWanChengFragment);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
