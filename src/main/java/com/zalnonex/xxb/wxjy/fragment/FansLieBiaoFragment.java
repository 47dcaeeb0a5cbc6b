/*
 * Lists, page by page, the fans of the user whose id arrives as the intent extra "toUser_id", and
 * sends the logged-in user_id from preferences with each request. Pull-down reloads page 1, and
 * pull-up asks for the next page only after a full page of 10. Tapping a row sends a follow toggle
 * through the presenter and stores that row's bean and position in data and po. SetGuanzhuSuccess
 * then flips the bean's flags and asks the adapter to redraw that position, so it relies on those
 * two fields still describing the tapped row.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.FansLieBiaoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.FansListModel;
import com.zalnonex.xxb.wxjy.contract.FansLieBiaoContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.FansLieBiaoPresenter;
import com.zalnonex.xxb.wxjy.utils.DisplayUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class FansLieBiaoFragment extends BaseFragment<FansLieBiaoContract.FansLieBiaoPresenter> implements FansLieBiaoContract.FansLieBiaoView<FansLieBiaoContract.FansLieBiaoPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.spv_list)
    SpringView spvList;

    Unbinder unbinder;

    private String user_id;

    private FansLieBiaoAdapter fansLieBiaoAdapter;

    private String toUser_id;

    /**
     * Starts at 0, but initData and onRefresh set it to 1 before any request; FansListSuccess
     * treats 1 as a fresh list.
     */
    private int page = 0;

    /**
     * Adapter position of the most recently tapped row; an earlier tap is overwritten.
     */
    private int po;

    /**
     * Bean of the most recently tapped row, changed in place by SetGuanzhuSuccess.
     */
    private FansListModel.DataBean data = new FansListModel.DataBean();

    private boolean isLoadmore= false;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {


        Bundle bundle = getActivity().getIntent().getExtras();

        user_id = SharePreferencesUtil.getString(getActivity(), "user_id");
        toUser_id = bundle.getString("toUser_id");


        prsenter = new FansLieBiaoPresenter(this);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Rows are separated by a vertical divider whose size comes from DisplayUtils.px2dp of 2,
        // drawn in cl_F5F5F5.
        rvList.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, DisplayUtils.px2dp(getContext(),2), getResources().getColor(R.color.cl_F5F5F5)));

        fansLieBiaoAdapter = new FansLieBiaoAdapter(getContext(), new FansLieBiaoAdapter.OnItemListener() {
            @Override
            public void onItemClick(int pid, FansListModel.DataBean dataBean) {
                data = dataBean;
                po = pid;
                // Sends "1" when isguanzhu is 0 and "0" otherwise; the ternary mixes "1" with 0,
                // so adding "" turns either result into a string.
                prsenter.PostSetGuanzhu(user_id,dataBean.getUser_id() + "", (dataBean.getIsguanzhu() == 0 ?"1":0) + "");
            }
        });

        rvList.setAdapter(fansLieBiaoAdapter);

        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);

    }

    @Override
    public void initData() {
        page=1;
        prsenter.PostFansList(user_id, page + "",toUser_id);
    }

    @Override
    public void FansListSuccess(FansListModel fansListModel) {
        // Exactly 10 rows allow load-more; for example, 4 rows mean no further page is requested.
        if (fansListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and shows the empty-state view only for 0 rows; any other page
        // is appended.
        if (page == 1) {
            fansLieBiaoAdapter.newsItems(fansListModel.getData());

            if (fansListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }

        } else {
            fansLieBiaoAdapter.addItems(fansListModel.getData());
        }
    }

    @Override
    public void SetGuanzhuSuccess(BaseBean baseBean) {
        // A stored value of 1 becomes 0 and also clears ishuxiangguanzhu; 0, or any other value,
        // becomes 1 and leaves ishuxiangguanzhu unchanged.
        if (data.getIsguanzhu() == 1) {
            data.setIsguanzhu(0);
            data.setIshuxiangguanzhu(0);
        } else {
            data.setIsguanzhu(1);
        }
        fansLieBiaoAdapter.changeItem(data, po);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostFansList(user_id, page + "",toUser_id);
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page no request is made, and the footer is closed either way.
        if (isLoadmore) {
            page++;
            prsenter.PostFansList(user_id, page + "",toUser_id);
        }
        spvList.onFinishFreshAndLoad();
    }
}
