/*
 * Shows a paged, pull-to-refresh list of pending repair records loaded through
 * queryRecordDJGManage with a fixed "0" argument. Each row can be approved, rejected or opened.
 * QueryRecordDJGManageSuccess replaces the list when page is 1 and appends otherwise. A handled
 * row leaves the list: a successful approval, or an 888 result from the reject or detail screen,
 * removes row po from the adapter. po is set on each click and read by those later callbacks.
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
import com.zalnonex.xxb.wxjy.activity.JuJueLiYouActivity;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuDaiShenPiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiShenPiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuDaiShenPiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class BaoXiuDaiShenPiFragment extends BaseFragment<BaoXiuDaiShenPiContract.BaoXiuDaiShenPiPresenter> implements BaoXiuDaiShenPiContract.BaoXiuDaiShenPiView<BaoXiuDaiShenPiContract.BaoXiuDaiShenPiPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private BaoXiuDaiShenPiAdapter baoXiuDaiShenPiAdapter;
    /**
     * 1-based page number sent as a string. initData and onRefresh reset it to 1, and only
     * onLoadmore increments it.
     */
    private int page = 1;
    private int po = -1;//点击的条目位置
    /**
     * Read once in initView after the blank check and used only for approval calls; list queries
     * read user_id from preferences each time.
     */
    private String user_id = "";
    private boolean isLoadmore = false;//是否有更多数据

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {

        // Created first so the click listener and initData have a presenter to call.
        prsenter = new BaoXiuDaiShenPiPresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        baoXiuDaiShenPiAdapter = new BaoXiuDaiShenPiAdapter(getActivity(), new BaoXiuDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, String baoxiu_id, String status, String zaibao) {
                // Stored so the later approval reply or screen result removes the row that was
                // clicked.
                po = position;
                switch (type) {
                    // Approval is sent directly with "1", an empty string and the cached user_id.
                    // The row is removed only when ShenPiBaoxiuSuccess fires.
                    case 1:
                        //同意报修申请
                        prsenter.baoxiushenhe(baoxiu_id, status, "1", "", user_id);
                        break;
                    // Reject opens the reason screen; returning with result 888 removes the row in
                    // onActivityResult.
                    case 2:
                        //拒绝报修申请
                        Intent intent = new Intent();
                        intent.putExtra("baoxiu_id", baoxiu_id);
                        intent.putExtra("status", status);
                        intent.setClass(getActivity(), JuJueLiYouActivity.class);
                        startActivityForResult(intent, 888);
                        break;
                    case 3:
                        Intent intent_info = new Intent();
                        intent_info.putExtra("baoxiu_id", baoxiu_id);
                        intent_info.putExtra("status", status);
                        intent_info.putExtra("zaibao", zaibao);
                        // The detail screen always receives type "1" here, whatever the row's
                        // status.
                        intent_info.putExtra("type", "1");
                        intent_info.setClass(getActivity(), BaoXiuInfoActivity.class);
                        startActivityForResult(intent_info, 888);
                        break;
                }
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(baoXiuDaiShenPiAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }


    //拒绝或详情页面返回后移除该条目
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return with 888 as both request and result code removes the row. Removing it
        // shifts later rows up by one, so po is only meaningful for the most recent click.
        if (requestCode == 888 && resultCode == 888) {
            baoXiuDaiShenPiAdapter.remove(po);
        }
    }

    @Override
    public void initData() {
        // Resetting page makes the response replace the list rather than append to it.
        page = 1;
        prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", page + "");
    }

    @Override
    public void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Exactly 10 records enables another load. For example, 25 pending records come as 10, 10
        // and 5, and the third reply turns load-more off.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // On page 1, zero records shows the empty-state layout and any other count hides it.
        // Appended pages never change its visibility.
        if (page == 1) {
            baoXiuDaiShenPiAdapter.newsItems(baoXiuJiLuModel.getData());
            if (baoXiuJiLuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            baoXiuDaiShenPiAdapter.addItems(baoXiuJiLuModel.getData());
        }
    }

    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {
        // An approved record is no longer pending, so row po is dropped instead of being updated.
        baoXiuDaiShenPiAdapter.remove(po);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", page + "");
        // The refresh header is closed right after the request is sent, before the reply is
        // handled.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, no request is made and page is not advanced. The footer is
        // still closed.
        if (isLoadmore) {
            page++;
            prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }
}
