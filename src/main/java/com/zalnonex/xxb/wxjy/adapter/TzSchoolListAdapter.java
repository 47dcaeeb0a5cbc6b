/*
 * Lists school names in TongZhiPopAdapter's one-line row, showing each SchoolListModel.DataBean's
 * organ_name. Tapping a row does nothing.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Names of the schools that have or have not reported on a safety ledger.
 */
public class TzSchoolListAdapter extends RecyclerRowsAdapter<SchoolListModel.DataBean, TongZhiPopAdapter.ViewHolder> {
    private Context context;

    public TzSchoolListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TongZhiPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses TongZhiPopAdapter's holder factory, so both lists share the item_jiaoxue_fenlei
        // row.
        return TongZhiPopAdapter.ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TongZhiPopAdapter.ViewHolder holder, int position) {
        holder.tvJiaoxueFenlei.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
    }
}
