package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.CaiGouOrderInfoActivity;
import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Food orders: number and time. Tapping one opens CaiGouOrderInfoActivity with the order id and the
 * list type ("1" school, "2" supplier).
 */
public class CaiGouOrderAdapter extends RecyclerView.Adapter<CaiGouOrderAdapter.ViewHolder> {
    private Activity activity;
    private String type;
    private List<FoodsOrderListModel.DataBean.ListBean> mData = new ArrayList<>();

    public CaiGouOrderAdapter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public void newsItems(List<FoodsOrderListModel.DataBean.ListBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<FoodsOrderListModel.DataBean.ListBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_cai_gou_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTitle.setText("订单号：" + StringUtil.checkStringBlank(mData.get(position).getOrder_no()));
        holder.tvTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CaiGouOrderInfoActivity.class);
                intent.putExtra("order_id", "" + mData.get(holder.getAdapterPosition()).getOrder_id());
                intent.putExtra("type", type);
                activity.startActivity(intent);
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
