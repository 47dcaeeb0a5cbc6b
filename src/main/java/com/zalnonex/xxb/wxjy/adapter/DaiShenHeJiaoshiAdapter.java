/*
 * Shows each record's status label and enables the acceptance buttons only at status 5.
 * changeStatus writes a new status into the held bean and re-binds that single row, so show runs
 * again with the new value.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;

/**
 * A school's own repair records. The label follows the record status; status 5 (repaired, waiting
 * for acceptance) also shows 验收通过 (click type 1) and 拒绝验收 (type 2). A tap on the row
 * reports type 3 (details).
 */
public class DaiShenHeJiaoshiAdapter extends BaoXiuDaiShenPiAdapter {
    public DaiShenHeJiaoshiAdapter(Context context, OnItemListener onItemListener) {
        super(context, onItemListener);
    }

    /**
     * Sets the status of row po after an acceptance or refusal, e.g. 6 once accepted.
     */
    public void changeStatus(int po, int status) {
        // The bean itself is modified, so the new status survives later rebinds and scrolling.
        mData.get(po).setStatus(status);
        // Re-binds only this row; show then hides the buttons unless the status is still 5.
        notifyItemChanged(po);
    }

    @Override
    void show(ViewHolder holder, int status) {
        // The reporter accepts at 5 (the school's acceptance); the row then shows 6 or 4 in place.
        holder.tvBaoxiuZhuangtai.setText(SheBeiBxJlAdapter.label(status));
        // Set in both cases because holders are recycled, and a row that showed buttons for status
        // 5 may next bind a record in another state.
        holder.tvJujue.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        holder.tvTongyi.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        holder.tvJujue.setText("拒绝验收");
        holder.tvTongyi.setText("验收通过");
    }
}
