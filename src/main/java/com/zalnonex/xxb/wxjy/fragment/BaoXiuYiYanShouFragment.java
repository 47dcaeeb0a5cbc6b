/*
 * Shows a paged, searchable list of foods items for a chosen month, fetched through
 * CaiGouSchoolPresenter.jiguanFoodsList and drawn by CaiGouSchoolAdapter. initView creates the
 * presenter, list, pull container and search listener, so it must run before initData, which sets
 * the current month and loads the first page. Every request sends the stored organ_id and user_id
 * together with the shared fields sousuo, page, type and time. Search, month pick, refresh and
 * load-more each change those fields before requesting. FoodsListSuccess replaces or appends rows
 * depending on page.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.BaoXiuInfoActivity;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuYiYanShouAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiYanShouContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuDaiYanShouPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;


public class BaoXiuYiYanShouFragment extends BaseFragment<BaoXiuDaiYanShouContract.BaoXiuDaiYanShouPresenter> implements BaoXiuDaiYanShouContract.BaoXiuDaiYanShouView<BaoXiuDaiYanShouContract.BaoXiuDaiYanShouPresenter>, SpringView.OnFreshListener {

    /**
     * Shared by the request methods and the success callback: a reply is treated as the first page
     * or a later one by whatever page holds when it arrives.
     */
    private int page = 1;
    private BaoXiuYiYanShouAdapter baoXiuDaiYanShouAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;


    /**
     * Overwritten in initView by the host activity's "type" extra, which is null when the intent
     * carries none.
     */
    private String type = "1";
    /**
     * Set only from the size of the latest reply; onLoadmore reads it to decide whether to ask for
     * another page.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        type = getTargetActivity().getIntent().getStringExtra("type");
        prsenter = new BaoXiuDaiYanShouPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The detail screen always gets type "0"; the adapter's own int type argument is not
        // forwarded.
        baoXiuDaiYanShouAdapter = new BaoXiuYiYanShouAdapter(getActivity(), new BaoXiuYiYanShouAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, String baoxiu_id, String status,String zaibao) {
                Intent intent_info = new Intent();
                intent_info.putExtra("baoxiu_id", baoxiu_id);
                intent_info.putExtra("status", status);
                intent_info.putExtra("zaibao", zaibao);
                intent_info.putExtra("type", "0");
                intent_info.setClass(getActivity(), BaoXiuInfoActivity.class);
                startActivity(intent_info);
            }
        });


        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(baoXiuDaiYanShouAdapter);

        // The listener set below routes a pull-down to onRefresh and a pull-up to onLoadmore.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", type, page + "");
    }

    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", type, page + "");
        // Called right after the request is sent, so the pull indicator closes without waiting for
        // the reply.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Only a full previous reply advances the page. For example, a reply of 10 rows lets page
        // go from 1 to 2 and request again, while a reply of 7 sends nothing and only closes the
        // indicator.
        if (isLoadmore) {
            page++;
            prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", type, page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void QueryRecordSchoolManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Exactly 10 rows is read as "more may follow"; any other count stops further load-more.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the whole list and toggles the empty placeholder. Later pages are
        // appended and leave the placeholder as it is.
        if (page == 1) {
            baoXiuDaiYanShouAdapter.newsItems(baoXiuJiLuModel.getData());
            if (baoXiuJiLuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            baoXiuDaiYanShouAdapter.addItems(baoXiuJiLuModel.getData());
        }

    }
}
