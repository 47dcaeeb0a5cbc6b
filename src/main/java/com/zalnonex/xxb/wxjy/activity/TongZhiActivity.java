/*
 * Shows the notification screen, which has a two-tab strip ("待办", "已办") and a filter popup listing
 * message types. Choosing a tab swaps two fragments in one container: every fragment already added
 * is hidden, then the chosen one is added or shown. initView builds the tabs, attaches the tab
 * listener, recovers tagged fragments, shows tab 0 and builds the popup. The right-title button
 * set in initData asks the presenter for the type list, and MassageTypeListSuccess fills the popup
 * and opens it. Picking a type saves it under "tz_type" in shared preferences and posts the
 * "JUMP_TONG_ZHI_POP" string on the default EventBus.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TongZhiPopAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.TongZhiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.fragment.TongZhiFragment;
import com.zalnonex.xxb.wxjy.fragment.TongZhiYiBanFragment;
import com.zalnonex.xxb.wxjy.presenter.TongZhiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;
import com.zalnonex.xxb.wxjy.window.MyPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * function:我的消息界面
 */
public class TongZhiActivity extends BaseTitleActivity<TongZhiContract.TongZhiPresenter> implements TongZhiContract.TongZhiView<TongZhiContract.TongZhiPresenter> {

    /**
     * Created lazily by setChioceItem the first time its tab is chosen, or recovered by tag in
     * initView.
     */
    private TongZhiFragment tongZhiFragment;
    private TongZhiYiBanFragment tongZhiYiBanFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab titles in order: index 0 maps to the 待办 fragment and index 1 to the 已办 fragment in
     * setChioceItem.
     */
    private String strMes[] = new String[]{"待办", "已办"};
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    @BindView(R.id.v_top)
    View vTop;

    @Override
    public void initView() {
        // Tabs are added before the listener is attached on the next line. The automatic selection
        // of the first added tab therefore does not reach setChioceItem while fragmentManager is
        // still null.
        initTabs();
        initTabClick();
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by the tags used in setChioceItem picks up instances the fragment
        // manager restored after recreation. Those are shown instead of a second copy being added
        // on top.
        tongZhiFragment = (TongZhiFragment) fragmentManager.findFragmentByTag("tongZhi");
        tongZhiYiBanFragment = (TongZhiYiBanFragment) fragmentManager.findFragmentByTag("tongZhiYiBan");
        // Shows the first tab's fragment. Its select() call lands on the already-selected first
        // tab, so it does not re-enter onTabSelected.
        setChioceItem(0);
        initmPopupWindowView();
        setLeft(true);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initData() {
        setHeadTitle("通知");
        presenter = new TongZhiPresenter(this);
        setRightTitle("", R.mipmap.ic_sai_xuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupwindow exists only after initmPopupWindowView. A tap either closes an open
                // popup or requests the type list with "2"; the popup itself is opened later by
                // MassageTypeListSuccess.
                if (popupwindow != null) {
                    if (popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        presenter.getMassageTypeList("2");
                    }
                }
            }
        });
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {

    }


    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        tabFans.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the indicator is adjusted after the queued UI work that follows adding
                // the tabs.
                TabLayoutIndicator.setIndicator(tabFans, 0, 0);
            }
        });

    }

    private void initTabClick() {
        tabFans.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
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
     * function:设置点击TabLayout选中的View
     */
    private void setChioceItem(int index) {

        //开启事务
        fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有已添加的Fragment
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                // Each fragment is added to fl_my_fans once, with the tag initView searches for.
                // Later choices only show it, so its state survives tab switches.
                if (tongZhiFragment == null) {
                    tongZhiFragment = new TongZhiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, tongZhiFragment, "tongZhi");
                } else {
                    fragmentTransaction.show(tongZhiFragment);
                }
                break;
            case 1:
                if (tongZhiYiBanFragment == null) {
                    tongZhiYiBanFragment = new TongZhiYiBanFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, tongZhiYiBanFragment, "tongZhiYiBan");
                } else {
                    fragmentTransaction.show(tongZhiYiBanFragment);
                }
                break;
            default:
                break;
        }

        //提交事务
        fragmentTransaction.commit();
        // Keeps the tab strip in step when the method is called directly from initView. When the
        // call comes from onTabSelected, the tab is already selected and TabLayout reports a
        // reselection, whose handler is empty.
        tabFans.getTabAt(index).select();
    }

    /**
     * Fragments not created yet are null and are skipped, so the first call hides nothing.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (tongZhiFragment != null) {
            fragmentTransaction.hide(tongZhiFragment);
        }

        if (tongZhiYiBanFragment != null) {
            fragmentTransaction.hide(tongZhiYiBanFragment);
        }
    }


    //////////////////////////////////////////////PopupWindow//////////////////////////////////////////////////
    private PopupWindow popupwindow;
    private TongZhiPopAdapter tongZhiPopAdapter;


    /**
     * Relies on initmPopupWindowView having created the adapter and popup. The list is replaced
     * with the server data and the popup drops below vTop.
     */
    @Override
    public void MassageTypeListSuccess(MassageTypeModel massageTypeModel) {
        tongZhiPopAdapter.newsItems(massageTypeModel.getData());
        popupwindow.showAsDropDown(vTop);
    }

    public void initmPopupWindowView() {
        View customView = getLayoutInflater().inflate(R.layout.pop_saixuan_tz, null, false);

        // Full size in both directions, so the popup covers the content under vTop.
        popupwindow = new MyPopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Any touch that reaches the root of the popup layout closes it; returning false leaves
        // the event unconsumed.
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }

                return false;
            }
        });

        RecyclerView rv_pop = (RecyclerView) customView.findViewById(R.id.rv_pop);


        // t is the picked type. It is stored as a string under "tz_type" so readers of that key
        // see the latest choice, then the event string is posted and the popup closed.
        tongZhiPopAdapter = new TongZhiPopAdapter(getTargetActivity(), new TongZhiPopAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int t) {
                SharePreferencesUtil.putString(getTargetActivity(), "tz_type", t + "");
                EventBus.getDefault().post("JUMP_TONG_ZHI_POP");
                popupwindow.dismiss();
            }
        });
        rv_pop.setLayoutManager(new LinearLayoutManager(this));
        rv_pop.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.cl_e8e8e8)));
        rv_pop.setAdapter(tongZhiPopAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills tabFans and vTop through TongZhiActivity_ViewBinding, which
        // throws if either id is missing from the decor view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
