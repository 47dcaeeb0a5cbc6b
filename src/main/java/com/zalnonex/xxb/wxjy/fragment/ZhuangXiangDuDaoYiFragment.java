/*
 * Shows a paged list of type 2 records for the stored user, using the same presenter, layout and
 * adapter class as the type 1 list but with adapter mode 1. initView wires the presenter, adapter
 * and SpringView listener and must precede initData. Each trigger (first load, pull-down, pull-up)
 * calls the presenter with the current page, and the presenter answers through
 * ZhuanxiangLookListSuccess. The page field decides whether that answer replaces or extends the
 * list, and isLoadmore, taken from the last answer's size, gates further paging.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ZhuangXiangDuDaoLookAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.ZhuanxiangLookListModel;
import com.zalnonex.xxb.wxjy.contract.ZhuangXiangDuDaoWeiContract;
import com.zalnonex.xxb.wxjy.presenter.ZhuangXiangDuDaoWeiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class ZhuangXiangDuDaoYiFragment extends BaseFragment<ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiPresenter> implements ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiView<ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private ZhuangXiangDuDaoLookAdapter zhuangXiangDuDaoLookAdapter;
    /**
     * Current page; 1 means the next response replaces the list, anything higher means it is
     * appended.
     */
    private int page = 0;
    /**
     * Category sent with every request from this fragment, always "2".
     */
    private int type = 2;
    private int po = -1;
    private String user_id = "";
    /**
     * Set by each response: true for exactly 10 items, false otherwise.
     */
    private boolean isLoadmore=false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View v)
    {
        // Blank-checked user id from shared preferences, fixed for this view's lifetime.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));

        prsenter=new ZhuangXiangDuDaoWeiPresenter(this);
        // Adapter mode 1 distinguishes this list's rows from the type 1 list, which uses mode 0.
        zhuangXiangDuDaoLookAdapter=new ZhuangXiangDuDaoLookAdapter(this,1);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(zhuangXiangDuDaoLookAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        // Pull-down calls onRefresh and pull-up calls onLoadmore on this fragment.
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page=1;
        // First load: sends "2" as type and "1" as page.
        prsenter.zhuanxiangLookList(user_id,""+type,""+page);
    }


    @Override
    public void onRefresh() {
        page=1;
        prsenter.zhuanxiangLookList(user_id,""+type,""+page);
        // Ends the spring animation immediately; the list updates later when the presenter
        // answers.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            // Page advances before the answer arrives, so a response to this request is treated as
            // a later page and appended.
            page++;
            prsenter.zhuanxiangLookList(user_id,""+type,""+page);
        }
        // Runs even when no request was sent, so the footer always closes.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void ZhuanxiangLookListSuccess(ZhuanxiangLookListModel zhuanxiangLookListModel)
    {
        // A page of 10 means more may follow; e.g. 10 then 4 items allows one extra load, after
        // which paging stops.
        if (zhuanxiangLookListModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;
        }

        // Page 1 replaces the adapter contents, and only page 1 updates the rl_que_sheng_ye
        // layout.
        if (page==1) {
            zhuangXiangDuDaoLookAdapter.newsItems(zhuanxiangLookListModel.getData());
            if (zhuanxiangLookListModel.getData().size()==0){
                rlQueShengYe.setVisibility(View.VISIBLE);
            }else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            zhuangXiangDuDaoLookAdapter.addItems(zhuanxiangLookListModel.getData());
        }
    }
}
