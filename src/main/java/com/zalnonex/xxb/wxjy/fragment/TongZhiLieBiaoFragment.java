/*
 * Hosts two child fragments under a two-tab TabLayout, plus a filter popup that opens from the
 * title bar. Tab selection and the initial call both go through setChioceItem. It hides whichever
 * children exist and adds or shows the chosen one in a single transaction, tagging new children so
 * findFragmentByTag can reuse them. The filter icon toggles the popup: when the popup is closed,
 * the icon asks the presenter for a type list, and MassageTypeListSuccess fills the adapter and
 * shows the popup below the title bar. Picking an item saves it under "tz_type" and posts
 * "JUMP_TONG_ZHI_POP" on the EventBus.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TongZhiPopAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.TongZhiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.TongZhiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;
import com.zalnonex.xxb.wxjy.window.MyPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知列表
 */

public class TongZhiLieBiaoFragment extends BaseFragment<TongZhiContract.TongZhiPresenter> implements TongZhiContract.TongZhiView<TongZhiContract.TongZhiPresenter> {
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_xiangji)
    ImageView ivXiangji;

    /**
     * Tab labels, in order; a label's index is the position that onTabSelected passes to
     * setChioceItem.
     */
    private String[] strMes = {"待办", "已办"};
    /**
     * Cached child fragments; each is null until first shown, or until initView recovers it by tag
     * from the child FragmentManager.
     */
    private TongZhiFragment tongZhiFragment;
    private TongZhiYiBanFragment tongZhiYiBanFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    /**
     * Created once in initmPopupWindowView and reused; each opening fetches the type list again
     * instead of rebuilding the window.
     */
    private PopupWindow popupwindow;
    private TongZhiPopAdapter tongZhiPopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    public void initView(final View view) {
        initTabs();
        initTabClick();
        // Looking up the tagged children first means fragments the child manager already holds,
        // for example after recreation, are reused instead of being added a second time to the
        // same container.
        fragmentManager = getChildFragmentManager();
        tongZhiFragment = (TongZhiFragment) fragmentManager.findFragmentByTag("tongZhi");
        tongZhiYiBanFragment = (TongZhiYiBanFragment) fragmentManager.findFragmentByTag("tongZhiYiBan");
        // Runs after the lookups, so a recovered fragment is shown rather than duplicated.
        setChioceItem(0);
        initmPopupWindowView();
    }

    @Override
    public void initData() {
        tvTitle.setText("通知");
        prsenter = new TongZhiPresenter(this);
        ivXiangji.setImageResource(R.mipmap.ic_sai_xuan);

        ivXiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the popup is open, the icon closes it; otherwise it only requests the list,
                // and the popup appears once MassageTypeListSuccess runs.
                if (popupwindow != null) {
                    if (popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        //获取消息分类列表
                        prsenter.getMassageTypeList("2");
                    }
                }
            }
        });
    }

    /**
     * 设置Tab的选项卡
     */
    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Deferred with post so the indicator is adjusted after the TabLayout has been laid out.
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 0, 0);
            }
        });
    }

    /**
     * 初始化tab的点击事件
     */
    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 are ignored.
                switch (tab.getPosition()) {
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
     * 选择fragmenr
     */
    private void setChioceItem(int index) {
        // A new transaction per call, with hideFragments first so only the chosen child stays
        // visible; for example, switching to index 1 hides the first child and adds or shows the
        // second in one commit.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (tongZhiFragment == null) {
                    tongZhiFragment = new TongZhiFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, tongZhiFragment, "tongZhi");
                } else {
                    fragmentTransaction.show(tongZhiFragment);
                }
                break;
            case 1:
                if (tongZhiYiBanFragment == null) {
                    tongZhiYiBanFragment = new TongZhiYiBanFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, tongZhiYiBanFragment, "tongZhiYiBan");
                } else {
                    fragmentTransaction.show(tongZhiYiBanFragment);
                }
                break;
            default:
                break;
        }

        fragmentTransaction.commit();
        // Keeps the tab strip in step when called from initView; when the tab is already selected,
        // select() goes to onTabReselected, which does nothing, so this call does not recurse.
        tabMyOrder.getTabAt(index).select();
    }

    /**
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Each child is hidden only if it has been created, so before either exists this adds
        // nothing to the transaction.
        if (tongZhiFragment != null) {
            fragmentTransaction.hide(tongZhiFragment);
        }
        if (tongZhiYiBanFragment != null) {
            fragmentTransaction.hide(tongZhiYiBanFragment);
        }
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {

    }

    @Override
    public void MassageTypeListSuccess(MassageTypeModel massageTypeModel) {
        // The adapter receives the fresh data before the popup is shown, so each opening reflects
        // the latest response.
        tongZhiPopAdapter.newsItems(massageTypeModel.getData());
        popupwindow.showAsDropDown(rlTitle);
    }

    /**
     * Builds the full-screen popup, its dismiss-on-touch handler and the list of types; it must
     * run before the filter icon or MassageTypeListSuccess touch popupwindow and
     * tongZhiPopAdapter.
     */
    public void initmPopupWindowView() {
        //显示View
        View customView = getLayoutInflater().inflate(R.layout.pop_saixuan_tz, null, false);
        //创建PopupWindow实例
        popupwindow = new MyPopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击空白处时，隐藏掉pop窗口
        //添加pop窗口关闭事件
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }
                // Returning false leaves the touch unconsumed after the dismiss.
                return false;
            }
        });

        RecyclerView rv_pop = customView.findViewById(R.id.rv_pop);
        //添加adapter
        tongZhiPopAdapter = new TongZhiPopAdapter(getTargetActivity(), new TongZhiPopAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int t) {
                // The chosen index is stored as a string, so 3 becomes "3"; TongZhiYiBanFragment
                // reads it back as its type when it gets the event.
                SharePreferencesUtil.putString(getTargetActivity(), "tz_type", t + "");
                EventBus.getDefault().post("JUMP_TONG_ZHI_POP");
                popupwindow.dismiss();
            }
        });
        rv_pop.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_pop.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.cl_e8e8e8)));
        rv_pop.setAdapter(tongZhiPopAdapter);
    }
}
