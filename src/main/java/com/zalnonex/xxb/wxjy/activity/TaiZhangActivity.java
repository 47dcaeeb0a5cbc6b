/*
 * Presents a two-tab page, 待完成 and 已完成, where each tab shows its own fragment in the fl_my_fans
 * container. initView recovers previously added fragments by tag, builds the tabs, attaches the
 * selection listener and shows tab 0. Both the initial show and every tab tap go through
 * setChioceItem. It hides each existing fragment and then adds or shows the chosen one in a single
 * transaction.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.TaiZhangDaiFragment;
import com.zalnonex.xxb.wxjy.fragment.TaiZhangYiFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class TaiZhangActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab labels in display order; the position of each label here is the index that onTabSelected
     * passes to setChioceItem.
     */
    private String[] strMes = {"待完成", "已完成"};
    private TaiZhangDaiFragment taiZhangDaiWanChengFragment;
    private TaiZhangYiFragment taiZhangYiWanChengFragment;
    private int position;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // These tags must match the ones used in setChioceItem, so fragments restored after
        // recreation are reused rather than added twice.
        taiZhangDaiWanChengFragment = (TaiZhangDaiFragment) fragmentManager.findFragmentByTag("dai");
        taiZhangYiWanChengFragment = (TaiZhangYiFragment) fragmentManager.findFragmentByTag("yi");
        initTabs();
        initTabClick();
        // By now tab 0 is already selected, because TabLayout selects the first tab added to an
        // empty layout.
        setChioceItem(0);
        setHeadTitle("安全台账");
        setLeft(true);
    }

    @Override
    public void initData() {
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // The indicator is adjusted in a posted Runnable so that it runs on a later UI-thread
        // turn, after the newly added tabs have been laid out.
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
            public void onTabSelected(TabLayout.Tab tab) {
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
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (taiZhangDaiWanChengFragment == null) {
                    taiZhangDaiWanChengFragment = new TaiZhangDaiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, taiZhangDaiWanChengFragment, "dai");
                } else {
                    fragmentTransaction.show(taiZhangDaiWanChengFragment);
                }
                break;
            case 1:
                if (taiZhangYiWanChengFragment == null) {
                    taiZhangYiWanChengFragment = new TaiZhangYiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, taiZhangYiWanChengFragment, "yi");
                } else {
                    fragmentTransaction.show(taiZhangYiWanChengFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        // Keeps the tab strip in step with the shown fragment. Selecting a tab that is already
        // current fires only onTabReselected, which is empty, so calling this from onTabSelected
        // does not loop. For example, tapping tab 1 selects it and runs setChioceItem(1), and this
        // line then merely reselects tab 1.
        tabFans.getTabAt(index).select();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (taiZhangDaiWanChengFragment != null) {
            fragmentTransaction.hide(taiZhangDaiWanChengFragment);
        }
        if (taiZhangYiWanChengFragment != null) {
            fragmentTransaction.hide(taiZhangYiWanChengFragment);
        }
    }
}
