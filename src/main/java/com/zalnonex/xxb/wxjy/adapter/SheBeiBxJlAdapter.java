/*
 * Reuses BaoXiuDaiShenPiAdapter's repair-record row and binding, but hides its action buttons and
 * keeps only the state label. It overrides the base's two hooks. show writes label(status) into
 * the state label, and report hands the tapped record to the OnItemListener given at construction.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;

/**
 * Repair records, read only: time, content and state. A tap reports the record's id, status and
 * zaibao as strings.
 */
public class SheBeiBxJlAdapter extends BaoXiuDaiShenPiAdapter {
    private OnItemListener onItemListener;

    public SheBeiBxJlAdapter(Context context, OnItemListener onItemListener) {
        // report calls the listener passed in here.
        super(context, null);
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baoxiu_jl, parent, false);
        // Only the state label of the shared row is used here; the action buttons stay hidden.
        view.findViewById(R.id.tv_info).setVisibility(View.GONE);
        view.findViewById(R.id.tv_jujue).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tongyi).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tongyi_shangbao).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    void show(ViewHolder holder, int status) {
        holder.tvBaoxiuZhuangtai.setText(label(status));
    }

    @Override
    void report(int po, int type, BaoXiuJiLuNewsModel.DataBean bean) {
        // Concatenating with "" turns baoxiu_id, status and zaibao into the String arguments the
        // listener expects. The type argument is not used.
        onItemListener.onDetailClick(po, "" + bean.getBaoxiu_id(), "" + bean.getStatus(), "" + bean.getZaibao());
    }

    /**
     * The label of a repair status, numbered as BaoXiuInfoActivity and TongZhiFragment read it: 1
     * submitted, 2 an engineer repairs, 3 awaiting approval, 4 refused, 5 to 7 awaiting acceptance by
     * the school (the reporter), the principal and the 电教馆, 8 done.
     */
    public static String label(int status) {
        String[] labels = {"", "待维修", "维修中", "待审批", "已拒绝", "待验收", "待校长验收", "待电教馆验收", "已完成"};
        // Index 0 and anything past 8 give "". So status 2 shows "维修中", while 0 or 9 show nothing.
        return status > 0 && status < labels.length ? labels[status] : "";
    }

    public interface OnItemListener {
        void onDetailClick(int position, String id, String status, String zaibao);
    }
}
