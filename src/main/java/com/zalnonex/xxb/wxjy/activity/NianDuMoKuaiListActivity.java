/*
 * Pages through the scoring modules of one main_id with pull-to-refresh. initView reads main_id
 * and the screen title from the intent and user_id from shared preferences, then wires the adapter
 * and the SpringView. initData and onRefresh request page 1, and onLoadmore requests the next page
 * only when the last response was full. pingfenSchoolListSuccess replaces the list on page 1 and
 * appends otherwise. A result carrying request and result code 17, such as the one
 * NianDuToPingFenActivity sets after scoring, updates one row in place.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.NianDuMoKuaiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.NianDuPingfenSubListModel;
import com.zalnonex.xxb.wxjy.contract.NianDuMoKuaiListContract;
import com.zalnonex.xxb.wxjy.presenter.NianDuMoKuaiListPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 评分模块列表
 */
public class NianDuMoKuaiListActivity extends BaseTitleActivity<NianDuMoKuaiListContract.NianDuMoKuaiListPresenter> implements NianDuMoKuaiListContract.NianDuMoKuaiListView<NianDuMoKuaiListContract.NianDuMoKuaiListPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private NianDuMoKuaiAdapter nianDuMoKuaiAdapter;
    private String main_id = "";
    private String user_id = "";
    /**
     * Page numbers start at 1 and are sent to the presenter as strings.
     */
    private int page = 1;
    /**
     * True only after a response with exactly 10 rows, so a short page stops further load-more
     * requests.
     */
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        presenter = new NianDuMoKuaiListPresenter(this);
        Bundle bundle = getTargetActivity().getIntent().getExtras();
        main_id = bundle.getString("main_id");

        user_id = SharePreferencesUtil.getString(this, "user_id");

        setHeadTitle(bundle.getString("title"));
        setLeft(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        nianDuMoKuaiAdapter = new NianDuMoKuaiAdapter(this, main_id);
        rvList.setAdapter(nianDuMoKuaiAdapter);

        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.PingfenSubList(main_id, user_id, page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.PingfenSubList(main_id, user_id, page + "");
        // The spinner is closed right after the request is issued, without waiting for the
        // response.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, page 1 returns 10 rows, so isLoadmore is true and a pull requests page 2.
        // If page 2 returns 4 rows, isLoadmore becomes false and later pulls only close the
        // footer.
        if (isLoadmore) {
            page++;
            presenter.PingfenSubList(main_id, user_id, page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void pingfenSchoolListSuccess(NianDuPingfenSubListModel pingfenSchoolListModel) {
        // The code treats 10 rows as a full page.
        if(pingfenSchoolListModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore = false;
        }
        // The empty placeholder is only shown or hidden on page 1; appended pages leave it as it
        // is.
        if (page == 1) {
            nianDuMoKuaiAdapter.newsItems(pingfenSchoolListModel.getData());
            if (pingfenSchoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            nianDuMoKuaiAdapter.addItems(pingfenSchoolListModel.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 17. If the result has no "position" extra, position is -1, and the
        // row index is passed to the adapter along with the new status.
        if (requestCode == 17 && resultCode == 17) {
            int position = data.getIntExtra("position", -1);
            String type_status = data.getStringExtra("type_status");
            nianDuMoKuaiAdapter.setChangGe(position, type_status);
        }
    }
}
