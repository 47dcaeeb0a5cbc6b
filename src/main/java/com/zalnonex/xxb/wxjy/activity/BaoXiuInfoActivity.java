/*
 * Shows one repair request in detail and lets the user approve or reject it. initView reads the
 * request id, status and type from the launching Intent and sets up the bottom buttons. initData
 * then asks the presenter for the details, which come back in BaoxiuDetailsSuccess to fill the
 * text fields, the image grid and the status-dependent rows. Approving goes through the presenter
 * and ends in ShenPiBaoxiuSuccess, while rejecting opens a reason screen for a result and ends in
 * onActivityResult. Both paths close the activity with a result code chosen by type.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuInfoImgAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaoXiuInfoNewModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuInfoContract;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view side of the contract: the presenter created in initView calls back
 * BaoxiuDetailsSuccess with the details and ShenPiBaoxiuSuccess after approval.
 */
public class BaoXiuInfoActivity extends BaseTitleActivity<BaoXiuInfoContract.BaoXiuInfoPresenter> implements BaoXiuInfoContract.BaoXiuInfoView<BaoXiuInfoContract.BaoXiuInfoPresenter> {
    @BindView(R.id.tv_bx_gz_info)
    TextView tvBxGzInfo;
    @BindView(R.id.tv_bx_leibie)
    TextView tvBxLeibie;
    @BindView(R.id.tv_shebei_bianhao)
    TextView tvShebeiBianhao;
    @BindView(R.id.tv_shebei_name)
    TextView tvShebeiName;
    @BindView(R.id.tv_shebei_xh)
    TextView tvShebeiXh;
    @BindView(R.id.tv_shebei_wz)
    TextView tvShebeiWz;
    @BindView(R.id.lv_img)
    LinearLayout lvImg;
    @BindView(R.id.noScrollgridview)
    RecyclerView noScrollgridview;
    /**
     * Holds the image URLs shown in noScrollgridview; it is created and attached in initView
     * before any details arrive.
     */
    private BaoXiuInfoImgAdapter baoXiuInfoImgAdapter;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_xinghao)
    RelativeLayout rlXinghao;
    @BindView(R.id.rl_bianhao)
    RelativeLayout rlBianhao;
    @BindView(R.id.rl_gongchengshi)
    RelativeLayout rlGongchengshi;
    @BindView(R.id.rl_xinxi)
    RelativeLayout rlXinxi;
    @BindView(R.id.rl_pingzheng)
    RelativeLayout rlPingzheng;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_jujue)
    TextView tvJujue;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_shebei_xx)
    TextView tvShebeiXx;
    @BindView(R.id.tv_bx_zb)
    TextView tvBxZb;
    /**
     * Request id from the Intent; it is forwarded to the presenter and to every screen opened from
     * here.
     */
    private String baoxiu_id;
    /**
     * Status as a string extra; it is sent unchanged with approve and reject and parsed into s to
     * decide which rows appear.
     */
    private String status;
    /**
     * Type extra; it picks the bottom button labels and, after approval or rejection, whether the
     * screen returns result 3 or 888.
     */
    private String type;
    private int s;
    /**
     * Read from shared preferences in initView and sent as the last argument of the approve call.
     */
    private String user_id = "";

    @Override
    public int setContentView() {
        return R.layout.activity_bao_xiu_info;
    }

    @Override
    public void initView() {
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(this, "user_id"));

        setHeadTitle("详情");
        setLeft(true);
        presenter = new BaoXiuInfoPresenter(this);
        // Four images per row; nested scrolling is off so the grid moves with the page instead of
        // scrolling by itself.
        noScrollgridview.setLayoutManager(new GridLayoutManager(this, 4));
        noScrollgridview.setNestedScrollingEnabled(false);
        baoXiuInfoImgAdapter = new BaoXiuInfoImgAdapter(this);
        noScrollgridview.setAdapter(baoXiuInfoImgAdapter);
        baoxiu_id = getIntent().getStringExtra("baoxiu_id");
        status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        // Type "0" hides the approve/reject bar, and any other value shows it. The two checks
        // below only relabel the buttons, so a type such as "5" shows the bar with the layout's
        // own labels.
        if (type.equals("0")) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        if (type.equals("1") || type.equals("2")) {
            tvJujue.setText("拒绝");
            tvTongyi.setText("同意");
        }
        if (type.equals("4") || type.equals("3")) {
            tvJujue.setText("拒绝验收");
            tvTongyi.setText("验收通过");
        }
    }

    @Override
    public void initData() {
        // Starts the detail request; the presenter hands the response to BaoxiuDetailsSuccess.
        presenter.PostBaoxiuDetails(baoxiu_id);
    }

    /**
     * Runs after the approve request succeeds. Types "2" and "3" return result code 3 with an
     * empty Intent, and every other type returns 888 with status 6 through back.
     */
    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {
        //通知其他界面
        if (type.equals("2") || type.equals("3")) {
            setResult(3, new Intent());
            finish();
        } else {
            back(6);
        }

    }

    /**
     * Fills the screen from the detail response; fields from basic data are set only when that
     * block is present.
     */
    @Override
    public void BaoxiuDetailsSuccess(BaoXiuInfoNewModel baoXiuInfoModel) {
        BaoXiuInfoNewModel.DataBean sj = baoXiuInfoModel.getData();
        if (sj.getBasicData() != null) {
            tvBxGzInfo.setText(StringUtil.checkStringBlank(sj.getBasicData().getContent()));
            // Style 1 is shown as a device repair and keeps the device number, name and model
            // rows; any other style is shown as a network repair and those three rows are hidden.
            tvBxLeibie.setText(sj.getBasicData().getStyle() == 1 ? "设备报修" : "网络报修");
            if (sj.getBasicData().getStyle() == 1) {
                // Appending "" turns the device number into a String, whatever its declared type,
                // before the blank check.
                tvShebeiBianhao.setText(StringUtil.checkStringBlank(sj.getBasicData().getDevice_number() + ""));
                tvShebeiName.setText(StringUtil.checkStringBlank(sj.getBasicData().getDevice_name()));
                tvShebeiXh.setText(StringUtil.checkStringBlank(sj.getBasicData().getDevice_serial()));
            } else {
                rlBianhao.setVisibility(View.GONE);
                rlName.setVisibility(View.GONE);
                rlXinghao.setVisibility(View.GONE);
            }
            tvShebeiWz.setText(StringUtil.checkStringBlank(sj.getBasicData().getAddress()));
            tvShebeiXx.setText(StringUtil.checkStringBlank(sj.getBasicData().getSchool()));
        }
        if (!StringUtil.isBlank(sj.getImgurl())) {
            lvImg.setVisibility(View.VISIBLE);
            noScrollgridview.setVisibility(View.VISIBLE);
            // The image field is one comma-separated string, so "a.jpg,b.jpg" yields two grid
            // cells; split drops trailing empty pieces, so "a.jpg," yields one.
            String[] imgArray = sj.getImgurl().split("\\,");
            ArrayList<String> arrayList = new ArrayList<String>();
            List<String> asList = Arrays.asList(imgArray);
            arrayList.addAll(asList);
            baoXiuInfoImgAdapter.addItems(arrayList);
        } else {
            lvImg.setVisibility(View.GONE);
            noScrollgridview.setVisibility(View.GONE);
        }

        if (sj.getBasicData() != null) {
            if (baoXiuInfoModel.getData().getBasicData().getZaibao() == 0){
                tvBxZb.setText("不在保");
            }else {
                tvBxZb.setText("在保");
            }
        }

        // Rows are only made visible here and never hidden, and each threshold is a strict
        // greater-than. For example, status "3" with zaibao 0 shows the engineer and info rows but
        // not the voucher row, which needs status 5 or more.
        s = Integer.parseInt(status);
        if (s > 1) {
            rlGongchengshi.setVisibility(View.VISIBLE);
        }
        // The info row also needs basic data with zaibao 0, the same value shown above as not
        // under warranty.
        if (s > 2 && sj.getBasicData() != null && baoXiuInfoModel.getData().getBasicData().getZaibao() == 0) {
            rlXinxi.setVisibility(View.VISIBLE);
        }
        if (s > 4) {
            rlPingzheng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the return from the rejection-reason screen started with request code 888. Only a
     * result code of 888 closes this screen, using the same type split as approval but with status
     * 4 instead of 6.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == 888) {
            if (type.equals("2") || type.equals("3")) {
                setResult(3, new Intent());
                finish();
            } else {
                back(4);
            }

        }
    }

    /**
     * The three rows each open a sub-screen carrying only the request id. Reject passes the id and
     * status to JuJueLiYouActivity and waits for its result, while approve calls the presenter
     * directly with decision "1" and an empty fourth argument.
     */
    @OnClick({R.id.rl_gongchengshi, R.id.rl_xinxi, R.id.rl_pingzheng, R.id.tv_jujue, R.id.tv_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gongchengshi:
                Bundle bundle = new Bundle();
                bundle.putString("baoxiu_id", baoxiu_id);
                startActivity(GongChengShiActivity.class, bundle);
                break;
            case R.id.rl_xinxi:
                Bundle bundle_xinxi = new Bundle();
                bundle_xinxi.putString("baoxiu_id", baoxiu_id);
                startActivity(WxXinXiActivity.class, bundle_xinxi);
                break;
            case R.id.rl_pingzheng:
                Bundle bundle_pingzheng = new Bundle();
                bundle_pingzheng.putString("baoxiu_id", baoxiu_id);
                startActivity(PingZhengActivity.class, bundle_pingzheng);
                break;
            case R.id.tv_jujue:
                Intent intent = new Intent();
                intent.putExtra("baoxiu_id", baoxiu_id);
                intent.putExtra("status", status);
                intent.setClass(BaoXiuInfoActivity.this, JuJueLiYouActivity.class);
                startActivityForResult(intent, 888);
                break;
            case R.id.tv_tongyi:
                presenter.baoxiushenhe(baoxiu_id, status, "1", "", user_id);
                break;
        }
    }

    /**
     * Returns result code 888 with the given status as an int extra named "status", then closes;
     * the parameter shadows the field s.
     */
    private void back(int s) {
        Intent intent = new Intent();
        intent.putExtra("status", s);
        setResult(888, intent);
        finish();
    }
}
