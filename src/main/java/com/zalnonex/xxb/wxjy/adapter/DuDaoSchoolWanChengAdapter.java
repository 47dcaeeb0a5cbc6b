/*
 * Lists schools as a ranked table, showing each row's school name, self-rating and rating. The
 * rank comes from the row's position in the list: the first three rows show medal images and the
 * rest show a number. Tapping the info text opens DuDaoLookInfoActivity with the school's
 * organ_id, the adapter's main_id and that rank. newsItems, addItems and clear change the list and
 * then call notifyDataSetChanged.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.DuDaoLookInfoActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DuDaoSchoolWanChengAdapter extends RecyclerView.Adapter<DuDaoSchoolWanChengAdapter.ViewHolder> {
    private List<LookSchoolListModel.DataBean> mData = new ArrayList<>();
    private Viewable viewable;
    /**
     * Set once by the constructor and sent unchanged to the detail screen from every row.
     */
    private String main_id = "";

    public DuDaoSchoolWanChengAdapter(Viewable viewable, String main_id) {
        this.viewable = viewable;
        this.main_id = main_id;
    }

    /**
     * Replaces the list, so the ranks are recalculated from the new order.
     */
    public void newsItems(List<LookSchoolListModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<LookSchoolListModel.DataBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity())
                .inflate(R.layout.item_dudao_school_wancheng, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvSchoolName.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
        // Self-rating comes from getScore and rating from getScore1. The ranking below uses
        // neither of them.
        holder.tvZiping.setText("自评：" + StringUtil.checkStringBlank(mData.get(position).getScore()) + "分");
        holder.tvPingfen.setText("评分：" + StringUtil.checkStringBlank(mData.get(position).getScore1()) + "分");
        // The rank comes only from list position. Positions 0, 1 and 2 show medal images 1 to 3
        // and hide the number text.
        if (position == 0) {
            holder.ivPaiming.setVisibility(View.VISIBLE);
            holder.tvPaiming.setVisibility(View.GONE);
            holder.ivPaiming.setImageResource(R.mipmap.ic_paiming_1);
        } else if (position == 1) {
            holder.ivPaiming.setVisibility(View.VISIBLE);
            holder.tvPaiming.setVisibility(View.GONE);
            holder.ivPaiming.setImageResource(R.mipmap.ic_paiming_2);
        } else if (position == 2) {
            holder.ivPaiming.setVisibility(View.VISIBLE);
            holder.tvPaiming.setVisibility(View.GONE);
            holder.ivPaiming.setImageResource(R.mipmap.ic_paiming_3);
        } else {
            holder.ivPaiming.setVisibility(View.GONE);
            holder.tvPaiming.setVisibility(View.VISIBLE);
            holder.tvPaiming.setText("" + (position + 1));
        }

        // The listener is replaced on every bind and uses the position this row was bound with.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The organ_id of the tapped school selects which detail the next screen loads.
                bundle.putString("organ_id", StringUtil.checkStringBlank(mData.get(position).getOrgan_id()));
                bundle.putString("main_id", main_id);
                // paiming is the 1-based rank as a string and matches the number shown. Position 4
                // sends "5".
                bundle.putString("paiming", (position + 1) + "");
                viewable.startActivity(DuDaoLookInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the number of schools held in mData.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_paiming)
        ImageView ivPaiming;
        @BindView(R.id.tv_paiming)
        TextView tvPaiming;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_ziping)
        TextView tvZiping;
        @BindView(R.id.tv_pingfen)
        TextView tvPingfen;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six annotated fields through the generated ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
