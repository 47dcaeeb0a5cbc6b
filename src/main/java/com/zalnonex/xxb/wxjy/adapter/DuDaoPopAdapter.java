/*
 * Lists plain strings in the shared single-title row layout and hands the tapped string itself to
 * the listener. The caller supplies the strings, and the listener receives no position.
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

/**
 * School categories of the filter popup ("全部", "幼儿园", ...). Tapping one hands its name to the
 * listener.
 */
public class DuDaoPopAdapter extends RecyclerRowsAdapter<String, DuDaoPopAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;

    public DuDaoPopAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the order row layout; only its tv_title is bound here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cai_gou_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTitle.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at tap time, so the listener must recognise categories by
                // their text.
                onItemListener.onDetailClick(mData.get(holder.getAdapterPosition()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        /**
         * type is the tapped label exactly as it was supplied.
         */
        void onDetailClick(String type);
    }
}
