/*
 * Shows a paged list of schools for one main_id, loaded through the presenter with a fixed type of
 * 3 and the stored user id. initView reads the extras and wires the list, its adapter and the
 * pull-to-refresh view. onResume fetches page 1 only while the res flag is set, and an EventBus
 * string event re-arms that flag. Refresh and load-more share the page counter, and the success
 * callback replaces or appends items depending on whether page is 1. Tapping a school opens
 * TaiZhangInfoActivity with its ids and name.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.AnQuanSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolDaiShenHeDaiShenheContract;
import com.zalnonex.xxb.wxjy.presenter.AnQuanSchoolDaiShenHeDaiShenhePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import org.greenrobot.eventbus.Subscribe;

public class TaiZhangYiShenHeSchoolActivity extends BaseTitleActivity<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter> implements AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter>, SpringView.OnFreshListener {


    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    private int main_id;
    /**
     * Fixed status filter, sent as a string with every list request.
     */
    private int type = 3;
    private int page = 1;
    private String user_id = "";
    private String title = "";
    /**
     * Starts true so the first onResume loads page 1; only the review-success event sets it back
     * to true.
     */
    private boolean res = true;
    /**
     * Set from the size of the last page: true only when that page held exactly 10 items.
     */
    private boolean isLoadmore = false;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        // Expects extras to be present; main_id becomes 0 when the key is missing, as
        // Bundle.getInt does.
        Bundle bundle = getTargetActivity().getIntent().getExtras();
        main_id = bundle.getInt("main_id");
        title = bundle.getString("title");
        setHeadTitle(title);
        setLeft(true);
        presenter = new AnQuanSchoolDaiShenHeDaiShenhePresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), 1, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int postion, int orgin_id, String organ_type, String orgin_name) {
                // Each click builds a new bundle for the detail screen. It holds main_id, the
                // clicked school's id as a string, its name and type, the screen title, a fixed
                // status string and type "1".
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", main_id);
                bundle.putString("orgin_id", orgin_id + "");
                bundle.putString("orgin_name", orgin_name);
                bundle.putString("organ_type", organ_type);
                bundle.putString("zhuangtai", "已同意");
                bundle.putString("title", title);
                bundle.putString("type", "1");
                startActivity(TaiZhangInfoActivity.class, bundle);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(anQuanSchoolAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading only when res is set keeps an ordinary return to this screen from refetching,
        // unless a review-success event arrived in the meantime.
        if (res) {
            page = 1;
            presenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
            res = false;
        }
    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }

    @Subscribe
    public void onEvent(String event) {
        // Any other string event is ignored, and the reload itself waits for the next onResume.
        if ("TAI_ZHANG_SHEN_HE_SUCCESS".equals(event)) {
            res = true;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, page stays the same and no request is sent, but the footer
        // is still finished.
        if (isLoadmore) {
            page++;
            presenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();

    }

    @Override
    public void aqtzShenhexuexiaoListSuccess(SchoolListModel schoolListModel) {
        // Ten is treated as the page size: a page of 10 rows enables load-more, and a page of 7
        // disables it.
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter's items and toggles the empty-state layout; later pages are
        // appended.
        if (page == 1) {
            anQuanSchoolAdapter.newsItems(schoolListModel.getData());
            if (schoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            anQuanSchoolAdapter.addItems(schoolListModel.getData());
        }
    }
}
