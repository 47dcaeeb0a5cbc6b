/*
 * Lists food orders, reusing the two-line row holder of CaiGouOrderGoodAdapter for order number
 * and creation time. A tap starts CaiGouOrderInfoActivity with the order id as a string and the
 * list type given at construction, unchanged.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.CaiGouOrderInfoActivity;
import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Food orders: number and time. Tapping one opens CaiGouOrderInfoActivity with the order id and the
 * list type ("1" school, "2" supplier).
 */
public class CaiGouOrderAdapter extends RecyclerRowsAdapter<FoodsOrderListModel.DataBean.ListBean, CaiGouOrderGoodAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Passed on untouched as the "type" extra; this adapter never reads it.
     */
    private String type;

    public CaiGouOrderAdapter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @NonNull
    @Override
    public CaiGouOrderGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CaiGouOrderGoodAdapter.ViewHolder.create(activity, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final CaiGouOrderGoodAdapter.ViewHolder holder, int position) {
        // A missing order number passes through StringUtil.checkStringBlank before the "订单号："
        // prefix is added.
        holder.tvTitle.setText("订单号：" + StringUtil.checkStringBlank(mData.get(position).getOrder_no()));
        holder.tvTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CaiGouOrderInfoActivity.class);
                // Looked up at tap time; the numeric id is sent as a string, so 305 becomes "305".
                intent.putExtra("order_id", "" + mData.get(holder.getAdapterPosition()).getOrder_id());
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }
        });
    }
}
