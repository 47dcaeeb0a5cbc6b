/*
 * Fetches the repair delivery data for the `baoxiu_id` in the intent extras through the presenter.
 * `GetWxDataSuccess` then fills each section: parts and services lists with their adapter-computed
 * totals, the tiaoshi text with its images, the guzhang text with its images, and the payment
 * amount. A section is hidden when it has no content. `initView` creates the presenter and
 * adapters that `initData` and the callback use.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.GridImgCanClickAdapter;
import com.zalnonex.xxb.wxjy.adapter.PeiJianAdapter;
import com.zalnonex.xxb.wxjy.adapter.XiangMuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.contract.WxXinXiContract;
import com.zalnonex.xxb.wxjy.presenter.WxXinXiPresenter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WxXinXiActivity extends BaseTitleActivity<WxXinXiContract.WxXinXiPresenter> implements WxXinXiContract.WxXinXiView<WxXinXiContract.WxXinXiPresenter> {

    @Override
    public int setContentView() {
        return R.layout.activity_wx_xin_xi;
    }

    @BindView(R.id.rv_peijian)
    RecyclerView rvPeijian;
    @BindView(R.id.rv_xiangmu)
    RecyclerView rvXiangmu;
    @BindView(R.id.tv_heji_peijian)
    TextView tvHejiPeijian;
    @BindView(R.id.tv_heji_xiangmu)
    TextView tvHejiXiangmu;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    private PeiJianAdapter peiJianAdapter;
    private XiangMuAdapter xiangMuAdapter;
    @BindView(R.id.tv_tiaoshi)
    TextView tvTiaoshi;
    @BindView(R.id.rv_url_tiaoshi)
    RecyclerView rvUrlTiaoshi;
    private GridImgCanClickAdapter guZhangImgAdapter;
    private GridImgCanClickAdapter tiaoShiImgAdapter;

    @BindView(R.id.ll_xiamgmu)
    LinearLayout llXiamgmu;
    @BindView(R.id.ll_peijian)
    LinearLayout llPeijian;
    @BindView(R.id.tv_gz_info)
    TextView tvGzInfo;

    @BindView(R.id.ll_gz)
    LinearLayout llGz;
    @BindView(R.id.rc_url_guzhang)
    RecyclerView rcUrlGuzhang;
    @BindView(R.id.rl_tiaoshi)
    LinearLayout rlTiaoshi;

    @Override
    public void initView() {
        setHeadTitle("维修交付信息");
        setLeft(true);
        presenter = new WxXinXiPresenter(this);
        peiJianAdapter = new PeiJianAdapter(this);
        rvPeijian.setLayoutManager(new LinearLayoutManager(this));
        rvPeijian.setAdapter(peiJianAdapter);

        xiangMuAdapter = new XiangMuAdapter(this);
        rvXiangmu.setLayoutManager(new LinearLayoutManager(this));
        rvXiangmu.setAdapter(xiangMuAdapter);
        // Turns off nested scrolling for both lists, so they move with their parent instead of
        // scrolling on their own.
        rvPeijian.setNestedScrollingEnabled(false);
        rvXiangmu.setNestedScrollingEnabled(false);

        guZhangImgAdapter = new GridImgCanClickAdapter(this);
        // Image grids show four thumbnails per row, one grid each for guzhang and tiaoshi images.
        rcUrlGuzhang.setLayoutManager(new GridLayoutManager(this, 4));
        rcUrlGuzhang.setAdapter(guZhangImgAdapter);

        tiaoShiImgAdapter = new GridImgCanClickAdapter(this);
        rvUrlTiaoshi.setLayoutManager(new GridLayoutManager(this, 4));
        rvUrlTiaoshi.setAdapter(tiaoShiImgAdapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with "baoxiu_id". `getExtras()` returns null when
        // there are none, and this call would then throw.
        presenter.PostGetWxData(bundle.getString("baoxiu_id"));

    }

    @Override
    public void GetWxDataSuccess(WxDataModel wxDataModel) {
        if (wxDataModel.getData() != null) {
            // Shows the parts section only when the list has items. The total is read from the
            // adapter after the items are added, so it covers the newly added parts.
            if (wxDataModel.getData().getParts().size() > 0) {
                llPeijian.setVisibility(View.VISIBLE);
                peiJianAdapter.addItems(wxDataModel.getData().getParts());
                tvHejiPeijian.setText("" + peiJianAdapter.getZongjia());

            } else {
                llPeijian.setVisibility(View.GONE);
            }

            if (wxDataModel.getData().getSrevices().size() > 0) {
                llXiamgmu.setVisibility(View.VISIBLE);
                xiangMuAdapter.addItems(wxDataModel.getData().getSrevices());
                tvHejiXiangmu.setText("" + xiangMuAdapter.getZongjia());
            } else {
                llXiamgmu.setVisibility(View.GONE);
            }

            // A blank tiaoshi text hides the whole section, including its images, even if image
            // URLs are present.
            if (StringUtil.isBlank(wxDataModel.getData().getTiaoshi())) {
                rlTiaoshi.setVisibility(View.GONE);
            } else {
                rlTiaoshi.setVisibility(View.VISIBLE);
                tvTiaoshi.setText(wxDataModel.getData().getTiaoshi());
                if (!StringUtil.isBlank(wxDataModel.getData().getTiaoshi_img())) {
                    // Image URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                    // gives two grid items; a trailing comma adds no empty item, because
                    // `String.split` drops trailing empty strings.
                    String[] imgArray = wxDataModel.getData().getTiaoshi_img().split("\\,");
                    ArrayList<String> arrayList = new ArrayList<>();
                    List<String> listA = Arrays.asList(imgArray);
                    arrayList.addAll(listA);
                    tiaoShiImgAdapter.addItems(arrayList);
                }
            }

            if (StringUtil.isBlank(wxDataModel.getData().getGuzhang_content())) {
                llGz.setVisibility(View.GONE);
            } else {
                llGz.setVisibility(View.VISIBLE);
                tvGzInfo.setText(StringUtil.checkStringBlank(wxDataModel.getData().getGuzhang_content()));

                // Guzhang images follow the same comma-split rule, shown only when the guzhang
                // text is not blank.
                if (!StringUtil.isBlank(wxDataModel.getData().getGuzhang_img())) {
                    String[] imgArray = wxDataModel.getData().getGuzhang_img().split("\\,");
                    ArrayList<String> arrayList = new ArrayList<>();
                    List<String> listA = Arrays.asList(imgArray);
                    arrayList.addAll(listA);
                    guZhangImgAdapter.addItems(arrayList);
                }
            }

            // A blank pay amount shows "0" instead of an empty field.
            tvZongjia.setText(StringUtil.isBlank(wxDataModel.getData().getPayMoney()) ? "0" : wxDataModel.getData().getPayMoney());
        }
    }


}
