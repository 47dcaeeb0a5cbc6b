package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.activity.NianDuMoKuaiListActivity;
import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Annual evaluations to score. A tap opens the evaluation's modules.
 */
public class NianDuPingFenPingFenListAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private List<NiandupingguPingfenListModel.DataBean.ListBean> mData = new ArrayList<>();

    public NianDuPingFenPingFenListAdapter(Context context) {
        this.context = context;
    }

    public void newsItems(List<NiandupingguPingfenListModel.DataBean.ListBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<NiandupingguPingfenListModel.DataBean.ListBean> items) {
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
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getTitle()));
        holder.tvZhuangtai.setText("评分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NiandupingguPingfenListModel.DataBean.ListBean bean = mData.get(holder.getAdapterPosition());
                Intent intent = new Intent(context, NianDuMoKuaiListActivity.class);
                intent.putExtra("main_id", bean.getMain_id() + "");
                intent.putExtra("title", bean.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
