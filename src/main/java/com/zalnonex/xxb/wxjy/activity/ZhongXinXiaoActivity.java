/*
 * Shows a paged list of schools under one organisation in a RecyclerView wrapped in a
 * pull-to-refresh SpringView, with the data loaded through AnQuanSchoolPresenter. initView reads
 * main_id, name and organ_id from the launching Intent and user_id from shared preferences, then
 * builds the presenter, adapter and refresh listener. initData and onRefresh request page 1, and
 * onLoadmore asks for the next page only when the last response was full. AqtzSchoolListSuccess
 * replaces the list on page 1 and appends it on later pages. Tapping an item opens
 * AnQuanShenHeActivity for a result.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.AnQuanSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.AqtzSchoolListModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.AnQuanSchoolPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 安全体征-中心校
 */
public class ZhongXinXiaoActivity extends BaseTitleActivity<AnQuanSchoolContract.AnQuanSchoolPresenter> implements AnQuanSchoolContract.AnQuanSchoolView<AnQuanSchoolContract.AnQuanSchoolPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    private String name = "";
    private String organ_id = "";
    private String user_id = "";
    private String main_id = "";
    /**
     * Fixed at 1; it is passed to the adapter and, as a string, to every list request.
     */
    private int type = 1;
    private int page = 1;
    /**
     * Holds the adapter position of the last tapped item; it stays -1 until an item is tapped.
     */
    private int po =-1;
    /**
     * Set only by AqtzSchoolListSuccess; it decides whether onLoadmore advances the page.
     */
    private boolean isLoadmore = false;
    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        main_id = intent.getStringExtra("main_id");
        name = intent.getStringExtra("name");
        organ_id = intent.getStringExtra("organ_id");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        setHeadTitle(name);
        setLeft(true);
        // The presenter must exist before initData, onRefresh or onLoadmore call it.
        presenter = new AnQuanSchoolPresenter(this);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), type, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int orgin_id, String organ_type, String orgin_name) {
                po = position;
                Bundle bundle = new Bundle();
                bundle.putString("main_id", main_id);
                bundle.putString("title", name);
                bundle.putString("name", name);
                // The int id becomes a string by concatenation, so 42 is sent as "42".
                bundle.putString("organ_id", orgin_id + "");
                bundle.putString("school_name", orgin_name);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(AnQuanShenHeActivity.class, bundle, 1);
            }
        });
        rvList.setAdapter(anQuanSchoolAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            data.getIntExtra("status",0);
        }
    }

    @Override
    public void initData() {
        page = 1;
        // The arguments are the user id, the page as a string, main id, organ id, an empty string
        // and the type as a string.
        presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, "", type + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getAqtzSchoolList(user_id,page+"",main_id+"",organ_id,"",type+"");
        // The refresh indicator closes as soon as the request is sent, not when the response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last page was short, the page number stays the same and no request is sent, but
        // the indicator is still closed below.
        if (isLoadmore) {
            page++;
            presenter.getAqtzSchoolList(user_id,page+"",main_id+"",organ_id,"",type+"");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AqtzSchoolListSuccess(AqtzSchoolListModel aqtzSchoolListModel) {
        // A page of exactly 10 items counts as full, so more may follow: 10 items enable load-more
        // and 7 disable it. When the total is a multiple of 10, the next request returns 0 items
        // and appends nothing.
        if (aqtzSchoolListModel.getData().size()==10){
            isLoadmore = true;
        }else{
            isLoadmore = false;
        }
        // Only the first page replaces the adapter contents and switches the empty-state layout.
        // Later pages append items and leave that layout as it is.
        if (page == 1) {
            anQuanSchoolAdapter.newsItems(aqtzSchoolListModel.getData());
            if (aqtzSchoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            anQuanSchoolAdapter.addItems(aqtzSchoolListModel.getData());
        }
    }
}
