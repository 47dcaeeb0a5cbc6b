package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Service items of a repair: name and price. getZongjia sums the prices.
 */
public class XiangMuAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private List<WxDataModel.DataBean.SrevicesBean> mData = new ArrayList<>();

    public XiangMuAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<WxDataModel.DataBean.SrevicesBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public int getZongjia() {
        int zongjia = 0;
        for (WxDataModel.DataBean.SrevicesBean bean : mData) {
            zongjia += bean.getPrice();
        }
        return zongjia;
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaiZhangAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getName()));
        holder.tvZhuangtai.setText(mData.get(position).getPrice() + "元");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
