/*
 * Lists the current user's favourite posts, paged with pull-to-refresh and load-more in the same
 * way as the other list screens. The adapter reports two kinds of click. A like click sends a like
 * request through the presenter, and an item click opens a detail screen chosen by the item's
 * type. The activity keeps the clicked row's position in changge, so it can update that row after
 * the like response or after a detail screen returns its edited item.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.HomeGuanZhuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.contract.MyShouCangContract;
import com.zalnonex.xxb.wxjy.presenter.MyShouCangPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class MyShouCangActivity extends BaseTitleActivity<MyShouCangContract.MyShouCangPresenter> implements MyShouCangContract.MyShouCangView<MyShouCangContract.MyShouCangPresenter>, SpringView.OnFreshListener {
    private HomeGuanZhuAdapter homeGuanZhuAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private int page =1;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private boolean isLoadmore = false;
    Unbinder unbinder;
    /**
     * Position of the last clicked row, shared by the like and detail callbacks. A second click
     * before the first response arrives overwrites it, so the response updates the newer row.
     */
    private int changge;
    /**
     * Like state passed by the adapter; it is sent with the request and flipped in
     * SetArticleLikeSuccess.
     */
    private int status;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("我的收藏");
        setLeft(true);
        presenter = new MyShouCangPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        homeGuanZhuAdapter = new HomeGuanZhuAdapter(MyShouCangActivity.this, new HomeGuanZhuAdapter.OnItemListener() {
            @Override
            public void onItemClick(int po, int pid, int article_id) {
                changge = po;
                status = pid;
                // The user id, article id and status are all sent as strings.
                presenter.PostSetArticleLike(SharePreferencesUtil.getString(mContext, "user_id"), article_id + "", status + "");
            }
        }, new HomeGuanZhuAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int po, int type, HomelistModel.DataBean data) {
                changge = po;
                Intent intent = new Intent();
                //文章  1 ；视频  2；说说  3 ；小视频  4；主页  5
                switch (type){
                    case 1:
                        intent.putExtra("data",data);
                        intent.setClass(MyShouCangActivity.this, WenZangInfoActivity.class);
                        startActivityForResult(intent,999);
                        break;
                    case 2:
                        intent.putExtra("data",data);
                        intent.setClass(MyShouCangActivity.this, ShiPinInfoActivity.class);
                        startActivityForResult(intent,999);
                        break;
                    case 3:
                        intent.putExtra("data",data);
                        intent.setClass(MyShouCangActivity.this, ShuoShuoInfoActivity.class);
                        startActivityForResult(intent,999);
                        break;
                    case 4:
                        intent.putExtra("data",data);
                        intent.setClass(MyShouCangActivity.this, SmallVideoPlayDialog.class);
                        startActivityForResult(intent,999);
                        break;
                    case 5:
                        intent.putExtra("toUser_id",""+data.getUser_id());
                        intent.setClass(MyShouCangActivity.this, ZhuYeActivity.class);
                        startActivity(intent);
                        break;
                }

            }


        });

        rvList.setAdapter(homeGuanZhuAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 999, and the returned "data" extra
        // replaces the row at changge.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean dataBean = new HomelistModel.DataBean();
            dataBean = (HomelistModel.DataBean) data.getSerializableExtra("data");
            homeGuanZhuAdapter.changeitem(changge, dataBean);
        }
    }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {
        // The adapter receives the opposite of the sent status; for example, a click with status 1
        // sets the row to 0.
        homeGuanZhuAdapter.changeZan(changge, status == 0 ? 1 : 0); //status 0:赞成功   ：1取消赞

    }

    @Override
    public void initData() {
        page= 1;
        presenter.PostMyShouCang(SharePreferencesUtil.getString(getTargetActivity(), "user_id"),""+page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.PostMyShouCang(SharePreferencesUtil.getString(getTargetActivity(), "user_id"),""+page);
        spvList.onFinishFreshAndLoad();

    }

    @Override
    public void onLoadmore() {
        if(isLoadmore) {
            page++;
            presenter.PostMyShouCang(SharePreferencesUtil.getString(getTargetActivity(), "user_id"),""+page);
        }
        spvList.onFinishFreshAndLoad();
    }


    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        Log.e("*****: ", "" + homelistModel.getData().size());
      // A page of 10 rows means more may follow; any other size stops further load-more requests.
      if(homelistModel.getData().size()==10) {
          isLoadmore = true;
      }else {
          isLoadmore = false;
      }
        // Page 1 replaces the list (from initData or refresh), and later pages append to it.
        if (page == 1) {
            homeGuanZhuAdapter.newsItems(homelistModel.getData());
        } else {
            homeGuanZhuAdapter.addItems(homelistModel.getData());
        }
        // Only an empty first page shows the empty view.
        if (page == 1 && homelistModel.getData().size()==0){
          rlQueShengYe.setVisibility(View.VISIBLE);
        }else {
          rlQueShengYe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
