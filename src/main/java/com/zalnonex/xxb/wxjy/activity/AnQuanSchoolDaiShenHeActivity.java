/*
 * Shows a four-tab screen in which each tab switches a shared container to one of four list
 * fragments, keeping every fragment alive and only toggling which one is visible. initView first
 * looks up fragments the FragmentManager already holds under fixed tags, then builds the tabs,
 * attaches the selection listener and shows tab 0. Tab selection and setChioceItem call each
 * other, and the loop stops because reselecting the current tab reaches the empty onTabReselected.
 * The four fragment fields are the shared state: a null field means that fragment has not been
 * added under its tag yet.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.AnQuanSchoolDaiShenHeDaiShenheFragment;
import com.zalnonex.xxb.wxjy.fragment.AnQuanSchoolDaiShenHeWeiShangBaoFragment;
import com.zalnonex.xxb.wxjy.fragment.AnQuanSchoolDaiShenHeYiJuJueFragment;
import com.zalnonex.xxb.wxjy.fragment.AnQuanSchoolDaiShenHeYiTongYiFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class AnQuanSchoolDaiShenHeActivity extends BaseTitleActivity {

    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    private FragmentManager fragmentManager;
    /**
     * Rebuilt at the start of every setChioceItem call and used only within that call.
     */
    private FragmentTransaction fragmentTransaction;

    private AnQuanSchoolDaiShenHeWeiShangBaoFragment anQuanSchoolDaiShenHeWeiShangBaoFragment;

    private AnQuanSchoolDaiShenHeYiTongYiFragment anQuanSchoolDaiShenHeYiTongYiFragment;

    private AnQuanSchoolDaiShenHeYiJuJueFragment anQuanSchoolDaiShenHeYiJuJueFragment;

    private AnQuanSchoolDaiShenHeDaiShenheFragment anQuanSchoolDaiShenHeDaiShenheFragment;
    private int position;
    /**
     * Label order fixes tab indexes 0 to 3, which are the cases setChioceItem handles, so a new
     * label also needs a matching case, fragment field and tag.
     */
    private String[] strMes = new String[]{"待审核",  "已拒绝","已同意","未上报"};
    private String name = "";

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag picks up those the FragmentManager kept when the activity
        // was recreated; without it the fields would be null and setChioceItem would add second
        // copies over the restored ones. The tags must match the ones used in setChioceItem.
        anQuanSchoolDaiShenHeDaiShenheFragment = (AnQuanSchoolDaiShenHeDaiShenheFragment) fragmentManager.findFragmentByTag("daiShenHe");
        anQuanSchoolDaiShenHeYiJuJueFragment = (AnQuanSchoolDaiShenHeYiJuJueFragment) fragmentManager.findFragmentByTag("yiJuJue");
        anQuanSchoolDaiShenHeYiTongYiFragment = (AnQuanSchoolDaiShenHeYiTongYiFragment) fragmentManager.findFragmentByTag("yiTongYi");
        anQuanSchoolDaiShenHeWeiShangBaoFragment = (AnQuanSchoolDaiShenHeWeiShangBaoFragment) fragmentManager.findFragmentByTag("weiShangBao");
        // Tabs are added before the listener exists, so the automatic selection of the first added
        // tab fires no callback; setChioceItem(0) then adds the first fragment directly, and its
        // select() on the already selected tab only reaches onTabReselected.
        initTabs();
        initTabClick();
        setChioceItem(0);
        // Throws if the launching Intent carries no extras; the caller must supply a title string.
        name = getIntent().getExtras().getString("title");
        setHeadTitle(name);
        setLeft(true);
    }

    @Override
    public void initData() {

    }


    private void initTabs() {

        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }

        // The indicator call is queued on the view with post, so it runs on the UI thread after
        // initView returns instead of while the tabs are being set up.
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
                // Example: touching the third tab gives position 2, setChioceItem(2) shows that
                // fragment, and its closing select() on the now selected tab lands in
                // onTabReselected, which does nothing.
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
                    case 3:
                        setChioceItem(3);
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
     * Hides every existing fragment, then either creates the chosen one and adds it to
     * R.id.fl_my_fans under its tag (first use) or shows it (later uses), all in one transaction.
     * The index must be a valid tab position, since the final getTabAt(index).select() needs a tab
     * there.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding comes first; when the chosen fragment is among those hidden, the later show in
        // the same transaction is applied after the hide, so it ends up visible.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (anQuanSchoolDaiShenHeDaiShenheFragment == null) {
                    anQuanSchoolDaiShenHeDaiShenheFragment = new AnQuanSchoolDaiShenHeDaiShenheFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, anQuanSchoolDaiShenHeDaiShenheFragment, "daiShenHe");
                } else {
                    fragmentTransaction.show(anQuanSchoolDaiShenHeDaiShenheFragment);
                }
                break;
            case 1:
                if (anQuanSchoolDaiShenHeYiJuJueFragment == null) {
                    anQuanSchoolDaiShenHeYiJuJueFragment = new AnQuanSchoolDaiShenHeYiJuJueFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, anQuanSchoolDaiShenHeYiJuJueFragment, "yiJuJue");
                } else {
                    fragmentTransaction.show(anQuanSchoolDaiShenHeYiJuJueFragment);
                }
                break;
            case 2:
                if (anQuanSchoolDaiShenHeYiTongYiFragment == null) {
                    anQuanSchoolDaiShenHeYiTongYiFragment = new AnQuanSchoolDaiShenHeYiTongYiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, anQuanSchoolDaiShenHeYiTongYiFragment, "yiTongYi");
                } else {
                    fragmentTransaction.show(anQuanSchoolDaiShenHeYiTongYiFragment);
                }
                break;
            case 3:
                if (anQuanSchoolDaiShenHeWeiShangBaoFragment == null) {
                    anQuanSchoolDaiShenHeWeiShangBaoFragment = new AnQuanSchoolDaiShenHeWeiShangBaoFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, anQuanSchoolDaiShenHeWeiShangBaoFragment, "weiShangBao");
                } else {
                    fragmentTransaction.show(anQuanSchoolDaiShenHeWeiShangBaoFragment);
                }
                break;
        }
        // commit schedules the transaction rather than running it at once; the tab selection below
        // does not wait for it.
        fragmentTransaction.commit();
        tabFans.getTabAt(index).select();
    }

    /**
     * Null fields are skipped because those fragments were never added.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (anQuanSchoolDaiShenHeDaiShenheFragment != null) {
            fragmentTransaction.hide(anQuanSchoolDaiShenHeDaiShenheFragment);
        }
        if (anQuanSchoolDaiShenHeYiJuJueFragment != null) {
            fragmentTransaction.hide(anQuanSchoolDaiShenHeYiJuJueFragment);
        }
        if (anQuanSchoolDaiShenHeYiTongYiFragment != null) {
            fragmentTransaction.hide(anQuanSchoolDaiShenHeYiTongYiFragment);
        }
        if (anQuanSchoolDaiShenHeWeiShangBaoFragment != null) {
            fragmentTransaction.hide(anQuanSchoolDaiShenHeWeiShangBaoFragment);
        }
    }

}
