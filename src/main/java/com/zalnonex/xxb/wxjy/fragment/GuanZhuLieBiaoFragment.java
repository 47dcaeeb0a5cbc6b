/*
 * Shows a paged list of MyGuanzhuModel entries for the toUser_id in the host activity's intent
 * extras, fetched with PostMyGuanzhu for the stored user id, and lets the user toggle each entry's
 * isguanzhu flag. initView reads both ids and wires the presenter, adapter and SpringView;
 * initData, onRefresh and onLoadmore request pages, and MyGuanzhuSuccess replaces or appends rows.
 * A row click stores the clicked item and its position in data and po, then sends PostSetGuanzhu;
 * SetGuanzhuSuccess flips the flags on that stored item and redraws its row, so only the latest
 * click is tracked.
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
import com.zalnonex.xxb.wxjy.adapter.GuanZhuLieBiaoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyGuanzhuModel;
import com.zalnonex.xxb.wxjy.contract.GuanZhuLieBiaoContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.GuanZhuLieBiaoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class GuanZhuLieBiaoFragment extends BaseFragment<GuanZhuLieBiaoContract.GuanZhuLieBiaoPresenter> implements GuanZhuLieBiaoContract.GuanZhuLieBiaoView<GuanZhuLieBiaoContract.GuanZhuLieBiaoPresenter>
        , SpringView.OnFreshListener {

    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private GuanZhuLieBiaoAdapter guanZhuLieBiaoAdapter;

    private int page = 0;
    /**
     * Holds the last clicked item; before any click it is an empty DataBean.
     */
    private MyGuanzhuModel.DataBean data = new MyGuanzhuModel.DataBean();
    /**
     * Position of the last clicked row, used by SetGuanzhuSuccess to redraw it.
     */
    private int po;
    private String user_id, toUser_id;

    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // The host activity must have been started with extras holding "toUser_id", since the
        // bundle is read without a check.
        Bundle bundle = getActivity().getIntent().getExtras();
        user_id = SharePreferencesUtil.getString(getActivity(), "user_id");

        toUser_id = bundle.getString("toUser_id");

        prsenter = new GuanZhuLieBiaoPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        guanZhuLieBiaoAdapter = new GuanZhuLieBiaoAdapter(getContext(), new GuanZhuLieBiaoAdapter.OnItemListener() {
            @Override
            public void onItemClick(int pid, MyGuanzhuModel.DataBean data1) {
                data = data1;
                po = pid;
                // The new value sent is the opposite of the current flag: isguanzhu 0 sends "1",
                // any other value sends "0".
                prsenter.PostSetGuanzhu(user_id, data1.getUser_id() + "", data1.getIsguanzhu() == 0 ? 1 + "" : 0 + "");
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(guanZhuLieBiaoAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        prsenter.PostMyGuanzhu(user_id, page + "", toUser_id);
    }

    @Override
    public void MyGuanzhuSuccess(MyGuanzhuModel myGuanzhuModel) {
        // Exactly 10 items lets onLoadmore fetch another page; fewer stops paging until a refresh.
        if (myGuanzhuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the rows and shows the empty-state layout when none came back; later
        // pages only append.
        if (page == 1) {
            guanZhuLieBiaoAdapter.newsItems(myGuanzhuModel.getData());
            if (myGuanzhuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            guanZhuLieBiaoAdapter.addItems(myGuanzhuModel.getData());
        }

    }

    //   关注
    @Override
    public void SetGuanzhuSuccess(BaseBean baseBean) {
        // Turning the flag off also clears Ishuxiangguanzhu, while turning it on leaves that flag
        // as it was.
        if (data.getIsguanzhu() == 1) {
            data.setIsguanzhu(0);
            data.setIshuxiangguanzhu(0);
        } else {
            data.setIsguanzhu(1);
        }
        guanZhuLieBiaoAdapter.changeItem(data, po);

    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostMyGuanzhu(user_id, page + "", toUser_id);
        // Closes the header as soon as the request is sent, before the reply arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // With isLoadmore false, the page number is not advanced and only the footer closes.
        if (isLoadmore) {
            page++;
            prsenter.PostMyGuanzhu(user_id, page + "", toUser_id);
        }
        spvList.onFinishFreshAndLoad();
    }
}
