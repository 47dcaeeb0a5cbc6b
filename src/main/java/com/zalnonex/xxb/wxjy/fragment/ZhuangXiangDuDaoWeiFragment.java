/*
 * Shows a paged list of type 1 records for the stored user in a RecyclerView, with SpringView
 * pull-to-refresh and load-more. initView must run first, since it creates the presenter and
 * adapter and registers the spring listener. initData, onRefresh and onLoadmore each ask the
 * presenter for a page, and the presenter reports back through ZhuanxiangLookListSuccess. The
 * shared page counter decides whether a response replaces or extends the adapter list, and
 * isLoadmore, set from the last response size, decides whether another page is requested.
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

public class ZhuangXiangDuDaoWeiFragment extends BaseFragment<ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiPresenter> implements ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiView<ZhuangXiangDuDaoWeiContract.ZhuangXiangDuDaoWeiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private ZhuangXiangDuDaoLookAdapter zhuangXiangDuDaoLookAdapter;
    /**
     * Page number sent with each request; initData and onRefresh reset it to 1 and onLoadmore
     * increments it before requesting, so ZhuanxiangLookListSuccess reads it to tell the first
     * page from later ones.
     */
    private int page = 0;
    /**
     * List category sent with every request; this fragment always asks for "1".
     */
    private int type = 1;
    private int po = -1;
    private String user_id = "";
    /**
     * True only when the last response held exactly 10 items; while false, onLoadmore sends
     * nothing.
     */
    private boolean isLoadmore=false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View v)
    {
        // Read once here, so every request from this fragment uses the same user id until the view
        // is rebuilt.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));

        // The presenter must exist before initData, since every request goes through it.
        prsenter=new ZhuangXiangDuDaoWeiPresenter(this);
        // Second argument 0 selects the adapter mode for this list; the type 2 fragment passes 1.
        zhuangXiangDuDaoLookAdapter=new ZhuangXiangDuDaoLookAdapter(this,0);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(zhuangXiangDuDaoLookAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page=1;
        // Type and page go out as strings, e.g. "1" and "1" for the first load.
        prsenter.zhuanxiangLookList(user_id,""+type,""+page);
    }


    @Override
    public void onRefresh() {
        page=1;
        prsenter.zhuanxiangLookList(user_id,""+type,""+page);
        // The spring header is released right after the request is sent, not when the response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page no request is sent and page stays unchanged, e.g. after a 7-item page
        // the footer just closes.
        if (isLoadmore) {
            page++;
            prsenter.zhuanxiangLookList(user_id,""+type,""+page);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void ZhuanxiangLookListSuccess(ZhuanxiangLookListModel zhuanxiangLookListModel)
    {
        // Exactly 10 items counts as a full page; any other count, including more than 10, stops
        // further load-more.
        if (zhuanxiangLookListModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;
        }
        // Page is 1 after initData or onRefresh, so the list is replaced; after onLoadmore it is 2
        // or more and items are appended.
        if (page==1) {
            zhuangXiangDuDaoLookAdapter.newsItems(zhuanxiangLookListModel.getData());
            // The rl_que_sheng_ye layout is shown only for an empty first page and hidden again by
            // any non-empty first page.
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
