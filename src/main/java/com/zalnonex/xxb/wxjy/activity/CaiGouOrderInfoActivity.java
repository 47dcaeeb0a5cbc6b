/*
 * Shows one purchase order's details, fetched by order_id. initView reads order_id and type from
 * the intent and adapts the layout to type. Type "1" hides the canteen and school rows, shows the
 * school logo and adds a right-hand button for sample records. Any other type shows the supplier
 * logo and hides the small name line. initData requests the detail; orderDetailSuccess fills the
 * header fields, stores is_liuyang for that button and replaces the goods list.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.CaiGouOrderGoodAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.OrderDetailModel;
import com.zalnonex.xxb.wxjy.contract.CaiGouOrderInfoContract;
import com.zalnonex.xxb.wxjy.presenter.CaiGouOrderInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

// 采购订单详情
public class CaiGouOrderInfoActivity
        extends BaseTitleActivity<CaiGouOrderInfoContract.CaiGouOrderInfoPresenter>
        implements CaiGouOrderInfoContract.CaiGouOrderInfoView<CaiGouOrderInfoContract.CaiGouOrderInfoPresenter> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_canting)
    TextView tvCanting;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_name_mini)
    TextView tvNameMini;
    @BindView(R.id.rl_canting)
    RelativeLayout rlCanting;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private String order_id = "";
    private String type = "";
    private CaiGouOrderGoodAdapter caiGouOrderGoodAdapter;
    /**
     * Stays "0" until orderDetailSuccess overwrites it, so a tap before the detail arrives shows
     * the no-sample toast.
     */
    private String is_liuyang = "0"; // 0没有留样 1有留样

    @Override
    public int setContentView() {
        return R.layout.activity_cai_gou_order_info;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        order_id = bundle.getString("order_id");
        type = bundle.getString("type");

        setHeadTitle("查看");
        setLeft(true);
        // type must be present in the extras; a null type throws here.
        if (type.equals("1")) {
            rlCanting.setVisibility(View.GONE);
            rlSchool.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.ic_school_logo);
            setRightText("查看留样", "#FFFFFF", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact string "0" blocks the button; any other stored value opens
                    // LiuYangActivity with the same order_id.
                    if (is_liuyang.equals("0")) {
                        ToastUtils.showCenter(getTargetActivity(), "暂无留样信息，无法查看~");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", order_id);
                        startActivity(LiuYangActivity.class,bundle);
                    }
                }
            });
        } else {
            ivLogo.setImageResource(R.mipmap.ic_gys_logo);
            tvNameMini.setVisibility(View.GONE);
        }

        presenter = new CaiGouOrderInfoPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        caiGouOrderGoodAdapter = new CaiGouOrderGoodAdapter(this);
        rvList.setAdapter(caiGouOrderGoodAdapter);
    }

    @Override
    public void initData() {
        presenter.orderDetail(order_id, SharePreferencesUtil.getString(getTargetActivity(), "user_id"));

    }

    @Override
    public void orderDetailSuccess(OrderDetailModel orderDetailModel) {
        // The same type split as in initView decides which response fields go into which views.
        // Type "1" puts the canteen name in the small line and the organ name in the title. Other
        // types put the company name in the title and the canteen and organ names in their own
        // rows.
        if (type.equals("1")) {
            tvNameMini.setText(StringUtil.checkStringBlank(orderDetailModel.getData().getDining_hall_name()));
            tvName.setText(StringUtil.checkStringBlank(orderDetailModel.getData().getOrgan_name()));
        } else {
            tvName.setText(StringUtil.checkStringBlank(orderDetailModel.getData().getCompany_name()));
            tvCanting.setText(orderDetailModel.getData().getDining_hall_name());
            tvSchool.setText(StringUtil.checkStringBlank(orderDetailModel.getData().getOrgan_name()));
        }
        // create_time is formatted to minute precision for display.
        tvData.setText(StringUtil.getIntegerTime(orderDetailModel.getData().getCreate_time(), "yyyy-MM-dd HH:mm"));
        tvOrder.setText(StringUtil.checkStringBlank(orderDetailModel.getData().getOrder_no()));
        is_liuyang = StringUtil.checkStringBlank(orderDetailModel.getData().getIs_liuyang());
        // The goods list replaces whatever the adapter held before.
        caiGouOrderGoodAdapter.newsItems(orderDetailModel.getData().getGoods());
    }
}
