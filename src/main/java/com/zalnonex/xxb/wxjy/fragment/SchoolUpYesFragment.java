/*
 * Shows one paged list of school notices for a main_id taken from the host activity's intent,
 * requesting type 2 through SchoolUpNoPresenter, whose results arrive in faqixuexiaoListSuccess.
 * Refresh restarts at page 1, and load-more moves on only after a full page. initView has to run
 * before initData because it creates the presenter and adapter that the request and the callback
 * use.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TzSchoolListAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.contract.SchoolUpNoContract;
import com.zalnonex.xxb.wxjy.presenter.SchoolUpNoPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

//通知 已查看
public class SchoolUpYesFragment extends BaseFragment<SchoolUpNoContract.SchoolUpNoPresenter> implements SchoolUpNoContract.SchoolUpNoView<SchoolUpNoContract.SchoolUpNoPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private TzSchoolListAdapter tzSchoolListAdapter;
    private int type = 2;//1-未查看，2-已查看
    private int page = 1;
    /**
     * Becomes true only when the last response held exactly 10 rows; it starts false, so load-more
     * does nothing before the first result.
     */
    private boolean isLoadmore = false;
    private int main_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // Needs extras on the host activity's intent; Bundle.getInt returns 0 when main_id is
        // missing.
        main_id = getTargetActivity().getIntent().getExtras().getInt("main_id");
        prsenter = new SchoolUpNoPresenter(this);
        tzSchoolListAdapter = new TzSchoolListAdapter(getTargetActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(tzSchoolListAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        // The id, type and page are all sent as strings.
        prsenter.faqixuexiaoList(main_id + "", type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.faqixuexiaoList(main_id + "", type + "", page + "");
        // Closes the refresh header right after the request is issued, without waiting for the
        // data.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, after a full page 1 this requests page 2; after a page of 3 rows it
        // requests nothing and just closes the footer.
        if (isLoadmore) {
            page++;
            prsenter.faqixuexiaoList(main_id + "", type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void faqixuexiaoListSuccess(SchoolListModel schoolListModel) {
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // page here is the page that was requested: page 1 replaces the rows and toggles the empty
        // panel on a zero count, and any later page is appended.
        if (page == 1) {
            tzSchoolListAdapter.newsItems(schoolListModel.getData());
            if (schoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            tzSchoolListAdapter.addItems(schoolListModel.getData());
        }
    }
}
