/*
 * Reuses the pending-approval rows but labels each with its recorded status and hides both
 * buttons, so only row taps (type 3) reach the listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;

/**
 * Repair requests already approved or refused, each labelled with its own status. The rows have no
 * action buttons; a tap reports click type 3 (details).
 */
public class BaoXiuYiShenPiAdapter extends BaoXiuDaiShenPiAdapter {
    public BaoXiuYiShenPiAdapter(Context context, OnItemListener onItemListener) {
        super(context, onItemListener);
    }

    @Override
    void show(ViewHolder holder, int status) {
        // Shares the status-to-label mapping of SheBeiBxJlAdapter, so the repair lists name each
        // status the same way.
        holder.tvBaoxiuZhuangtai.setText(SheBeiBxJlAdapter.label(status));
        holder.tvJujue.setVisibility(View.GONE);
        holder.tvTongyi.setVisibility(View.GONE);
    }
}
