/*
 * Fetches a paged list of AnquanListModel entries through TaiZhangDaiPresenter.faqirenLookList
 * with type 2 and shows it in a RecyclerView inside a SpringView that offers pull-to-refresh and
 * load-more. initView wires up the presenter and adapter, initData and onRefresh load page 1,
 * onLoadmore requests the following page, and AnquanListSuccess either replaces or extends the
 * list. The page and isLoadmore fields tie the request methods to the callback, which uses page to
 * decide between replacing and appending. A tapped row opens WanchengSchoolActivity with info_type
 * "3".
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.WanchengSchoolActivity;
import com.zalnonex.xxb.wxjy.adapter.TaiZhangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.contract.TaiZhangDaiContract;
import com.zalnonex.xxb.wxjy.presenter.TaiZhangDaiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class TaiZhangYiFragment extends BaseFragment<TaiZhangDaiContract.TaiZhangDaiPresenter> implements TaiZhangDaiContract.TaiZhangDaiView<TaiZhangDaiContract.TaiZhangDaiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private TaiZhangAdapter taiZhangAdapter;
    /**
     * Only sent after initData or onRefresh has set it to 1, or after a full page has let
     * onLoadmore increment it.
     */
    private int page = 0;
    /**
     * Passed to every list request as the string "2".
     */
    private int type = 2;
    /**
     * Holds the adapter position of the last tapped row; it is -1 before any tap.
     */
    private int po = -1;
    private String user_id = "";
    /**
     * Set only by AnquanListSuccess and read by onLoadmore to decide whether to request another
     * page.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // checkStringBlank is applied to the stored user id before it is used in requests.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        prsenter = new TaiZhangDaiPresenter(this);
        taiZhangAdapter = new TaiZhangAdapter(getTargetActivity(), new TaiZhangAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, AnquanListModel.DataBean dataBean) {
                po = position;
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", dataBean.getMain_id());
                bundle.putString("title", dataBean.getMain_title());
                // Along with main_id and title, the detail screen receives the constant info_type
                // "3".
                bundle.putString("info_type", "3");
                startActivity(WanchengSchoolActivity.class, bundle);
            }
        }, "查看");
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(taiZhangAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        // Loading always begins from page 1 once the view exists.
        prsenter.faqirenLookList(user_id, type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.faqirenLookList(user_id, type + "", page + "");
        // The header animation ends right after the request is sent, before any data returns.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // With isLoadmore false, the footer is dismissed and page stays unchanged.
        if (isLoadmore) {
            page++;
            prsenter.faqirenLookList(user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AnquanListSuccess(AnquanListModel anquanListModel) {
        // Exactly 10 rows counts as a full page. For example, 10 rows lets the next pull load page
        // 2, while 6 rows stops further requests.
        if (anquanListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // On page 1 the rows replace the adapter data and the empty-state layout is shown only for
        // zero rows. On later pages the rows are appended and the empty-state layout is left
        // alone.
        if (page == 1) {
            taiZhangAdapter.newsItems(anquanListModel.getData());
            if (anquanListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            taiZhangAdapter.addItems(anquanListModel.getData());
        }
    }
}
