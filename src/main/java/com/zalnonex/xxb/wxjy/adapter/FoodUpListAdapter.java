/*
 * Lists reported food records by name and shelf life and opens FoodUpInfoActivity for the tapped
 * one. Screen work goes through the Viewable handed in: it supplies the activity used to build
 * rows and starts the detail screen with a Bundle.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.FoodUpInfoActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.FoodListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Reported food records: food name and shelf life. Tapping one opens FoodUpInfoActivity with its
 * foodrecord_id.
 */
public class FoodUpListAdapter extends RecyclerRowsAdapter<FoodListModel.DataBean.ResBean, CaiGouOrderGoodAdapter.ViewHolder> {
    private Viewable viewable;

    public FoodUpListAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    @NonNull
    @Override
    public CaiGouOrderGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows share CaiGouOrderGoodAdapter's view holder and use its tvTitle and tvTime fields
        // for name and shelf life.
        return CaiGouOrderGoodAdapter.ViewHolder.create(viewable.getTargetActivity(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final CaiGouOrderGoodAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getFood_name()));
        // The shelf life gets the label prefix, e.g. food_time "3天" shows 保质期：3天.
        holder.tvTime.setText("保质期：" + StringUtil.checkStringBlank(mData.get(position).getFood_time()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes into the bundle as text, e.g. 42 becomes "42", and is read from the
                // row at its position at tap time.
                bundle.putString("foodrecord_id", "" + mData.get(holder.getAdapterPosition()).getFoodrecord_id());
                viewable.startActivity(FoodUpInfoActivity.class, bundle);
            }
        });
    }
}
