package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of an annual-evaluation module with the score given, read only.
 */
public class NianDuInfoAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private List<QupingfenlistModel.DataBean.ListBean> mData = new ArrayList<>();

    public NianDuInfoAdapter(Context context) {
        this.context = context;
    }

    public void newsItems(List<QupingfenlistModel.DataBean.ListBean> items) {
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
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        QupingfenlistModel.DataBean.ListBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getType_title()));
        holder.tvZhuangtai.setText(StringUtil.isBlank(bean.getScore()) ? "未评分" : bean.getScore() + "分");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
