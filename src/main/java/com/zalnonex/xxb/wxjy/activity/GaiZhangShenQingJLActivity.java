/*
 * Shows the stamping request history in two tabs, pending and approved, each backed by its own
 * fragment in the fl_my_fans container. setChioceItem hides both fragments, then adds the chosen
 * one on first use or shows it if it already exists, and commits. Fragments are tagged with their
 * class names and looked up by those tags in initView, so after the activity is recreated the
 * existing fragments are reused rather than added a second time. Tab taps and the first call from
 * initView both go through setChioceItem.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.GaiZhangDaiShenPiFragment;
import com.zalnonex.xxb.wxjy.fragment.GaiZhangYiShenPiFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class GaiZhangShenQingJLActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    /**
     * Tab labels; their order gives the indexes 0 and 1 that setChioceItem switches on.
     */
    private String[] strMes = {"待审批", "已审批"};
    private FragmentTransaction fragmentTransaction;
    /**
     * Index of the tab last selected, written by the tab listener.
     */
    private int position;
    private FragmentManager fragmentManager;
    private GaiZhangDaiShenPiFragment gaiZhangDaiShenPiFragment;
    private GaiZhangYiShenPiFragment gaiZhangYiShenPiFragment;

    /*
    * 加载布局
    *
    * @return*/
    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // These may be null on first launch; setChioceItem creates and adds a fragment only while
        // its field is still null.
        gaiZhangDaiShenPiFragment = (GaiZhangDaiShenPiFragment) fragmentManager.findFragmentByTag(GaiZhangDaiShenPiFragment.class.getName());
        gaiZhangYiShenPiFragment = (GaiZhangYiShenPiFragment) fragmentManager.findFragmentByTag(GaiZhangYiShenPiFragment.class.getName());
        // The tabs and the listener are set up before setChioceItem(0), whose select call needs
        // tab 0 to exist.
        initTabs();
        initTabClick();
        setChioceItem(0);
        setHeadTitle("盖章申请记录");
        setLeft(true);


    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // The indicator change is posted so it runs on a later pass of the UI thread, once the
        // added tabs are in place.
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
                // Any other index is ignored; only the two tabs built in initTabs exist.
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

    /*
 * @param index  索引位置
 *
 * @desc 设置选中的Tab
 *
 */
    private void setChioceItem(int index) {
        // A new transaction is opened on every switch, because a transaction cannot be reused
        // after commit.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        //隐藏全部Fragment后，添加或显示选中的Fragment
        switch (index) {
            case 0:
                if (gaiZhangDaiShenPiFragment == null) {
                    gaiZhangDaiShenPiFragment = new GaiZhangDaiShenPiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, gaiZhangDaiShenPiFragment, GaiZhangDaiShenPiFragment.class.getName());
                } else {
                    fragmentTransaction.show(gaiZhangDaiShenPiFragment);
                }
                break;
            case 1:
                if (gaiZhangYiShenPiFragment == null) {
                    gaiZhangYiShenPiFragment = new GaiZhangYiShenPiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, gaiZhangYiShenPiFragment, GaiZhangYiShenPiFragment.class.getName());
                } else {
                    fragmentTransaction.show(gaiZhangYiShenPiFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        // Selecting a tab that is already selected only reports a reselect, which the listener
        // ignores, so this call does not loop back into setChioceItem.
        tabFans.getTabAt(index).select();
    }

    /*
 * @param fragmentTransaction
 *
 * @desc 隐藏所有的Fragment
 *
 */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks cover fragments that have not been created yet.
        if (gaiZhangDaiShenPiFragment != null) {
            fragmentTransaction.hide(gaiZhangDaiShenPiFragment);
        }

        if (gaiZhangYiShenPiFragment != null) {
            fragmentTransaction.hide(gaiZhangYiShenPiFragment);
        }
    }
}
