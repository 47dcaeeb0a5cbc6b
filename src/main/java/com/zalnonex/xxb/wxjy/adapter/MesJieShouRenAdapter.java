/*
 * Lists the user's receiver groups by name. The group chosen before shows 已选N人 with its picked
 * count, stored by the three-argument newsItems before the rows are handed on. A tap reports the
 * group's id and name to the listener. The row holder is TaiZhangAdapter's, through
 * TitleRowsAdapter.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.List;

/**
 * The user's receiver groups. The group chosen before shows how many of its members are picked;
 * a tap reports the group id and name.
 */
public class MesJieShouRenAdapter extends TitleRowsAdapter<ZidingyizuModel.DataBean> {
    private OnItemListener onItemListener;
    /**
     * Group chosen before (-1 for none) and the number of its members picked.
     */
    private int id = -1;
    private int chooseNum;

    public MesJieShouRenAdapter(Context context, OnItemListener onItemListener) {
        super(context);
        this.onItemListener = onItemListener;
    }

    public void newsItems(List<ZidingyizuModel.DataBean> items, int id, int chooseNum) {
        // id and chooseNum are stored before the rows are handed over, so every row bound after
        // this call reads the new pair.
        this.id = id;
        this.chooseNum = chooseNum;
        newsItems(items);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        ZidingyizuModel.DataBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getZidingyizu_name()));
        // E.g. with id 7 and chooseNum 3 the row for group 7 shows 已选3人 and all other rows show
        // nothing; with id -1 no group id matches unless a group has id -1.
        holder.tvZhuangtai.setText(bean.getZidingyizu_id() == id ? "已选" + chooseNum + "人" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is taken at tap time, so the id and name belong to the row shown now.
                ZidingyizuModel.DataBean bean = mData.get(holder.getAdapterPosition());
                onItemListener.onItemClick(bean.getZidingyizu_id(), bean.getZidingyizu_name());
            }
        });
    }

    public interface OnItemListener {
        void onItemClick(int zuId, String zu_title);
    }
}
