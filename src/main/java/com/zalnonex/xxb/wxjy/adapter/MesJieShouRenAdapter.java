package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's receiver groups. The group chosen before shows how many of its members are picked;
 * a tap reports the group id and name.
 */
public class MesJieShouRenAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;
    private List<ZidingyizuModel.DataBean> mData = new ArrayList<>();
    /**
     * Group chosen before (-1 for none) and the number of its members picked.
     */
    private int id = -1;
    private int chooseNum;

    public MesJieShouRenAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    public void newsItems(List<ZidingyizuModel.DataBean> items, int id, int chooseNum) {
        this.id = id;
        this.chooseNum = chooseNum;
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaiZhangAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        ZidingyizuModel.DataBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getZidingyizu_name()));
        holder.tvZhuangtai.setText(bean.getZidingyizu_id() == id ? "已选" + chooseNum + "人" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZidingyizuModel.DataBean bean = mData.get(holder.getAdapterPosition());
                onItemListener.onItemClick(bean.getZidingyizu_id(), bean.getZidingyizu_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemListener {
        void onItemClick(int zuId, String zu_title);
    }
}
