/*
 * Lists the schools for main_id that have status type 2 for the signed-in user. A tapped row opens
 * TaiZhangInfoActivity with that row's ids and a fixed status label. Loading is driven by onResume
 * and the res flag rather than by initData. The first resume fetches page 1, and an event-bus
 * string reporting a successful review re-arms the flag so that the next resume fetches again.
 * Pull-to-refresh and pull-up loading use the same presenter call, and
 * aqtzShenhexuexiaoListSuccess uses the shared page field to replace or extend the list.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.TaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.adapter.AnQuanSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolDaiShenHeDaiShenheContract;
import com.zalnonex.xxb.wxjy.presenter.AnQuanSchoolDaiShenHeDaiShenhePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import org.greenrobot.eventbus.Subscribe;

public class AnQuanSchoolDaiShenHeYiJuJueFragment extends BaseFragment<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter> implements AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter>, SpringView.OnFreshListener {
    /*** type 1待审核2已驳回3已通过4未上报*/
    private int main_id;
    private int type = 2, page = 1;
    private String user_id = "", title = "";

    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    /**
     * res starts true so the first onResume loads. onResume clears it and onEvent sets it again.
     */
    private boolean res = true;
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
        Bundle bundle = getTargetActivity().getIntent().getExtras();
        main_id = bundle.getInt("main_id");
        // title is forwarded unchanged to the detail screen by the click handler.
        title = bundle.getString("title");
        prsenter = new AnQuanSchoolDaiShenHeDaiShenhePresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), 3, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int postion, int orgin_id, String organ_type, String orgin_name) {
                // Passes the row's id, name and organ type, plus main_id, title and a fixed status
                // label. The "type" extra is the constant "1", not this tab's type field.
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", main_id);
                bundle.putString("orgin_id", orgin_id + "");
                bundle.putString("orgin_name", orgin_name);
                bundle.putString("organ_type", organ_type);
                bundle.putString("zhuangtai", "已拒绝");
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
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData means that returning from another screen reloads
        // page 1 only after a success event was seen. Otherwise the previously shown list is kept.
        if (res) {
            page = 1;
            prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
            res = false;
        }
    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }

    @Subscribe
    public void onEvent(String msg) {
        // Other strings are ignored. A match only marks the list stale, and the reload waits for
        // the next onResume even if the fragment is already visible.
        if ("TAI_ZHANG_SHEN_HE_SUCCESS".equals(msg)) {
            res = true;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            page++;
            prsenter.aqtzShenhexuexiaoList(main_id + "", user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void aqtzShenhexuexiaoListSuccess(SchoolListModel schoolListModel) {
        // Ten rows keep loading possible. For example, 10 rows on page 1 let a pull-up request
        // page 2, while 4 rows disable it.
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the rows and toggles the empty placeholder. Later pages append.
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
