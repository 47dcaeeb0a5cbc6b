/*
 * Lists the schools for the given main_id that have status type 1 for the signed-in user. The list
 * pages with pull-to-refresh and pull-up loading, and a tapped row opens AnQuanQuShenHeActivity
 * for a result. initView reads main_id and title from the host activity's intent, then builds the
 * presenter and adapter and makes this fragment the SpringView listener. initData, onRefresh and
 * onLoadmore each request a page through the presenter, whose answer arrives in
 * aqtzShenhexuexiaoListSuccess. There the shared page field decides whether the response replaces
 * or extends the list, and po ties a tapped row to the result the opened activity sends back.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.AnQuanQuShenHeActivity;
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

public class AnQuanSchoolDaiShenHeDaiShenheFragment extends BaseFragment<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter> implements AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenheView<AnQuanSchoolDaiShenHeDaiShenheContract.AnQuanSchoolDaiShenHeDaiShenhePresenter>, SpringView.OnFreshListener {
    /*** type 1待审核2已驳回3已通过4未上报*/
    private int main_id;
    /**
     * page is the index of the last page requested and restarts at 1 on every fresh load. po is
     * the adapter position of the row whose activity was opened, and stays -1 until a row is
     * tapped.
     */
    private int type = 1, page = 1, po = -1;
    private String user_id = "", title = "";

    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    /**
     * Set from the size of the last response. While it is false, a pull-up only closes the footer
     * and requests nothing.
     */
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
        title = bundle.getString("title");
        prsenter = new AnQuanSchoolDaiShenHeDaiShenhePresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), 2, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int orgin_id, String organ_type, String orgin_name) {
                // Kept so that onActivityResult can drop this exact row once the opened activity
                // reports back.
                po = position;
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", main_id);
                bundle.putString("orgin_id", orgin_id + "");
                bundle.putString("orgin_name", orgin_name);
                bundle.putString("organ_type", organ_type);
                bundle.putString("zhuangtai", "待审核");
                bundle.putString("title", title);
                bundle.putString("type", "1");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(getTargetActivity(), AnQuanQuShenHeActivity.class);
                startActivityForResult(intent, 6);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is removed only when both the request code and the result code are 6, and it is
        // removed locally without refetching. Any other result, such as the default cancel when
        // the user backs out, leaves the list unchanged.
        if (requestCode == 6 && resultCode == 6) {
            anQuanSchoolAdapter.remove(po);
        }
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
        // The indicator is closed right after the request is issued, not when the response
        // arrives.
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
        // A full page of 10 rows means more may exist. With 10 rows on page 1, a pull-up asks for
        // page 2. With 7 rows, isLoadmore turns false and later pull-ups request nothing.
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter's rows and toggles the empty placeholder. Later pages only
        // append, so an empty later page leaves the placeholder hidden.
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
