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
 * Parts used on a repair: name, count and unit price. getZongjia sums count times price.
 */
public class PeiJianAdapter extends RecyclerView.Adapter<TaiZhangAdapter.ViewHolder> {
    private Context context;
    private List<WxDataModel.DataBean.PartsBean> mData = new ArrayList<>();

    public PeiJianAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<WxDataModel.DataBean.PartsBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public int getZongjia() {
        int zongjia = 0;
        for (WxDataModel.DataBean.PartsBean bean : mData) {
            zongjia += bean.getNum() * bean.getPrice();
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
        WxDataModel.DataBean.PartsBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getName()));
        holder.tvZhuangtai.setText(bean.getPrice() + "元 × " + bean.getNum());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
