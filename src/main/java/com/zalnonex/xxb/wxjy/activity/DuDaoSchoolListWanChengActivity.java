/*
 * Shows a paged list of schools for the `main_id` passed in the launching intent, with `type`
 * fixed at "2". Every load goes through the presenter's `lookSchoolList`, and results come back to
 * `SchoolListSuccess`. Pull-down refresh, a tap on the empty-state view and `initData` all restart
 * at page 1. Pull-up asks for the next page only when the previous response filled a whole page.
 * `page` and `isLoadmore` are shared between the request side and the result side, so
 * `SchoolListSuccess` decides whether to replace or append from whichever page was last requested.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoSchoolWanChengAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolWeiContract;
import com.zalnonex.xxb.wxjy.presenter.DuDaoSchoolWeiPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class DuDaoSchoolListWanChengActivity extends BaseTitleActivity<DuDaoSchoolWeiContract.DuDaoSchoolWeiPresenter> implements DuDaoSchoolWeiContract.DuDaoSchoolWeiView<DuDaoSchoolWeiContract.DuDaoSchoolWeiPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.v_top)
    View vTop;

    /**
     * Built with `main_id` in `initView`, so `main_id` must be read from the intent before the
     * adapter is created.
     */
    private DuDaoSchoolWanChengAdapter duDaoSchoolAdapter;
    /**
     * `key` and `cate` stay empty and `type` stays "2" in every request this class sends.
     */
    private String key = "",type="2",main_id="",cate="";
    private int page = 1;
    private List<String> type_school = new ArrayList<>();

    /**
     * Set only by `SchoolListSuccess`; stays false until the first response arrives, so pull-up
     * does nothing before then.
     */
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        return R.layout.fragment_du_dao_school_wei;
    }

    @Override
    public void initView() {
        presenter = new DuDaoSchoolWeiPresenter(this);
        // Assumes the intent carries extras with "main_id" and "title".
        Bundle bundle =getTargetActivity().getIntent().getExtras();
        main_id=bundle.getString("main_id");
        setHeadTitle(bundle.getString("title"));
        setLeft(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        duDaoSchoolAdapter = new DuDaoSchoolWanChengAdapter(this,main_id);
        rvList.setAdapter(duDaoSchoolAdapter);

        // The header serves pull-down refresh and the footer serves pull-up load; both report to
        // this activity through `OnFreshListener`.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(this.mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        key = "";
        page = 1;
        presenter.lookSchoolList(main_id, type,  page + "", key,cate);
    }

    @OnClick({ R.id.rl_que_sheng_ye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_que_sheng_ye:
                // The empty-state view doubles as a retry button that reloads the first page.
                page = 1;
                presenter.lookSchoolList(main_id, type,  page + "", key,cate);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.lookSchoolList(main_id, type,  page + "", key,cate);
        // Ends the spring animation as soon as the request is issued, without waiting for
        // `SchoolListSuccess`.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // The page is advanced only when more data is expected. For example, if page 2 returned 10
        // items, page 3 is requested; if page 2 returned 4, pull-up only ends the animation.
        if(isLoadmore){
        page++;
        presenter.lookSchoolList(main_id, type,  page + "", key,cate);}
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void SchoolListSuccess(LookSchoolListModel lookSchoolListModel) {
        // A response of exactly 10 items is treated as a full page that may have more after it;
        // any other size ends paging.
        if(lookSchoolListModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;
        }

        // Page 1 replaces the adapter contents and toggles the empty-state view; later pages
        // append without touching it.
        if (page == 1) {
            duDaoSchoolAdapter.newsItems(lookSchoolListModel.getData());
            if(lookSchoolListModel.getData().size()==0){
                rlQueShengYe.setVisibility(View.VISIBLE);
            }else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            duDaoSchoolAdapter.addItems(lookSchoolListModel.getData());
        }
    }
}
