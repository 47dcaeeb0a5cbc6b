/*
 * Lists notice types in the filter popup, one MassageTypeModel.DataBean name per row. Its nested
 * ViewHolder and create factory inflate item_jiaoxue_fenlei, and TzSchoolListAdapter uses them as
 * well. A tap reports the type id of the item at the holder's current position to the
 * OnItemListener.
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
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Notice types of the filter popup. A tap hands the type id to the listener.
 */
public class TongZhiPopAdapter extends RecyclerRowsAdapter<MassageTypeModel.DataBean, TongZhiPopAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;

    public TongZhiPopAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvJiaoxueFenlei.setText(StringUtil.checkStringBlank(mData.get(position).getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at tap time, so a recycled holder reports the id of the
                // row it shows now.
                onItemListener.onDetailClick(mData.get(holder.getAdapterPosition()).getId());
            }
        });
    }

    /**
     * The one-line row of item_jiaoxue_fenlei.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_jiaoxue_fenlei)
        TextView tvJiaoxueFenlei;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Inflates without attaching to parent, since RecyclerView adds the row itself.
         */
        static ViewHolder create(Context context, ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoxue_fenlei, parent, false));
        }
    }

    public interface OnItemListener {
        /**
         * type receives the tapped item's id.
         */
        void onDetailClick(int type);
    }
}
