/*
 * Shows a four-column grid of approval permissions that the presenter fetches for the stored user
 * id and the "quanxian_id" intent extra. When the fetch succeeds, the view callback installs a
 * click handler and adds the items to the grid. A tap on an item's clickable child opens an
 * approval screen chosen by that item's quanxian_alias. initData relies on the presenter and
 * adapter that initView creates.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.SecondPermissionsModel;
import com.zalnonex.xxb.wxjy.contract.SecondShenPiContract;
import com.zalnonex.xxb.wxjy.presenter.SecondShenPiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

public class SecondShenPiActivity extends BaseTitleActivity<SecondShenPiContract.SecondShenPiPresenter> implements SecondShenPiContract.SecondShenPiView<SecondShenPiContract.SecondShenPiPresenter> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private QuanXianAdapter mAdapter;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("审批");
        setLeft(true);
        presenter = new SecondShenPiPresenter(this);
        mAdapter = new QuanXianAdapter();
        // The grid puts four permission tiles in each row.
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null for an intent with no extras. This screen must therefore be
        // started with a bundle that holds "quanxian_id".
        presenter.GetSecondPermissions(SharePreferencesUtil.getString(this, "user_id"), bundle.getString("quanxian_id"));
    }

    /**
     * item点击
     */
    private void setItemClick(SecondPermissionsModel permissionsModel) {
        // Each call replaces the adapter's child-click listener. The position is looked up in the
        // data list of the response passed in, which is the same list handed to addData.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String choose = permissionsModel.getData().get(position).getQuanxian_alias();
                // Aliases not listed here are ignored, so tapping such a tile does nothing.
                switch (choose) {
                    //请假审批
                    case "qjspa":
                        startActivity(ShenPiActivity.class);
                        break;
                    // 工长审批(分项组)
                    case "gzspfxz":
                        startActivity(GongZhangShenPiFxzActivity.class);
                        break;
                    // 工长审批（项组）
                    case "gzspxz":
                        startActivity(GongZhangShenPiXzActivity.class);
                        break;
                    // 报修审核(项组)
                    case "bxshxz":
                        Intent intent_ld = new Intent();
                        // The repair review case opens YanShouActivity with the extra "type" set
                        // to "2".
                        intent_ld.putExtra("type", "2");
                        intent_ld.setClass(getTargetActivity(), YanShouActivity.class);
                        startActivity(intent_ld);
                        break;
                }
            }
        });
    }

    @Override
    public void SecondPermissionsSuccess(SecondPermissionsModel secondPermissionsModel) {
        // The listener is set before the data is added, so tiles are never clickable without a
        // handler.
        setItemClick(secondPermissionsModel);
        mAdapter.addData(secondPermissionsModel.getData());
    }

    public class QuanXianAdapter extends BaseQuickAdapter<SecondPermissionsModel.DataBean, BaseViewHolder> {
        public QuanXianAdapter() {
            super(R.layout.work_grid_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondPermissionsModel.DataBean item) {
            // Only the R.id.work_item child is registered as clickable. Taps reach the code
            // through onItemChildClick rather than an item click listener.
            helper.setText(R.id.work_item_txt, item.getQuanxian_name()).addOnClickListener(R.id.work_item);
            ImageView iv_img = helper.getView(R.id.work_item_img);
            // The placeholder image shows while the icon URL loads, and the red-dot badge is
            // always hidden on these tiles.
            Glide.with((Context) mContext).load(item.getQuanxian_icon()).placeholder(R.mipmap.ic_zanwei_yuan).into(iv_img);
            helper.setVisible(R.id.xiaohongdian,false);
        }
    }
}
