/*
 * Shows the current user's log entries as a paged list with pull-to-refresh and load-more. Each
 * request sends the stored user id and the page number as a string to the presenter.
 * appLogListSuccess replaces the adapter's items for page 1 and appends them for later pages. A
 * page of exactly 10 rows is taken to mean that more pages may follow.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.MyRiZiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.AppLogListModel;
import com.zalnonex.xxb.wxjy.contract.MyRiZiContract;
import com.zalnonex.xxb.wxjy.presenter.MyRiZiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class MyRiZiActivity extends BaseTitleActivity<MyRiZiContract.MyRiZiPresenter> implements MyRiZiContract.MyRiZiView<MyRiZiContract.MyRiZiPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private MyRiZiAdapter myRiZiAdapter;
    /**
     * One-based page number. It is advanced before the request, so appLogListSuccess sees the page
     * that was asked for.
     */
    private int page = 1;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    /**
     * Set by each response; it allows load-more only after a full page.
     */
    private boolean isLoadmore = false;
    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        presenter = new MyRiZiPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        myRiZiAdapter = new MyRiZiAdapter(getTargetActivity());
        rvList.setAdapter(myRiZiAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
        setHeadTitle("我的日志");
        setLeft(true);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.appLogList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.appLogList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page);
        // Ends the refresh animation as soon as the request is sent, without waiting for the
        // response.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // The page is advanced only when the previous page was full. For example, after a 3-row
        // page a pull just ends the animation.
        if (isLoadmore) {
            page++;
            presenter.appLogList(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), "" + page);
        }
        spvList.onFinishFreshAndLoad();
    }
    @Override
    public void appLogListSuccess(AppLogListModel appLogListBean) {

        // With 23 rows in total, pages return 10, 10 and 3 rows. After the third page isLoadmore
        // is false. With exactly 20 rows, one more request returns an empty page.
        if (appLogListBean.getData().size()==10){
            isLoadmore = true;
        }else {
            isLoadmore =false;
        }
        if (page == 1) {
            myRiZiAdapter.newsItems(appLogListBean.getData());
      // The empty view is shown or hidden only on the first page; appended pages leave it as it
      // is.
      if (appLogListBean.getData().size()==0){
          rlQueShengYe.setVisibility(View.VISIBLE);
      }else {
          rlQueShengYe.setVisibility(View.GONE);
      }
        } else {
            myRiZiAdapter.addItems(appLogListBean.getData());
        }
    }


}
