/*
 * Lists special-supervision tasks in TaiZhangAdapter's shared title-and-status row, with the
 * status column always set to a fixed "view" label. A tap reads the task at the holder's current
 * position and starts one of two school-list screens through the Viewable host, passing main_id as
 * text together with the title.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.activity.DuDaoSchoolListActivity;
import com.zalnonex.xxb.wxjy.activity.DuDaoSchoolListWanChengActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.ZhuanxiangLookListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Special supervisions to look at. Mode 0 (to be finished) opens the school lists by state, mode 1
 * (finished) the finished schools; both get main_id and title.
 */
public class ZhuangXiangDuDaoLookAdapter extends RecyclerRowsAdapter<ZhuanxiangLookListModel.DataBean, TaiZhangAdapter.ViewHolder> {
    /**
     * Supplies both the context used to inflate rows and the way screens are started. This lets
     * the adapter work for an activity or a fragment alike.
     */
    private Viewable viewable;
    /**
     * Any value other than 0 selects the finished-schools screen, not only 1.
     */
    private int mode;

    public ZhuangXiangDuDaoLookAdapter(Viewable viewable, int mode) {
        this.viewable = viewable;
        this.mode = mode;
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the host's activity, so a fragment host must be attached when the
        // list first lays out.
        return TaiZhangAdapter.ViewHolder.create(viewable.getTargetActivity(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getTitle()));
        holder.tvZhuangtai.setText("查看");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getAdapterPosition instead of the bound position, so a row that moved after
                // binding still opens its own task.
                ZhuanxiangLookListModel.DataBean bean = mData.get(holder.getAdapterPosition());
                Bundle bundle = new Bundle();
                // main_id is an int in the model and is turned into a string here, so the target
                // screens read it as a string extra.
                bundle.putString("main_id", bean.getMain_id() + "");
                bundle.putString("title", bean.getTitle());
                viewable.startActivity(mode == 0 ? DuDaoSchoolListActivity.class : DuDaoSchoolListWanChengActivity.class, bundle);
            }
        });
    }
}
