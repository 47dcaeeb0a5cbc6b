/*
 * Shows one paged list of school notices for a main_id taken from the host activity's intent,
 * requesting type 1 through SchoolUpNoPresenter. The results are delivered to
 * faqixuexiaoListSuccess. Pull-to-refresh restarts at page 1, and load-more asks for the next page
 * only when the previous response was full. initView creates the presenter and adapter, so it must
 * run before initData and the SpringView callbacks.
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

//通知 未查看
public class SchoolUpNoFragment extends BaseFragment<SchoolUpNoContract.SchoolUpNoPresenter> implements SchoolUpNoContract.SchoolUpNoView<SchoolUpNoContract.SchoolUpNoPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private TzSchoolListAdapter tzSchoolListAdapter;
    private int type = 1;//1-未查看，2-已查看
    private int page = 1;
    /**
     * Set from the size of the last response: true only when it held exactly 10 rows.
     */
    private boolean isLoadmore = false;
    private int main_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // Requires the host activity's intent to carry extras; if the main_id key is absent,
        // Bundle.getInt gives 0.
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
        // All three arguments are passed as strings.
        prsenter.faqixuexiaoList(main_id + "", type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.faqixuexiaoList(main_id + "", type + "", page + "");
        // The SpringView header is closed as soon as the request is issued, not when its response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // page is raised before the request, so the response handler sees the page it asked for;
        // after a short page, for example 4 rows, nothing is requested and only the footer closes.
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
        // Page 1 replaces the adapter's contents and shows the empty panel when no rows came back.
        // Later pages are appended.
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
