/*
 * Shows a titled approval screen with two tabs, labelled 待审批 and 已审批, each backed by its own
 * fragment in one container. onCreate binds the views and picks up any fragments held under the
 * tags daiShenPi and yiShenPi, then initView builds the tabs, wires the listener and shows tab 0.
 * Each switch runs through setChioceItem, which hides both known fragments, adds the chosen one
 * the first time or shows it afterwards, commits, and marks the matching tab selected. The two
 * fragment fields carry the state, where null means that fragment was never added.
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
import com.zalnonex.xxb.wxjy.fragment.BaoXiuDaiShenPiFragment;
import com.zalnonex.xxb.wxjy.fragment.BaoXiuYiShenPiFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class BaoXiuShenPiActivity extends FragmentActivity{
    /**
     * Labels in tab order; position 0 and 1 map to the two cases in setChioceItem.
     */
    private String[] strMes = {"待审批", "已审批"};
    private BaoXiuDaiShenPiFragment baoXiuDaiShenHeXzFragment;
    private BaoXiuYiShenPiFragment baoXiuYiShenHeXzFragment;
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
        // Picks up fragments the manager restored after recreation; null on a fresh start.
        baoXiuDaiShenHeXzFragment = (BaoXiuDaiShenPiFragment) fragmentManager.findFragmentByTag("daiShenPi");
        // This tag must equal the one used in add below, otherwise a restored fragment would be
        // missed and a second copy added.
        baoXiuYiShenHeXzFragment = (BaoXiuYiShenPiFragment) fragmentManager.findFragmentByTag("yiShenPi");
        initView();
    }
    private void initView() {
        initTabs();
        initTabClick();
        // Tab 0 was already selected by the first addTab, so the select() inside setChioceItem
        // only triggers onTabReselected, which is empty, and no recursion happens.
        setChioceItem(0);

        tvTitle.setText("报修审批");
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Posted to run after layout, once the tab views exist and can be adjusted.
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
                // Any position besides 0 or 1 matches no case and is ignored.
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
        // New transaction per switch. Hiding both first ensures only the chosen fragment stays
        // visible; for example, going from tab 1 back to tab 0 hides the approved fragment and
        // shows the pending one that already exists.
        fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有fragment
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (baoXiuDaiShenHeXzFragment == null) {
                    baoXiuDaiShenHeXzFragment = new BaoXiuDaiShenPiFragment();
                    //将fragment添加到fragment栈中
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuDaiShenHeXzFragment, "daiShenPi");
                } else {
                    //将fragment显示出来
                    fragmentTransaction.show(baoXiuDaiShenHeXzFragment);
                }
                break;

            case 1:
                if (baoXiuYiShenHeXzFragment == null) {
                    baoXiuYiShenHeXzFragment = new BaoXiuYiShenPiFragment();
                    //将fragment添加到fragment栈中
                    fragmentTransaction.add(R.id.fl_my_order_content, baoXiuYiShenHeXzFragment, "yiShenPi");
                } else {
                    //将fragment显示出来
                    fragmentTransaction.show(baoXiuYiShenHeXzFragment);
                }
                break;

        }
        fragmentTransaction.commit();

        //这一步是选项卡根据点击情况切换状态（经常看到的选中与未选中样式不同）
        tabMyOrder.getTabAt(index).select();
    }

    //隐藏页面
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // A fragment that was never created has nothing to hide, so null fields are skipped.
        if (baoXiuDaiShenHeXzFragment != null) {
            fragmentTransaction.hide(baoXiuDaiShenHeXzFragment);
        }
        if (baoXiuYiShenHeXzFragment != null) {
            fragmentTransaction.hide(baoXiuYiShenHeXzFragment);
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
