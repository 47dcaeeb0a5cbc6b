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
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Repair records, read only: time, content and state. A tap reports the record's id, status and
 * zaibao as strings.
 */
public class SheBeiBxJlAdapter extends RecyclerView.Adapter<SheBeiBxJlAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;
    private List<BaoXiuJiLuNewsModel.DataBean> mData = new ArrayList<>();

    public SheBeiBxJlAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    public void newsItems(List<BaoXiuJiLuNewsModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<BaoXiuJiLuNewsModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baoxiu_jl, parent, false);
        // Only the state label of the shared row is used here; the action buttons stay hidden.
        view.findViewById(R.id.tv_info).setVisibility(View.GONE);
        view.findViewById(R.id.tv_jujue).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tongyi).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tongyi_shangbao).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        BaoXiuJiLuNewsModel.DataBean bean = mData.get(position);
        int status = bean.getStatus();
        holder.tvData.setText(StringUtil.getIntegerTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvContext.setText(StringUtil.checkStringBlank(bean.getContent()));
        holder.tvBaoxiuZhuangtai.setText(status == 1 ? "待审批" : status == 5 ? "待验收" : status == 6 ? "已完成" : "维修中");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                BaoXiuJiLuNewsModel.DataBean bean = mData.get(po);
                onItemListener.onDetailClick(po, "" + bean.getBaoxiu_id(), "" + bean.getStatus(), "" + bean.getZaibao());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_baoxiu_zhuangtai)
        TextView tvBaoxiuZhuangtai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        void onDetailClick(int position, String id, String status, String zaibao);
    }
}
