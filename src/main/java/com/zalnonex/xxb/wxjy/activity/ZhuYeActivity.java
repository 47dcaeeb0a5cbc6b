/*
 * Shows the profile page of the user named by the toUser_id intent extra. It has a header with
 * counts and a follow button, above a paged list of that user's posts. initData requests the
 * profile, and PersonHomeSuccess fills the header before requesting page 1 of posts, so the list
 * load is chained after the profile. Row clicks store the row index in changge. The like flow and
 * the detail-screen flow both use changge, so each success or result updates the row clicked last.
 * Follow state lives in personHomeModel and the guanzhu counter, and both are flipped locally when
 * the server confirms.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.MyApplication;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.HomeGuanZhuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.bean.PersonHomeModel;
import com.zalnonex.xxb.wxjy.contract.ZhuYeContract;
import com.zalnonex.xxb.wxjy.presenter.ZhuYePresenter;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * View.setBackground(Drawable), used for the follow button, needs API 16.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class ZhuYeActivity extends BaseActivity<ZhuYeContract.ZhuYePresenter> implements ZhuYeContract.ZhuYeView<ZhuYeContract.ZhuYePresenter>, SpringView.OnFreshListener {

    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_guanzhu_on)
    TextView tvGuanzhuOn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private HomeGuanZhuAdapter homeGuanZhuAdapter;
    private int page = 1;
    private int postion = 0;
    /**
     * Replaced by the server model in PersonHomeSuccess; the follow button reads and flips its
     * isguanzhu flag.
     */
    private PersonHomeModel personHomeModel = new PersonHomeModel();
    /**
     * Count shown in tvGuanzhu, taken from the profile and then adjusted by one on each confirmed
     * follow toggle instead of being fetched again.
     */
    private int guanzhu = 0;
    private boolean isLoadmore = false;
    /**
     * Adapter index of the row clicked last, shared by the like and detail flows.
     */
    private int changge;
    /**
     * Like state passed in by the adapter, sent to the server and inverted when the server
     * confirms.
     */
    private int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhu_ye;
    }

    @Override
    public void initView() {
        presenter = new ZhuYePresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Stores position and state before the request because the success callback only carries a
        // BaseBean.
        homeGuanZhuAdapter = new HomeGuanZhuAdapter(this, new HomeGuanZhuAdapter.OnItemListener() {
            @Override
            public void onItemClick(int po, int pid, int article_id) {
                changge = po;
                status = pid;
                presenter.PostSetArticleLike(SharePreferencesUtil.getString(mContext, "user_id"), article_id + "", status + "");
            }
        }, new HomeGuanZhuAdapter.OnItemInfoListener() {
            // Item type 1 to 4 selects the detail screen and any other type is ignored. Every
            // screen gets the item as "data" and request code 999, so onActivityResult can put the
            // returned item back at changge.
            @Override
            public void onItemInfoClick(int po, int type, HomelistModel.DataBean data) {
                changge = po;
                Intent intent = new Intent();
                intent.putExtra("data", data);
                switch (type) {
                    case 1:
                        intent.setClass(MyApplication.getContext(), WenZangInfoActivity.class);
                        startActivityForResult(intent, 999);
                        break;
                    case 2:
                        intent.setClass(MyApplication.getContext(), ShiPinInfoActivity.class);
                        startActivityForResult(intent, 999);
                        break;
                    case 3:
                        intent.setClass(MyApplication.getContext(), ShuoShuoInfoActivity.class);
                        startActivityForResult(intent, 999);
                        break;
                    case 4:
                        intent.setClass(MyApplication.getContext(), SmallVideoPlayDialog.class);
                        startActivityForResult(intent, 999);
                        break;
                    default:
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

        // Only a request and a result code both equal to 999 apply. The Serializable item returned
        // under "data" replaces the row at changge.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean d = new HomelistModel.DataBean();
            d = (HomelistModel.DataBean) data.getSerializableExtra("data");
            homeGuanZhuAdapter.changeitem(changge, d);
        }
    }

    @Override
    public void initData() {
        // Only the profile is requested here; the first post page follows from PersonHomeSuccess.
        presenter.PostPersonHome(SharePreferencesUtil.getString(this, "user_id"), getIntent().getStringExtra("toUser_id"));
    }

    @Override
    public void PersonHomeSuccess(PersonHomeModel personHomeModel) {
        this.personHomeModel = personHomeModel;
        tvShenfen.setText(StringUtil.checkStringBlank(personHomeModel.getData().getOrgan_name()));
        guanzhu = personHomeModel.getData().getGuanzhuCount();
        tvGuanzhu.setText(guanzhu + "");
        tvFensi.setText(personHomeModel.getData().getFansCount() + "");
        // isguanzhu 1 means already followed and gives the grey "已关注" style; any other value gives
        // the red "关注" style.
        if (personHomeModel.getData().getIsguanzhu() == 1) {
            tvGuanzhuOn.setText("已关注");
            tvGuanzhuOn.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOn.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        } else {
            tvGuanzhuOn.setText("关注");
            tvGuanzhuOn.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOn.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        }
        // The follow button is hidden when the page belongs to the signed-in user.
        if (getIntent().getStringExtra("toUser_id").equals(SharePreferencesUtil.getString(this, "user_id"))) {
            tvGuanzhuOn.setVisibility(View.GONE);
        }else {
            tvGuanzhuOn.setVisibility(View.VISIBLE);
        }
        // Loads the avatar as a round image, with a placeholder when the URL is blank.
        GlideUtils.loadImageViewYuan(this, StringUtil.checkStringBlank(personHomeModel.getData().getHeadimg()), ivTouxiang, R.mipmap.ic_my_title_touxiang);
        // Starts the post list at page 1 once the header is filled; only this method and onRefresh
        // request the first page.
        page = 1;
        presenter.PostMyFabu(getIntent().getStringExtra("toUser_id"), page + "");
    }

    @Override
    public void MyFabuSuccess(HomelistModel homelistModel) {
        // A full page of 10 allows onLoadmore to fetch the next page; a shorter page ends paging.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter's rows, and later pages are appended.
        if (page == 1) {
            homeGuanZhuAdapter.newsItems(homelistModel.getData());
        } else {
            homeGuanZhuAdapter.addItems(homelistModel.getData());
        }
    }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {
        // The adapter receives the opposite of the state that was sent. For example, pid 0 sends
        // "0" and marks the row 1, while any other value marks it 0.
        homeGuanZhuAdapter.changeZan(changge, status==0?1:0);
    }

    @Override
    public void SetGuanzhuSuccess(BaseBean baseBean) {
        // Toggles from the current local flag, not from the response. For example, with the flag
        // at 1 and a count of 5, the flag becomes 0 and 4 is shown.
        if (personHomeModel.getData().getIsguanzhu() == 1) {
            personHomeModel.getData().setIsguanzhu(0);
            tvGuanzhuOn.setText("关注");
            guanzhu = guanzhu - 1;
            tvGuanzhuOn.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOn.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        } else {
            guanzhu = guanzhu+1;
            personHomeModel.getData().setIsguanzhu(1);
            tvGuanzhuOn.setText("已关注");
            tvGuanzhuOn.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOn.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        }
        tvGuanzhu.setText(guanzhu + "");
    }


    @OnClick({R.id.iv_back, R.id.tv_guanzhu_1, R.id.tv_guanzhu_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guanzhu_on:
                // Sends "1" to follow when isguanzhu is 0 and "0" otherwise; the button changes
                // only in SetGuanzhuSuccess.
                presenter.PostSetGuanzhu(SharePreferencesUtil.getString(mContext, "user_id"), getIntent().getStringExtra("toUser_id") + "", personHomeModel.getData().getIsguanzhu() == 0 ? "1" : "0");
                break;
            case R.id.tv_guanzhu_1:
                // Opens FansActivity for the viewed user in its "guanzhu" mode.
                Bundle bundle = new Bundle();
                bundle.putString("toUser_id", getIntent().getStringExtra("toUser_id"));
                bundle.putString("type","guanzhu");
                startActivity(FansActivity.class, bundle);
                break;

        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.PostMyFabu(getIntent().getStringExtra("toUser_id"), page + "");
        // The spinner is closed as soon as the request is issued.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, pulling up only closes the footer.
        if (isLoadmore) {
            page++;
            presenter.PostMyFabu(getIntent().getStringExtra("toUser_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }
}
