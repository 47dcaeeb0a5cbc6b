/*
 * Read-only list of one module's evaluation items in the shared title row from TitleRowsAdapter,
 * with no tap handling.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Items of an annual-evaluation module with the score given, read only.
 */
public class NianDuInfoAdapter extends TitleRowsAdapter<QupingfenlistModel.DataBean.ListBean> {
    public NianDuInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        QupingfenlistModel.DataBean.ListBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getType_title()));
        // A blank score shows "未评分". Any other score gets "分" appended, so a score of "8.5" shows
        // as "8.5分".
        holder.tvZhuangtai.setText(StringUtil.isBlank(bean.getScore()) ? "未评分" : bean.getScore() + "分");
    }
}
