/*
 * Shows a two-tab screen where each tab switches the one container R.id.fl_my_fans between a
 * school fragment and a supplier fragment. initView first picks up any fragments the fragment
 * manager already holds under the tags "school" and "store". It then builds the tabs, installs the
 * selection listener and shows tab 0. Every switch goes through setChioceItem. That method hides
 * whatever fragments exist, adds the chosen one on first use or shows it otherwise, and commits
 * all of this in one transaction. It then selects the matching tab so the tab strip also follows
 * switches made from code.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.CaiGouSchoolFragment;
import com.zalnonex.xxb.wxjy.fragment.CaiGouStoreFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class FoodCaiGouActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;//顶部tab
    private int position;//当前tab位置
    private FragmentManager fragmentManager; //fragment管理器
    private FragmentTransaction fragmentTransaction;
    private String[] strMes = {"学校", "供应商"};
    private CaiGouSchoolFragment caiGouSchoolFragment;
    private CaiGouStoreFragment caiGouStoreFragment;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Looking up by tag lets a recreated activity reuse fragments the manager restored,
        // instead of adding second copies into the same container.
        caiGouSchoolFragment = (CaiGouSchoolFragment) fragmentManager.findFragmentByTag("school");
        caiGouStoreFragment = (CaiGouStoreFragment) fragmentManager.findFragmentByTag("store");
        // 初始化Tab标题
        initTabs();
        //tab的选项事件
        initTabClick();
        // 第一次启动时选中第0个tab
        setChioceItem(0);
        setHeadTitle("食品采购");
        setLeft(true);
    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        for(int i = 0; i < strMes.length; i++){
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // post defers the indicator call until the TabLayout has been laid out, so its tab views
        // have sizes to work with.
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
                // The cases follow the order of strMes: 0 is the school tab and 1 is the supplier
                // tab. Any other position falls through and changes nothing.
                switch (position) {
                    case 0:
                        // 切换到学校页
                        setChioceItem(0);
                        break;

                    case 1:
                        // 切换到供应商页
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
     * 设置点击选中条目
     */
    private void setChioceItem(int index) {
        // A new transaction is started on each call because a committed FragmentTransaction cannot
        // be committed again.
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding both fragments first leaves only the chosen one visible after commit. For
        // example, going from tab 0 to tab 1 hides the school fragment and adds or shows the store
        // fragment in the same transaction.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                // A null field means the fragment was neither found by tag nor created yet. It is
                // added with its tag so that a later findFragmentByTag finds it.
                if(caiGouSchoolFragment == null){
                    caiGouSchoolFragment = new CaiGouSchoolFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, caiGouSchoolFragment, "school");
                }else{
                    fragmentTransaction.show(caiGouSchoolFragment);
                }
                break;

            case 1:
                if(caiGouStoreFragment == null){
                    caiGouStoreFragment = new CaiGouStoreFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, caiGouStoreFragment, "store");
                }else{
                    fragmentTransaction.show(caiGouStoreFragment);
                }
                break;
        }
        fragmentTransaction.commit();

        // When index is already the selected tab, TabLayout dispatches onTabReselected, which is
        // empty. So a switch started by onTabSelected does not run twice.
        tabFans.getTabAt(index).select();//更新tab
    }

    /**
     * 利用fragmentManager去掉已显示的Fragment
     *
     * @param transaction 事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if(caiGouSchoolFragment != null){
            transaction.hide(caiGouSchoolFragment);
        }
        if(caiGouStoreFragment != null){
            transaction.hide(caiGouStoreFragment);
        }
    }
}
