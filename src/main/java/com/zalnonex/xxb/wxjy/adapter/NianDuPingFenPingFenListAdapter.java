/*
 * Lists the annual evaluations waiting to be scored in the shared title row, each with the fixed
 * label "评分". A tap opens NianDuMoKuaiListActivity with the evaluation's main_id and title.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonex.xxb.wxjy.activity.NianDuMoKuaiListActivity;
import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Annual evaluations to score. A tap opens the evaluation's modules.
 */
public class NianDuPingFenPingFenListAdapter extends TitleRowsAdapter<NiandupingguPingfenListModel.DataBean.ListBean> {
    public NianDuPingFenPingFenListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getTitle()));
        holder.tvZhuangtai.setText("评分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at tap time by the holder's current position, so a
                // recycled holder opens the row it shows now.
                NiandupingguPingfenListModel.DataBean.ListBean bean = mData.get(holder.getAdapterPosition());
                Intent intent = new Intent(context, NianDuMoKuaiListActivity.class);
                // Concatenating with "" makes main_id a String extra whatever its declared type.
                intent.putExtra("main_id", bean.getMain_id() + "");
                intent.putExtra("title", bean.getTitle());
                context.startActivity(intent);
            }
        });
    }
}
