/*
 * Reuses the pending-approval rows and click codes unchanged and only relabels the status and both
 * buttons for the acceptance step.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

/**
 * Finished repairs waiting for acceptance. 验收通过 reports click type 1, 拒绝验收 type 2 and a tap
 * on the row type 3 (details).
 */
public class BaoXiuDaiYanShouAdapter extends BaoXiuDaiShenPiAdapter {
    public BaoXiuDaiYanShouAdapter(Context context, OnItemListener onItemListener) {
        super(context, onItemListener);
    }

    @Override
    void show(ViewHolder holder, int status) {
        holder.tvBaoxiuZhuangtai.setText("待验收");
        holder.tvJujue.setText("拒绝验收");
        holder.tvTongyi.setText("验收通过");
    }
}
