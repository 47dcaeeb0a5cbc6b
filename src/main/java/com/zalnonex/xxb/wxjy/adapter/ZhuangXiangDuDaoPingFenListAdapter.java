/*
 * Shows special-supervision scoring tasks as title rows whose status column always reads a fixed
 * "score" label. Tapping a row starts DuDaoSchoolListPingFenActivity for that task.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonex.xxb.wxjy.activity.DuDaoSchoolListPingFenActivity;
import com.zalnonex.xxb.wxjy.bean.PingfenListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Special-supervision tasks to score. A tap opens the task's schools.
 */
public class ZhuangXiangDuDaoPingFenListAdapter extends TitleRowsAdapter<PingfenListModel.DataBean> {
    public ZhuangXiangDuDaoPingFenListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getTitle()));
        holder.tvZhuangtai.setText("评分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the task up by the holder's current position at tap time, not by the
                // position given to onBindViewHolder. That way, rows inserted or removed after
                // binding don't open the wrong task.
                PingfenListModel.DataBean bean = mData.get(holder.getAdapterPosition());
                Intent intent = new Intent(context, DuDaoSchoolListPingFenActivity.class);
                // main_id goes out as a string, the same way the look adapter puts it in its
                // Bundle.
                intent.putExtra("main_id", bean.getMain_id() + "");
                intent.putExtra("title", bean.getTitle());
                context.startActivity(intent);
            }
        });
    }
}
