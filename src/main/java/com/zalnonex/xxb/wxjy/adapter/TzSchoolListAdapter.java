package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the schools that have or have not reported on a safety ledger.
 */
public class TzSchoolListAdapter extends RecyclerView.Adapter<TongZhiPopAdapter.ViewHolder> {
    private Context context;
    private List<SchoolListModel.DataBean> mData = new ArrayList<>();

    public TzSchoolListAdapter(Context context) {
        this.context = context;
    }

    public void newsItems(List<SchoolListModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<SchoolListModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TongZhiPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TongZhiPopAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TongZhiPopAdapter.ViewHolder holder, int position) {
        holder.tvJiaoxueFenlei.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
