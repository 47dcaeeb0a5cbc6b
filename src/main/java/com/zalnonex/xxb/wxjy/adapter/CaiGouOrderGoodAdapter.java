/*
 * Binds an order's goods into a static ViewHolder that is public to the package.
 * CaiGouOrderAdapter and CaiGouSchoolAdapter reuse that holder for their own rows through
 * ViewHolder.create, so changes to the layout or field names affect all three lists.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.OrderDetailModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Goods of one food order: name, then quantity and price.
 */
public class CaiGouOrderGoodAdapter extends RecyclerRowsAdapter<OrderDetailModel.DataBean.GoodsBean, CaiGouOrderGoodAdapter.ViewHolder> {
    /**
     * Used only to inflate rows through ViewHolder.create.
     */
    private Context context;

    public CaiGouOrderGoodAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailModel.DataBean.GoodsBean goods = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(goods.getGoods_name()));
        // Example: quantity "3" and price "12.5" give "x3  ¥12.5", with two spaces between the
        // parts.
        holder.tvTime.setText("x" + StringUtil.checkStringBlank(goods.getGoods_num()) + "  ¥" + StringUtil.checkStringBlank(goods.getGoods_price()));
    }

    /**
     * Static, so other adapters can create it without an instance of this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Inflated with attachToRoot false; the RecyclerView attaches the row itself.
         */
        static ViewHolder create(Context context, ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cai_gou_order, parent, false));
        }
    }
}
