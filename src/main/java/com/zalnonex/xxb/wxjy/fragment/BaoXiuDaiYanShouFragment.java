/*
 * Shows a paged list of records fetched through BaoXiuDaiYanShouPresenter for the stored user id,
 * with pull-down refresh and pull-up paging handled by SpringView. initView creates the presenter
 * and the adapter and wires the item listener. initData, onRefresh and onLoadmore then request
 * pages, and each page comes back in QueryRecordSchoolManageSuccess, which replaces the list for
 * page 1 and appends for later pages. A click stores the item's position in po, and that row is
 * removed when the presenter reports ShenPiBaoxiuSuccess or when a started screen returns result
 * code 888.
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
import com.zalnonex.xxb.wxjy.adapter.BaoXiuDaiYanShouAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiYanShouContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuDaiYanShouPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class BaoXiuDaiYanShouFragment extends BaseFragment<BaoXiuDaiYanShouContract.BaoXiuDaiYanShouPresenter> implements BaoXiuDaiYanShouContract.BaoXiuDaiYanShouView<BaoXiuDaiYanShouContract.BaoXiuDaiYanShouPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private BaoXiuDaiYanShouAdapter baoXiuDaiYanShouAdapter;
    @BindView(R.id.spv_list)
    SpringView spvList;
    /**
     * Page number sent to the presenter as a string. It is reset to 1 on the first load and on
     * refresh, and it is incremented only when another full page is expected.
     */
    private int page = 1;
    /**
     * Adapter position of the most recently clicked item, used later to remove that row. It stays
     * -1 until the first click, and each new click overwrites it, so only the latest action's row
     * is tracked.
     */
    private int po = -1;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    /**
     * Filter passed to baoxiuYanshouList. initView replaces this default with the hosting
     * activity's "type" extra.
     */
    private String type = "1";
    private String user_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        type = getTargetActivity().getIntent().getStringExtra("type");
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        prsenter = new BaoXiuDaiYanShouPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reports the chosen action through type. Action 1 calls the presenter
        // directly, while actions 2 and 3 open another screen and wait for its result under
        // request code 888. Any other value does nothing beyond updating po.
        baoXiuDaiYanShouAdapter = new BaoXiuDaiYanShouAdapter(getActivity(), new BaoXiuDaiYanShouAdapter.OnItemListener() {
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
                        // This screen always sends "4" as the mode for BaoXiuInfoActivity.
                        intent_info.putExtra("type", "4");
                        intent_info.setClass(getActivity(), BaoXiuInfoActivity.class);
                        startActivityForResult(intent_info, 888);
                        break;
                }
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(baoXiuDaiYanShouAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 888, so a started screen that is cancelled or finishes with
        // another code leaves the list unchanged.
        if (requestCode == 888 && resultCode == 888) {
            baoXiuDaiYanShouAdapter.remove(po);
        }
    }

    @Override
    public void initData() {
        page = 1;
        // The second argument is fixed at "0" for every request from this fragment. This call
        // depends on prsenter having been assigned in initView.
        prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", type, page + "");
    }

    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {
        // Removes the row recorded in po when the direct action from case 1 succeeds.
        baoXiuDaiYanShouAdapter.remove(po);
    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", type, page + "");
        // The indicator is closed as soon as the request is sent, not when the response arrives.
        spvList.onFinishFreshAndLoad();
    }

    /**
     * Set from the size of the last response. onLoadmore requests a further page only while this
     * is true.
     */
    private boolean isLoadmore = false;

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            page++;
            prsenter.baoxiuYanshouList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "0", type, page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void QueryRecordSchoolManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // A page of exactly 10 items means more may exist. For example, 10 items on page 1 lets
        // the next pull fetch page 2, and 7 items on page 2 stops paging. When the total is a
        // multiple of 10, one extra request returns an empty list and appends nothing.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter contents and toggles the empty-state layout. Later pages are
        // only appended, and the empty-state layout keeps its previous visibility.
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
