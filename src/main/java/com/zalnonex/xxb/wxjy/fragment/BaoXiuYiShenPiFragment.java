/*
 * Shows a paged list fetched with BaoXiuDaiShenPiPresenter.queryRecordDJGManage for the stored
 * user id, with SpringView driving refresh and paging. initView creates the presenter and the
 * adapter, and initData, onRefresh and onLoadmore send page requests whose results arrive in
 * QueryRecordDJGManageSuccess. That callback replaces the list for page 1 and appends for later
 * pages. Item clicks set po, and the row at po is dropped after ShenPiBaoxiuSuccess or after a
 * started screen finishes with code 888.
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
import com.zalnonex.xxb.wxjy.adapter.BaoXiuYiShenPiAdapter;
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

public class BaoXiuYiShenPiFragment extends BaseFragment<BaoXiuDaiShenPiContract.BaoXiuDaiShenPiPresenter> implements BaoXiuDaiShenPiContract.BaoXiuDaiShenPiView<BaoXiuDaiShenPiContract.BaoXiuDaiShenPiPresenter>, SpringView.OnFreshListener {
    private BaoXiuYiShenPiAdapter baoXiuYiShenPiAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    /**
     * Current page number, sent as a string. It is reset to 1 by initData and onRefresh and
     * advanced by onLoadmore.
     */
    private int page = 1;
    /**
     * Position of the last clicked item, later passed to remove. It is -1 before any click and is
     * overwritten by every click.
     */
    private int po = -1;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private String user_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new BaoXiuDaiShenPiPresenter(this);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Action 1 calls the presenter with the item's id and status. Actions 2 and 3 start
        // another screen with request code 888, and unknown action values only update po.
        baoXiuYiShenPiAdapter = new BaoXiuYiShenPiAdapter(getActivity(), new BaoXiuYiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, String baoxiu_id, String status,String zaibao) {
                po = position;
                switch (type) {
                    case 1:
                        prsenter.baoxiushenhe(baoxiu_id, status, "1", "",user_id);
                        break;
                    case 2:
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
                        // Mode "0" is always passed to BaoXiuInfoActivity from this list.
                        intent_info.putExtra("type", "0");
                        intent_info.setClass(getActivity(), BaoXiuInfoActivity.class);
                        startActivityForResult(intent_info, 888);
                        break;
                }
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(baoXiuYiShenPiAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is removed only when both the request code and the result code are 888.
        // Cancelling the started screen keeps the row.
        if (requestCode == 888 && resultCode == 888) {
            baoXiuYiShenPiAdapter.remove(po);
        }
    }

    @Override
    public void initData() {
        page = 1;
        // The second argument "1" is fixed for this list. Because the call goes through prsenter,
        // initView must have run first.
        prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", page + "");
    }

    @Override
    public void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Exactly 10 items marks a full page, so another may follow. For example, 10 items on page
        // 1 allows page 2, but 4 items on page 2 disables paging. An exact multiple of 10 costs
        // one more request that returns nothing.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Only page 1 resets the adapter and decides whether the empty-state layout is shown.
        // Appended pages leave that layout alone.
        if (page == 1) {
            baoXiuYiShenPiAdapter.newsItems(baoXiuJiLuModel.getData());
            if (baoXiuJiLuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            baoXiuYiShenPiAdapter.addItems(baoXiuJiLuModel.getData());
        }
    }

    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {
        // Uses the po captured by the click that started the case 1 presenter call.
        baoXiuYiShenPiAdapter.remove(po);
    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", page + "");
        // Finishing right after sending the request closes the spinner before the new data
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    /**
     * Updated by QueryRecordDJGManageSuccess. When it is false, a pull-up only closes the footer.
     */
    private boolean isLoadmore = false;

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            page++;
            prsenter.queryRecordDJGManage(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "1", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }
}
