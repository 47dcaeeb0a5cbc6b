/*
 * Lists the modules of one annual evaluation in the shared title row and labels each one by its
 * type_status. A tap starts one of two activities and passes type_id and main_id. A module that is
 * not yet submitted is started for result with request code 17 and also carries its row position.
 * The hosting activity can then hand the returned position and status to setChangGe, which updates
 * that item and redraws only its row.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.activity.NianDuInfoActivity;
import com.zalnonex.xxb.wxjy.activity.NianDuToPingFenActivity;
import com.zalnonex.xxb.wxjy.bean.NianDuPingfenSubListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Modules of one annual evaluation with their state. A submitted module ("3") opens for viewing;
 * any other opens the scoring screen for result 17, which setChangGe then applies.
 */
public class NianDuMoKuaiAdapter extends RecyclerRowsAdapter<NianDuPingfenSubListModel.DataBean, TaiZhangAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The evaluation id, sent along to every screen opened from a row.
     */
    private String main_id;

    public NianDuMoKuaiAdapter(Activity activity, String main_id) {
        this.activity = activity;
        this.main_id = main_id;
    }

    /**
     * Gives row position the state the scoring screen sent back ("2" saved, "3" submitted).
     */
    public void setChangGe(int position, String type_status) {
        // A position outside mData is ignored instead of throwing, for example one left over after
        // the list was reloaded.
        if (position >= 0 && position < mData.size()) {
            mData.get(position).setType_status(type_status);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaiZhangAdapter.ViewHolder.create(activity, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaiZhangAdapter.ViewHolder holder, int position) {
        String status = StringUtil.checkStringBlank(mData.get(position).getType_status());
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getType_name()));
        // Only "3" and "2" have their own labels; every other status value shows "去评分".
        holder.tvZhuangtai.setText(status.equals("3") ? "已提交" : status.equals("2") ? "已暂存" : "去评分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped rather than captured at bind time,
                // because by then the holder may show a different row.
                int po = holder.getAdapterPosition();
                NianDuPingfenSubListModel.DataBean bean = mData.get(po);
                Intent intent = new Intent();
                intent.putExtra("type_id", bean.getType_id() + "");
                intent.putExtra("main_id", main_id);
                if ("3".equals(bean.getType_status())) {
                    intent.setClass(activity, NianDuInfoActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Only this path sends the position, since only the scoring screen returns a
                    // result that setChangGe applies.
                    intent.putExtra("position", po);
                    intent.setClass(activity, NianDuToPingFenActivity.class);
                    activity.startActivityForResult(intent, 17);
                }
            }
        });
    }
}
