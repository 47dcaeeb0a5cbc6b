/*
 * Hosts two fragments, one per tab, in the container fl_my_fans and switches between them as the
 * user picks a tab in tabFans. initView first recovers any fragments the FragmentManager already
 * holds under the tags "daiShenPi" and "yiShenPi". It then adds the tabs, attaches the listener
 * and shows tab 0. Every switch goes through setChioceItem, which hides whichever fragments exist
 * and then adds or shows the chosen one in one transaction. The two fragment fields also record
 * which fragments have been added so far.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.GaiZhangDaiShenPiFxzFragment;
import com.zalnonex.xxb.wxjy.fragment.GaiZhangYiShenPiFxzFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class GongZhangShenPiFxzActivity extends BaseTitleActivity {

    @BindView(R.id.tab_fans)
    TabLayout tabFans;

    private int position;
    private String[] strMes = {"待审批",
            "已审批",};
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private GaiZhangDaiShenPiFxzFragment gaiZhangDaiShenPiFxzFragment;
    private GaiZhangYiShenPiFxzFragment gaiZhangYiShenPiFxzFragment;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by the same tags that setChioceItem adds them under lets restored
        // fragments be shown again instead of added a second time. A tag changed in only one place
        // would stack a duplicate in the container.
        gaiZhangDaiShenPiFxzFragment = (GaiZhangDaiShenPiFxzFragment) fragmentManager.findFragmentByTag("daiShenPi");
        gaiZhangYiShenPiFxzFragment = (GaiZhangYiShenPiFxzFragment) fragmentManager.findFragmentByTag("yiShenPi");
        initTabs();
        // The listener is attached after the tabs exist, so adding them does not call
        // setChioceItem. The explicit setChioceItem(0) then performs the first display.
        initTabClick();
        setChioceItem(0);
        setHeadTitle("公章审批");
        setLeft(true);
    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab()
                    .setText(strMes[i]));
        }
        // post queues the indicator change to run after tabFans has been laid out rather than
        // immediately.
        tabFans.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabFans, 0, 0);
            }
        });

    }

    private void initTabClick() {
        tabFans.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position keeps the last selected index. Any index other than 0 or 1 falls
                // through the switch and changes nothing.
                position = tab.getPosition();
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
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * For example, a first call with 0 and both fields null hides nothing and adds a new fragment
     * tagged "daiShenPi". A call with 1 then hides it and adds the second fragment. A later call
     * with 0 hides both and shows the first one without recreating it.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction(); // 开启一个Fragment事务
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (gaiZhangDaiShenPiFxzFragment == null) {
                    gaiZhangDaiShenPiFxzFragment = new GaiZhangDaiShenPiFxzFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, gaiZhangDaiShenPiFxzFragment, "daiShenPi");
                } else {
                    fragmentTransaction.show(gaiZhangDaiShenPiFxzFragment);
                }
                break;
            case 1:
                if (gaiZhangYiShenPiFxzFragment == null) {
                    gaiZhangYiShenPiFxzFragment = new GaiZhangYiShenPiFxzFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, gaiZhangYiShenPiFxzFragment, "yiShenPi");
                } else {
                    fragmentTransaction.show(gaiZhangYiShenPiFxzFragment);
                }
                break;
        }
        fragmentTransaction.commit(); // 提交
        // The tab at index is already the current one in both callers, so select() reaches the
        // empty onTabReselected and does not re-enter setChioceItem.
        tabFans.getTabAt(index).select();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each fragment is hidden only if it exists. The one about to be shown is hidden here and
        // then shown in the same transaction.
        if (gaiZhangDaiShenPiFxzFragment != null) {
            transaction.hide(gaiZhangDaiShenPiFxzFragment);
        }
        if (gaiZhangYiShenPiFxzFragment != null) {
            transaction.hide(gaiZhangYiShenPiFxzFragment);
        }
    }
}
