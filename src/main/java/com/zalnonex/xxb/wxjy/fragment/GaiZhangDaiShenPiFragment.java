/*
 * Shows the current user's records in a pull-to-refresh, load-more list, read-only: details can be
 * opened but no action is sent. initView builds the presenter, adapter and SpringView. initData
 * and onRefresh request page 1, onLoadmore requests the next page, and ShenpirecordSuccess uses
 * the shared page field to decide whether to replace or append items. The user id is read from
 * SharePreferencesUtil on every request, and the other arguments are the fixed strings "1" and
 * "121".
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.GaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.adapter.GaiZhangDaiShenPiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;
import com.zalnonex.xxb.wxjy.contract.GaiZhangDaiShenPiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.GaiZhangDaiShenPiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 待审批记录的Fragment
 */
public class GaiZhangDaiShenPiFragment extends BaseFragment<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter> implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private GaiZhangDaiShenPiAdapter gaiZhangDaiShenPiAdapter;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    /**
     * Stays 0 until initData sets it to 1. ShenpirecordSuccess reads it to decide between
     * replacing and appending, so it must be set before each request is sent.
     */
    private int  page = 0;
    /**
     * True only when the last page came back with exactly 10 items, which the code treats as a
     * sign that more may exist.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }


    @Override
    public void initView(View view) {
        prsenter = new GaiZhangDaiShenPiPresenter(GaiZhangDaiShenPiFragment.this);
        // Adapter mode 0. Of the click types only 4 is acted on here, opening GaiZhangInfoActivity
        // with the record id as a string and type "yicaozuo"; other types do nothing.
        gaiZhangDaiShenPiAdapter = new GaiZhangDaiShenPiAdapter(getTargetActivity(), 0, new GaiZhangDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, int id) {

                 if (type == 4){
                    Bundle bundle = new Bundle();
                    bundle.putString("gaizhang_id", ""+id);
                    bundle.putString("type", "yicaozuo");
                    startActivity(GaiZhangInfoActivity.class,bundle);
                }

            }
        });

        //设置item之间的间隔
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(gaiZhangDaiShenPiAdapter);

        //上拉下拉刷新控件
        spvList.setType(SpringView.Type.FOLLOW);
        //设置头部和底部
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        //设置监听
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1","121");
    }

    @Override
    public void ShenpirecordSuccess(GaiZhangLieBiaoModel shenPiLieBiaoModel) {
        // A full page of 10 allows one more load. For example, pages of 10 then 7 items end paging
        // after page 2, while a final page of exactly 10 still lets one more request go out, which
        // comes back empty.
        if (shenPiLieBiaoModel.getData().getPage().size() == 10){
            isLoadmore = true;
        }else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and shows rl_que_sheng_ye only when nothing came back. Later
        // pages append and leave that view as it is, so an empty later page changes nothing on
        // screen.
        if (page == 1){
            gaiZhangDaiShenPiAdapter.newsItems(shenPiLieBiaoModel.getData().getPage());
            if (shenPiLieBiaoModel.getData().getPage().size() == 0){
                rlQueShengYe.setVisibility(View.VISIBLE);
            }else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        }else {
            gaiZhangDaiShenPiAdapter.addItems(shenPiLieBiaoModel.getData().getPage());
        }
    }

    /**
     * Left empty because no click in this list calls Gaizhangshenhe.
     */
    @Override
    public void GaizhangshenheSuccess(BaseBean baseBean) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1","121");
        // The refresh header is closed right after the request is sent, not when the data arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // With no further page expected, the footer is just closed and page is not advanced.
        if (isLoadmore){
            page ++;
            prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1","121");
        }
        spvList.onFinishFreshAndLoad();
    }
}
