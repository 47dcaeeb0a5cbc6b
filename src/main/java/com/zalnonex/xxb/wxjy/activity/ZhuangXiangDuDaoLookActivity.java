/*
 * Shows a two-tab screen whose tabs switch between a "待完成" fragment and a "已完成" fragment sharing
 * the fl_my_fans container. Switching hides both fragments and then adds or shows the chosen one.
 * Existing fragments are first looked up by tag, so fragments restored by the FragmentManager are
 * reused instead of being added a second time. setChioceItem selects the matching tab after
 * committing. Tab selection calls back into setChioceItem only for a tab that was not already
 * selected, which keeps the two from looping.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.ZhuangXiangDuDaoWeiFragment;
import com.zalnonex.xxb.wxjy.fragment.ZhuangXiangDuDaoYiFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class ZhuangXiangDuDaoLookActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    /**
     * Tab labels; the index of each label is the index passed to setChioceItem.
     */
    private String[] strMes = {"待完成", "已完成"};
    /**
     * Index of the tab selected last, set by the tab listener.
     */
    private int position;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ZhuangXiangDuDaoWeiFragment zhuangXiangDuDaoWeiFragment;
    private ZhuangXiangDuDaoYiFragment zhuangXiangDuDaoYiFragment;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // These tags must match the ones used in setChioceItem, or a restored fragment would be
        // missed and another added on top of it.
        zhuangXiangDuDaoWeiFragment = (ZhuangXiangDuDaoWeiFragment) fragmentManager.findFragmentByTag("daiWanCheng");
        zhuangXiangDuDaoYiFragment = (ZhuangXiangDuDaoYiFragment) fragmentManager.findFragmentByTag("yiWanCheng");
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not trigger setChioceItem.
        initTabs();
        initTabClick();
        // Tab 0 is already selected, so the select() inside setChioceItem only reaches the empty
        // onTabReselected.
        setChioceItem(0);
        setHeadTitle("专项督导");
        setLeft(true);
    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // Deferred through the view's queue so that the indicator is adjusted after the added tabs
        // exist on screen.
        tabFans.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator( tabFans, 0, 0);
            }
        });
    }

    private void initTabClick() {
        tabFans.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Positions other than 0 and 1 change nothing.
                switch (position) {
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

    /**
     * Builds one transaction that hides every fragment created so far, then creates and adds or
     * shows the one for index, commits, and selects the matching tab.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // 隐藏所有fragment
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                // Created only the first time, then shown again on later switches so its state is
                // kept.
                if (zhuangXiangDuDaoWeiFragment == null) {
                    zhuangXiangDuDaoWeiFragment = new ZhuangXiangDuDaoWeiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, zhuangXiangDuDaoWeiFragment, "daiWanCheng");
                } else {
                    fragmentTransaction.show(zhuangXiangDuDaoWeiFragment);
                }
                break;
            case 1:
                if (zhuangXiangDuDaoYiFragment == null) {
                    zhuangXiangDuDaoYiFragment = new ZhuangXiangDuDaoYiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, zhuangXiangDuDaoYiFragment, "yiWanCheng");
                } else {
                    fragmentTransaction.show(zhuangXiangDuDaoYiFragment);
                }
                break;
        }

        fragmentTransaction.commit();
        // When the user picked this tab, select() finds it already selected and fires only
        // onTabReselected.
        tabFans.getTabAt(index).select();
    }

    /**
     * Skips fragments that have not been created yet, because hide needs an existing instance.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (zhuangXiangDuDaoWeiFragment != null) {
            fragmentTransaction.hide(zhuangXiangDuDaoWeiFragment);
        }
        if (zhuangXiangDuDaoYiFragment != null) {
            fragmentTransaction.hide(zhuangXiangDuDaoYiFragment);
        }
    }
}
