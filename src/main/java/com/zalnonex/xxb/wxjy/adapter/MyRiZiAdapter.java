package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.AppLogListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's operation log: the module used and when.
 */
public class MyRiZiAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private List<AppLogListModel.DataBean> mData = new ArrayList<>();

    public MyRiZiAdapter(Context context) {
        this.context = context;
    }

    public void newsItems(List<AppLogListModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<AppLogListModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaiZhangAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getModule_name()));
        holder.tvZhuangtai.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
