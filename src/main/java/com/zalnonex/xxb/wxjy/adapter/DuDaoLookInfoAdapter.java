/*
 * Binds score groups as a title over a nested vertical list. For every group, onBindViewHolder
 * creates a fresh DuDaoLookInfoDeFenAdapter and layout manager and hands it the group's sub items.
 * The nested list therefore always matches the bound group, even in recycled rows.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Score groups of a supervised school: the group title over its items, listed with their
 * self-assessed and awarded scores by DuDaoLookInfoDeFenAdapter.
 */
public class DuDaoLookInfoAdapter extends RecyclerRowsAdapter<LookDetailModel.DataBean.GroupBean, DuDaoLookInfoAdapter.ViewHolder> {
    /**
     * Supplies the activity for inflation and layout managers, and is shared with every nested
     * adapter.
     */
    private Viewable viewable;

    public DuDaoLookInfoAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.item_du_dao_look_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()));
        // A new inner adapter on each bind means a recycled row never shows the previous group's
        // items.
        DuDaoLookInfoDeFenAdapter deFenAdapter = new DuDaoLookInfoDeFenAdapter(viewable);
        holder.rvList.setLayoutManager(new LinearLayoutManager(viewable.getTargetActivity()));
        holder.rvList.setAdapter(deFenAdapter);
        // Called after setAdapter, so the inner list receives its items through the adapter
        // already attached.
        deFenAdapter.newsItems(mData.get(position).getSub());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
