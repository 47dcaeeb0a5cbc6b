/*
 * Shows a titled screen with two tabs, labelled 待完成 and 已完成, each backed by its own fragment in
 * one shared container. onCreate binds the views and looks up fragments the manager already holds
 * under the tags daiWanCheng and yiWanCheng. initView then builds the tabs, attaches the listener
 * and shows tab 0. Every switch goes through setChioceItem, which hides both known fragments, adds
 * the chosen one on first use or shows it afterwards, commits, and selects the matching tab. The
 * two fragment fields are the shared state, where null means that fragment has not been added yet.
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
import com.zalnonex.xxb.wxjy.fragment.BaoXiuDaiWanChengWangLuoFragment;
import com.zalnonex.xxb.wxjy.fragment.BaoXiuYiWanChengWangLuoFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class BaoXiuJiLuWangLuoActivity extends FragmentActivity{
    /**
     * Tab labels; an index here equals the tab position and the case number used in setChioceItem.
     */
    private String[] strMes = {"待完成", "已完成"};
    private BaoXiuDaiWanChengWangLuoFragment baoXiuDaiWanChengWangLuoFragment;
    private BaoXiuYiWanChengWangLuoFragment baoXiuYiWanChengWangLuoFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private int position;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiu_jilu);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarTranslucent(this, false);
        fragmentManager = getSupportFragmentManager();
        // Non-null only when the manager already holds a fragment with this tag, as after
        // recreation; the tag must match the one passed to add below, or a second copy would be
        // added on top.
        baoXiuDaiWanChengWangLuoFragment = (BaoXiuDaiWanChengWangLuoFragment) fragmentManager.findFragmentByTag("daiWanCheng");
        baoXiuYiWanChengWangLuoFragment = (BaoXiuYiWanChengWangLuoFragment) fragmentManager.findFragmentByTag("yiWanCheng");
        initView();
    }
    private void initView() {
        initTabs();
        initTabClick();
        // The listener is attached before this call, but the first addTab already selected tab 0,
        // so the select() at the end of setChioceItem counts only as a reselection, and the empty
        // onTabReselected keeps it from looping.
        setChioceItem(0);

        tvTitle.setText("报修记录");
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Posted so the indicator change runs after the tab strip has been laid out and its tab
        // views exist.
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 0, 0);
            }
        });

    }
    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 fall through the switch and change nothing.
                position = tab.getPosition();
                switch(position) {
                    case 0:
                        setChioceItem(0);
                        break;
                    case 1:
                        setChioceItem(1);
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
        // A fresh transaction for each switch. Hiding both fragments first leaves only the chosen
        // one visible; for example, moving from tab 0 to tab 1 hides the pending fragment and adds
        // the completed one on its first visit.
        fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有fragment
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (baoXiuDaiWanChengWangLuoFragment == null) {
                    baoXiuDaiWanChengWangLuoFragment = new BaoXiuDaiWanChengWangLuoFragment();
                    //将fragment添加到fragment栈中
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuDaiWanChengWangLuoFragment, "daiWanCheng");
                } else {
                    //将fragment显示出来
                    fragmentTransaction.show(baoXiuDaiWanChengWangLuoFragment);
                }
                break;

            case 1:
                if (baoXiuYiWanChengWangLuoFragment == null) {
                    baoXiuYiWanChengWangLuoFragment = new BaoXiuYiWanChengWangLuoFragment();
                    //将fragment添加到fragment栈中
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuYiWanChengWangLuoFragment, "yiWanCheng");
                } else {
                    //将fragment显示出来
                    fragmentTransaction.show(baoXiuYiWanChengWangLuoFragment);
                }
                break;

        }
        fragmentTransaction.commit();

        //这一步是选项卡根据点击情况切换状态（经常看到的选中与未选中样式不同）
        tabMyOrder.getTabAt(index).select();
    }

    //隐藏页面
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // A fragment that has not been created yet has nothing to hide, so null fields are
        // skipped.
        if (baoXiuDaiWanChengWangLuoFragment != null) {
            fragmentTransaction.hide(baoXiuDaiWanChengWangLuoFragment);
        }
        if (baoXiuYiWanChengWangLuoFragment != null) {
            fragmentTransaction.hide(baoXiuYiWanChengWangLuoFragment);
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
