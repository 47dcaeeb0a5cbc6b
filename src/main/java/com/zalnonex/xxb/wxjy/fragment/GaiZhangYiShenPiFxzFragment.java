/*
 * Loads records page by page through the presenter's Shenpirecord call with status "2" and "126",
 * and shows them in a RecyclerView wrapped in a SpringView. initData and onRefresh ask for page 1,
 * and onLoadmore asks for the next page only when the previous response held exactly 10 items.
 * ShenpirecordSuccess interprets each response by the current page value: page 1 replaces the list
 * and toggles the empty-state layout, and any later page is appended. A type 4 tap opens
 * GaiZhangInfoActivity with the record id and "yicaozuo", and the list itself is never edited.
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

public class GaiZhangYiShenPiFxzFragment extends BaseFragment<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter> implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private GaiZhangDaiShenPiAdapter gaiZhangDaiShenPiAdapter;
    /**
     * Starts at 0 but is set to 1 before the first request, then grows by one for each accepted
     * load-more.
     */
    private int page = 0;
    /**
     * Decides whether a pull-up sends a request. It is recomputed from the size of every response.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // All list requests below go through this presenter instance.
        prsenter = new GaiZhangDaiShenPiPresenter(this);
        // The value 4 is handed to the adapter unchanged; taps of any type other than 4 do nothing
        // here.
        gaiZhangDaiShenPiAdapter = new GaiZhangDaiShenPiAdapter(getTargetActivity(), 4, new GaiZhangDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type,int gaizhang_id) {
                    if(type==4){
                        Bundle bundle=new Bundle();
                        bundle.putString("gaizhang_id",gaizhang_id+"");
                        bundle.putString("type","yicaozuo");
                        // Started with no result expected, so nothing in this list depends on how
                        // the detail screen closes.
                        startActivity(GaiZhangInfoActivity.class,bundle);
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
    public void initData() {
        page = 1;
        // The same arguments are repeated in onRefresh and onLoadmore. Only the page number
        // differs between requests.
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),
                "user_id"), "" + page, "2", "126");
    }

    @Override
    public void ShenpirecordSuccess(GaiZhangLieBiaoModel shenPiLieBiaoModel) {
        // For example, 10 items keep load-more on. 3 items turn it off until a refresh brings back
        // a full first page.
        if (shenPiLieBiaoModel.getData().getPage().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // A response that arrives while page is 1 always resets the list. Otherwise its items are
        // added to the end.
        if (page == 1) {
            gaiZhangDaiShenPiAdapter.newsItems(shenPiLieBiaoModel.getData().getPage());
            // An empty first page shows the empty-state layout in place of the list.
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
    }
    @Override
    public void onRefresh() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),
                "user_id"), "" + page, "2", "126");
        // The spinner is stopped as soon as the request is sent, independent of when the data
        // comes back.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // If the last page was short, page is left unchanged and only the footer is closed.
        if (isLoadmore) {
            page += 1;
            prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),
                    "user_id"), "" + page, "2", "126");
        }
        spvList.onFinishFreshAndLoad();
    }
}
