/*
 * Shows a paged, pull-to-refresh list of repair records loaded through the presenter's
 * PostQueryRecordSchool with style "1". Each row can be approved, rejected or opened. The
 * presenter returns each page to QueryRecordDJGManageSuccess, which replaces the adapter contents
 * on page 1 and appends on later pages. A click stores the row in po. Approval goes straight to
 * the presenter, while the reject and detail screens are started with request code 888.
 * ShenPiBaoxiuSuccess and onActivityResult then rewrite the status of row po in place instead of
 * reloading, so po must still point at the clicked row when they run.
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
import com.zalnonex.xxb.wxjy.adapter.DaiShenHeJiaoshiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiShenHeJiaoshiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuDaiShenHeJiaoshiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class BaoXiuDaiShenHeJiaoshiFragment extends BaseFragment<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter> implements BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiView<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter>, SpringView.OnFreshListener  {

    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private DaiShenHeJiaoshiAdapter daiShenHeJiaoshiAdapter;
    /**
     * 1-based page number sent as a string. initData and onRefresh reset it to 1, and only
     * onLoadmore increments it.
     */
    private int page = 1;
    private int po = -1;//点击的条目位置
    /**
     * Read once in initView after the blank check and used only for approval calls; list queries
     * read user_id from preferences on every request.
     */
    private String user_id = "";
    /**
     * Sent unchanged as the second argument of every list query.
     */
    private String type="0";
    private String style = "1";//1待审批，2待完成
    private boolean isLoadmore = false;//是否有更多数据

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {

        // The presenter must exist before the adapter listener or initData can call it.
        prsenter = new BaoXiuDaiShenHeJiaoshiPresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        daiShenHeJiaoshiAdapter = new DaiShenHeJiaoshiAdapter(getActivity(), new DaiShenHeJiaoshiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position,int type,String baoxiu_id,String status,String zaibao) {
                // Kept so the asynchronous approval reply or the returning screen can update this
                // same row later.
                po = position;
                switch (type) {
                    // Approval is sent at once with "1", an empty string and the cached user_id.
                    // The row is only updated when ShenPiBaoxiuSuccess arrives.
                    case 1:
                        //同意报修申请
                        prsenter.baoxiushenhe(baoxiu_id, status, "1", "", user_id);
                        break;
                    // Reject opens the reason screen, whose result comes back through
                    // onActivityResult under request code 888.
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
                        // Rows whose status is "5" open the detail screen with type "4"; every
                        // other status sends "0".
                        if (status.equals("5")){
                            intent_info.putExtra("type", "4");
                        }else {
                            intent_info.putExtra("type", "0");
                        }
                        intent_info.setClass(getActivity(), BaoXiuInfoActivity.class);
                        startActivityForResult(intent_info, 888);
                        break;
                }
            }
        });
        rvList.setAdapter(daiShenHeJiaoshiAdapter);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        // With page reset to 1, the response replaces the adapter contents and updates the
        // empty-state layout.
        page = 1;
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type,page+"", style);
    }

    //拒绝或详情页面返回后更新条目状态
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both be 888. A cancelled return or any other
        // code leaves the row as it was.
        if (requestCode == 888 && resultCode == 888) {
            // When the returning screen sets no int status, 6 is used, the same value written
            // after a direct approval.
            int status = data.getIntExtra("status", 6);
            daiShenHeJiaoshiAdapter.changeStatus(po,status);
        }
    }

    @Override
    public void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Only a page of exactly 10 records allows another load. For example, 23 records arrive as
        // 10, 10 and 3, and load-more stops after the third page. With 20 records, a third request
        // returns an empty page, which appends nothing and then stops further loads.
        if (baoXiuJiLuModel.getData().size()==10){
            isLoadmore = true;
        }else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and shows the empty-state layout only when zero records came
        // back. Later pages just append, so the empty view keeps whatever state page 1 left.
        if (page == 1) {
            daiShenHeJiaoshiAdapter.newsItems(baoXiuJiLuModel.getData());
            if (baoXiuJiLuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            daiShenHeJiaoshiAdapter.addItems(baoXiuJiLuModel.getData());
        }
    }

    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {
            // A successful approval sets row po to status 6 in place, without fetching the list
            // again.
            daiShenHeJiaoshiAdapter.changeStatus(po,6);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type,page+"", style);
        // The refresh animation ends as soon as the request is issued, not when its response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page, no request is sent and page stays unchanged, but the footer is still
        // closed so the gesture ends.
        if (isLoadmore) {
            page++;
            prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type,page+"", style);
        }
        spvList.onFinishFreshAndLoad();
    }
}
