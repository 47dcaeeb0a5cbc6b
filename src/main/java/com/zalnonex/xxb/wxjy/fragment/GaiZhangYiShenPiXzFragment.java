/*
 * Shows a pull-to-refresh, paged list of records fetched through the presenter's Shenpirecord call
 * for the user id stored in shared preferences. initView builds the presenter, the adapter (in
 * mode 4), the divider and the SpringView, and initData loads the first page. The page counter and
 * isLoadmore flag are shared between the request methods (initData, onRefresh, onLoadmore) and
 * ShenpirecordSuccess, which replaces the list for page 1 and appends for later pages. Tapping an
 * item of type 4 opens GaiZhangInfoActivity with that item's gaizhang_id and the type "yicaozuo".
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

public class GaiZhangYiShenPiXzFragment extends BaseFragment<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>
        implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>
        , SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private GaiZhangDaiShenPiAdapter gaiZhangDaiShenPiAdapter;
    /**
     * Starts at 0, but initData sets it to 1 before the first request; ShenpirecordSuccess treats
     * 1 as "replace the list" and anything higher as "append".
     */
    private int page = 0;

    /**
     * Sent unchanged as the fourth argument of every Shenpirecord request from this fragment.
     */
    private String quanxian_id = "127";
    /**
     * True only after a response with exactly 10 items, so onLoadmore asks for a next page only
     * after a full one.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new GaiZhangDaiShenPiPresenter(this);
        // The adapter is built with type 4, and the listener below acts only on clicks reporting
        // type 4; clicks of other types do nothing.
        gaiZhangDaiShenPiAdapter = new GaiZhangDaiShenPiAdapter(getTargetActivity(), 4, new GaiZhangDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, int gaizhang_id) {
                if (type == 4) {
                    Bundle bundle = new Bundle();
                    // The id goes into the bundle as a string, e.g. 37 becomes "37".
                    bundle.putString("gaizhang_id", gaizhang_id + "");
                    bundle.putString("type", "yicaozuo");
                    startActivity(GaiZhangInfoActivity.class, bundle);
                }
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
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
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), page + "", "2", quanxian_id);
    }

    @Override
    public void ShenpirecordSuccess(GaiZhangLieBiaoModel shenPiLieBiaoModel) {
        // A full page of 10 means more may follow; 7 items, say, ends paging until the next
        // refresh.
        if (shenPiLieBiaoModel.getData().getPage().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }

        // Only the first page toggles the empty-state layout; appended pages leave it as it was.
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

    }

    @Override
    public void onRefresh() {

        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), page + "", "2", quanxian_id);
        // This is called right after the request is sent, not when its reply arrives, so the
        // header closes before the new data is shown.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // With no full page last time, the page number stays put and only the footer is closed.
        if (isLoadmore) {
            page++;
            prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), page + "", "2", quanxian_id);
        }
        spvList.onFinishFreshAndLoad();
    }

}
