/*
 * Lists named schools or suppliers in the shared order row holder, showing the name only. A tap
 * builds a Bundle with the entry's only_id, a type derived from the hosting Viewable, and the
 * month last passed to setTime. It then asks the Viewable to start CaiGouOrderActivity. setTime
 * must be called for each new query so taps carry the matching month.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.CaiGouOrderActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.FoodsListModel;
import com.zalnonex.xxb.wxjy.fragment.CaiGouStoreFragment;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Schools (CaiGouSchoolFragment) or suppliers (CaiGouStoreFragment) with food orders. Tapping one
 * opens its orders of the month given by setTime.
 */
public class CaiGouSchoolAdapter extends RecyclerRowsAdapter<FoodsListModel.DataBean, CaiGouOrderGoodAdapter.ViewHolder> {
    /**
     * Supplies the activity used to inflate rows, starts the order screen, and through its class
     * decides the "type" extra.
     */
    private Viewable viewable;
    /**
     * The month of the last query, in seconds, as the order screen expects it.
     */
    private String time = "";

    public CaiGouSchoolAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    /**
     * Until this is called, taps send an empty "time".
     */
    public void setTime(String time) {
        this.time = time;
    }

    @NonNull
    @Override
    public CaiGouOrderGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CaiGouOrderGoodAdapter.ViewHolder.create(viewable.getTargetActivity(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final CaiGouOrderGoodAdapter.ViewHolder holder, int position) {
        // Only the title is bound; the holder's time line is never set by this adapter.
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // only_id is read at tap time and sent as a string.
                bundle.putString("only_id", "" + mData.get(holder.getAdapterPosition()).getOnly_id());
                // The order list is asked for with the same type as this list: "1" schools, "2" suppliers.
                bundle.putString("type", viewable instanceof CaiGouStoreFragment ? "2" : "1");
                bundle.putString("time", time);
                viewable.startActivity(CaiGouOrderActivity.class, bundle);
            }
        });
    }
}
