/*
 * Lists the user's operation-log entries, one AppLogListModel.DataBean per row, in the shared
 * title-and-state row that TitleRowsAdapter creates. This class only binds the module name and the
 * time.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnonex.xxb.wxjy.bean.AppLogListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * The user's operation log: the module used and when.
 */
public class MyRiZiAdapter extends TitleRowsAdapter<AppLogListModel.DataBean> {
    public MyRiZiAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getModule_name()));
        // The right-hand state text holds the time here, formatted to the minute.
        holder.tvZhuangtai.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
    }
}
