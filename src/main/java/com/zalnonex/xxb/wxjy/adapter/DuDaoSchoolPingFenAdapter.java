/*
 * Lists the items to score in one supervision task, one row per school and item, and shows each as
 * scored or waiting. Tapping a waiting row starts ToPingFenActivity for a result, and tapping a
 * scored row opens PingFenLookActivity. Both get the row's type_organ_id and school name. The
 * screen calls setChangGe with an item id to turn its rows to scored, which rebinds the list.
 * mData holds the rows and is filled through the RecyclerRowsAdapter base.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.PingFenLookActivity;
import com.zalnonex.xxb.wxjy.activity.ToPingFenActivity;
import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Items to score in one supervision task, one row per school and item. type_status "2" means
 * scored: the row opens PingFenLookActivity; any other row waits for a score and opens
 * ToPingFenActivity (request 16).
 */
public class DuDaoSchoolPingFenAdapter extends RecyclerRowsAdapter<PingfenSchoolListModel.DataBean, AnQuanSchoolAdapter.ViewHolder> {
    private Activity activity;

    /**
     * main_id is the task the schools belong to. The rows do not use it: the row screens
     * are keyed by type_organ_id alone.
     */
    public DuDaoSchoolPingFenAdapter(Activity activity, String main_id) {
        this.activity = activity;
    }

    /**
     * Marks the row of item type_organ_id as scored.
     */
    public void setChangGe(String type_organ_id) {
        // The id is compared as String.valueOf(type_organ_id), the same text the row puts into its
        // intent as "" + id, so an id read back from that extra matches. Every row with that id is
        // marked, and the whole list is refreshed because the matching positions are not kept.
        for (PingfenSchoolListModel.DataBean bean : mData) {
            if (String.valueOf(bean.getType_organ_id()).equals(type_organ_id)) {
                bean.setType_status("2");
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnQuanSchoolAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use AnQuanSchoolAdapter's view holder, so the layout and the tvSchoolName and
        // tvZuhangtai fields come from that class.
        return AnQuanSchoolAdapter.ViewHolder.create(activity, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final AnQuanSchoolAdapter.ViewHolder holder, int position) {
        // This is read once per bind and captured by the click listener, so a row changed by
        // setChangGe only acts as scored after the refresh that setChangGe triggers.
        final boolean scored = "2".equals(mData.get(position).getType_status());
        // School and item are joined with full-width brackets, e.g. organ_name "School A" and
        // type_title "Kitchen" show School A（Kitchen）.
        holder.tvSchoolName.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()) + "（" + StringUtil.checkStringBlank(mData.get(position).getType_title()) + "）");
        holder.tvZuhangtai.setText(scored ? "已评分" : "待评分");
        holder.tvZuhangtai.setTextColor(activity.getResources().getColor(scored ? R.color.cl_999999 : R.color.cl_ff3300));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time rather than bind time, so the bean is the row
                // shown now even if rows moved since the bind.
                PingfenSchoolListModel.DataBean bean = mData.get(holder.getAdapterPosition());
                Intent intent = new Intent(activity, scored ? PingFenLookActivity.class : ToPingFenActivity.class);
                intent.putExtra("type_organ_id", "" + bean.getType_organ_id());
                intent.putExtra("title", bean.getOrgan_name());
                if (scored) {
                    activity.startActivity(intent);
                } else {
                    // Only the scoring screen is started for a result, under request code 16; the
                    // read-only view returns nothing.
                    activity.startActivityForResult(intent, 16);
                }
            }
        });
    }
}
