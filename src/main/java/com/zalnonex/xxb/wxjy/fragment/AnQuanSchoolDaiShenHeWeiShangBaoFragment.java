/*
 * Lists the schools for main_id that have status type 4 for the signed-in user, paging with
 * pull-to-refresh and pull-up loading through the shared presenter. Unlike the other status tabs,
 * a tapped row opens nothing and only shows a short toast, so no row position or title is kept.
 * Every request goes through the presenter and returns to aqtzShenhexuexiaoListSuccess. There the
 * page field decides whether the list is replaced or extended.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.AnQuanSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolDaiShenHeDaiShenheContract;
import com.zalnonex.xxb.wxjy.presenter.AnQuanSchoolDaiShenHeDaiShenhePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class AnQuanSchoolDaiShenHeWeiShangBaoFragment extends BaseFragment<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter> implements AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter>, SpringView.OnFreshListener {
    /*** type 1待审核2已驳回3已通过4未上报*/
    private int main_id;
    /**
     * page restarts at 1 on initData and onRefresh, and grows by one for each accepted pull-up.
     */
    private int type = 4, page = 1;
    private String user_id = "";

    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    private boolean isLoadmore = false;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // Only main_id is read from the host activity's extras, since this tab forwards nothing
        // else.
        main_id = getTargetActivity().getIntent().getExtras().getInt("main_id");
        prsenter = new AnQuanSchoolDaiShenHeDaiShenhePresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), 4, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int postion, int orgin_id, String organ_type, String orgin_name) {
                // Rows in this status have no detail screen, so the tap produces only a toast.
                ToastUtil.showShort(getTargetActivity(), "材料未上报，暂无法查看~");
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
        page = 1;
        prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        // The refresh indicator is closed straight after the request is issued, before any
        // response.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Unless the previous page was full, the pull-up only closes the footer and page stays the
        // same.
        if (isLoadmore) {
            page++;
            prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void aqtzShenhexuexiaoListSuccess(SchoolListModel schoolListModel) {
        // Exactly 10 rows marks a possibly full page. Ten rows let the next pull-up fetch page+1,
        // while 0 to 9 rows stop further loading.
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the rows and shows the placeholder only when it came back empty. Later
        // pages append.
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
