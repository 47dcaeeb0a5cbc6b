/*
 * Lists records in a RecyclerView inside a SpringView. Records are fetched page by page through
 * the presenter's Shenpirecord call with status "1" and the fixed quanxian_id, and
 * ShenpirecordSuccess replaces the list for page 1 and appends for later pages. The adapter
 * reports each tap with a type: type 2 opens JuJueLiYouGaiZhangActivity for a result, type 3 calls
 * Gaizhangshenhe at once, and type 4 opens GaiZhangInfoActivity for a result. The tapped position
 * is kept in po, so whichever path reports success removes the row at po. Pull-to-refresh goes
 * back to page 1, and load-more moves forward only while the last page came back full.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.GaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.activity.JuJueLiYouGaiZhangActivity;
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

public class GaiZhangDaiShenPiXzFragment extends BaseFragment<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter> implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private GaiZhangDaiShenPiAdapter gaiZhangDaiShenPiAdapter;
    /**
     * page is the last page requested, counted from 1. po holds the adapter position of the last
     * tapped row and is -1 until a tap; onActivityResult and GaizhangshenheSuccess read it to know
     * which row to remove.
     */
    private int page = 0,po=-1;
    /**
     * organ_id is filled from shared preferences in initView. quanxian_id is sent unchanged with
     * every list request and review call.
     */
    private String organ_id = "",quanxian_id="127";
    /**
     * True only when the latest response held exactly 10 items, which is taken to mean another
     * page may exist.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // Every request in this class goes through this presenter, so it is created before the
        // adapter and SpringView are wired.
        prsenter = new GaiZhangDaiShenPiPresenter(this);
        organ_id = SharePreferencesUtil.getString(getTargetActivity(),
                "organ_id");
        // The mode 2 is passed to the adapter as given. The listener receives the tapped position,
        // an action type and the record's id.
        gaiZhangDaiShenPiAdapter = new GaiZhangDaiShenPiAdapter(getTargetActivity(), 2, new GaiZhangDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type,int gaizhang_id) {
                // Saved before dispatch because the removal happens later, on an activity result
                // or a presenter callback, when position is no longer in scope.
                po=position;
                Intent intent;
                switch (type) {
                    case 2:
                        intent = new Intent();
                        intent.putExtra("gaizhang_id", gaizhang_id+"");
                        intent.putExtra("gaizhang_status", "6");
                        intent.putExtra("organ_id",organ_id);
                        intent.putExtra("quanxian_id",quanxian_id);
                        intent.setClass(getActivity(), JuJueLiYouGaiZhangActivity.class);
                        // Request code 666. onActivityResult removes the row only if that activity
                        // also finishes with result code 666.
                        startActivityForResult(intent, 666);
                        break;
                    case 3:
                        // Sent directly with status "5". The row is removed when
                        // GaizhangshenheSuccess is called.
                        prsenter.Gaizhangshenhe(gaizhang_id+"", "5", organ_id, quanxian_id);
                        break;
                    case 4:
                        Intent intent_gz = new Intent();
                        Bundle bundle=new Bundle();
                        bundle.putString("gaizhang_id",gaizhang_id+"");
                        bundle.putString("type","fxz");
                        intent_gz.putExtras(bundle);
                        intent_gz.setClass(getTargetActivity(), GaiZhangInfoActivity.class);
                        // Request code 5, which onActivityResult matches together with result code
                        // 666.
                        startActivityForResult(intent_gz, 5);
                        break;
                }
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(gaiZhangDaiShenPiAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }
    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches remove the same row. Any other pair of request and result codes, such as a
        // cancelled activity returning RESULT_CANCELED, leaves the list unchanged.
        if (requestCode == 666 && resultCode == 666) {
            gaiZhangDaiShenPiAdapter.remove(po);
        }if (requestCode == 5 && resultCode == 666) {
            gaiZhangDaiShenPiAdapter.remove(po);
        }

    }

    @Override
    public void initData() {
        // Loading starts at page 1 so that ShenpirecordSuccess replaces the list rather than
        // appending to it.
        page = 1;
        prsenter.Shenpirecord( SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page, "1",quanxian_id);
    }

    @Override
    public void ShenpirecordSuccess(GaiZhangLieBiaoModel shenPiLieBiaoModel) {
        // For example, a full page of 10 enables load-more. A page of 7 disables it, so the next
        // pull-up only closes the footer.
        if (shenPiLieBiaoModel.getData().getPage().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // The branch is chosen by the page field at the moment the response arrives. The first
        // page resets the list and shows the empty-state layout when it has no items.
        if (page == 1) {
            gaiZhangDaiShenPiAdapter.newsItems(shenPiLieBiaoModel.getData().getPage());
            if (shenPiLieBiaoModel.getData().getPage().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            gaiZhangDaiShenPiAdapter.addItems(shenPiLieBiaoModel.getData().getPage());
        }
    }

    @Override
    public void GaizhangshenheSuccess(BaseBean baseBean) {
        // Removes the row that po recorded when a type 3 tap started this review call.
        gaiZhangDaiShenPiAdapter.remove(po);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page, "1",quanxian_id);
        // The refresh animation is closed straight after the request is sent, not when
        // ShenpirecordSuccess runs.
        this.spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, if page 1 returned 10 items, page becomes 2 and is requested. If page 1
        // returned fewer, page stays as it is and nothing is sent.
        if (isLoadmore) {
            page += 1;
            prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page, "1",quanxian_id);
        }
        this.spvList.onFinishFreshAndLoad();
    }
}
