/*
 * Lists the engineers on a repair with name and phone in CaiGouOrderGoodAdapter's row layout, and
 * passes the tapped engineer's phone number to the listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.WXUserModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Engineers on a repair: name and phone. Tapping one hands the phone number to the listener.
 */
public class GongChengShiAdapter extends RecyclerRowsAdapter<WXUserModel.DataBean, CaiGouOrderGoodAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;

    public GongChengShiAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public CaiGouOrderGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CaiGouOrderGoodAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final CaiGouOrderGoodAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getUser_truename()));
        // The shown phone goes through checkStringBlank, while the tap below hands over getMobile
        // as it is.
        holder.tvTime.setText(StringUtil.checkStringBlank(mData.get(position).getMobile()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone number is reported, not the row or position, so the listener
                // cannot tell which engineer was tapped except by number.
                onItemListener.onItemClick(mData.get(holder.getAdapterPosition()).getMobile());
            }
        });
    }

    public interface OnItemListener {
        void onItemClick(String phone);
    }
}
