package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.FoodUpInfoActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.FoodListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reported food records: food name and shelf life. Tapping one opens FoodUpInfoActivity with its
 * foodrecord_id.
 */
public class FoodUpListAdapter extends RecyclerView.Adapter<FoodUpListAdapter.ViewHolder> {
    private Viewable viewable;
    private List<FoodListModel.DataBean.ResBean> mData = new ArrayList<>();

    public FoodUpListAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    public void newsItems(List<FoodListModel.DataBean.ResBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<FoodListModel.DataBean.ResBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.item_cai_gou_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getFood_name()));
        holder.tvTime.setText("保质期：" + StringUtil.checkStringBlank(mData.get(position).getFood_time()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("foodrecord_id", "" + mData.get(holder.getAdapterPosition()).getFoodrecord_id());
                viewable.startActivity(FoodUpInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
