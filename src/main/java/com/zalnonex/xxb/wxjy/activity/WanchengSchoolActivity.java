/*
 * Paged list of schools for the item given by main_id, always requested with type 3 through the
 * presenter. The first load and pull-to-refresh fetch page 1; pull-up fetches the next page only
 * when the last response was a full page of 10. Page 1 results replace the adapter contents and
 * toggle the empty-state layout, later pages are appended. Tapping a row opens
 * TaiZhangInfoActivity with the row's id, name and type plus this screen's title, info type and a
 * fixed status text.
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
import com.zalnonex.xxb.wxjy.contract.SchoolUpNoContract;
import com.zalnonex.xxb.wxjy.presenter.SchoolUpNoPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class WanchengSchoolActivity extends BaseTitleActivity<SchoolUpNoContract.SchoolUpNoPresenter> implements SchoolUpNoContract.SchoolUpNoView<SchoolUpNoContract.SchoolUpNoPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    /**
     * Request type sent with every list call; nothing here changes it.
     */
    private int type = 3;
    private int page = 1;
    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    private int main_id;
    private String info_type = "";
    private String title ="";
    /**
     * Set from the size of the latest response and read by onLoadmore.
     */
    private boolean isLoadmore =false;
    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with main_id, title and info_type.
        Bundle bundle = getIntent().getExtras();
        main_id = bundle.getInt("main_id");
        title = bundle.getString("title");
        info_type = bundle.getString("info_type");
        presenter = new SchoolUpNoPresenter(this);
        setHeadTitle(title);
        setLeft(true);
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), 1, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int postion, int orgin_id, String organ_type, String orgin_name) {
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", main_id);
                bundle.putString("orgin_id", orgin_id + "");
                bundle.putString("orgin_name", orgin_name);
                bundle.putString("organ_type", organ_type);
                bundle.putString("zhuangtai", "已同意");
                bundle.putString("title", title);
                bundle.putString("type", info_type);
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
        page = 1;
        presenter.faqixuexiaoList(main_id + "", type + "", page + "");

    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.faqixuexiaoList(main_id + "", type + "", page + "");
        // The spring view is released right away, not when the response arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last response held fewer than 10 rows, the pull-up is just closed and page
        // stays unchanged.
        if (isLoadmore) {
            page++;
            presenter.faqixuexiaoList(main_id + "", type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }


    @Override
    public void faqixuexiaoListSuccess(SchoolListModel schoolListModel) {
        // Exactly 10 rows counts as a full page: 10 rows enable the next pull-up, 7 disable it; a
        // last page of exactly 10 still allows one more request.
        if (schoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Uses page as it stands when the reply arrives, so after a refresh resets page to 1 the
        // reply replaces the list; only page 1 shows or hides the empty-state layout.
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
