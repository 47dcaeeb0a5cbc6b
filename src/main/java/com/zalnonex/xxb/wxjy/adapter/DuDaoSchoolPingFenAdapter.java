package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.PingFenLookActivity;
import com.zalnonex.xxb.wxjy.activity.ToPingFenActivity;
import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Schools to score in one supervision task. type_status "2" means scored: the row opens
 * PingFenLookActivity; any other row waits for a score and opens ToPingFenActivity (request 16).
 */
public class DuDaoSchoolPingFenAdapter extends RecyclerView.Adapter<DuDaoSchoolPingFenAdapter.ViewHolder> {
    private Activity activity;
    private List<PingfenSchoolListModel.DataBean> mData = new ArrayList<>();

    /**
     * main_id is the task the schools belong to. The rows do not use it: the row screens
     * are keyed by type_organ_id alone.
     */
    public DuDaoSchoolPingFenAdapter(Activity activity, String main_id) {
        this.activity = activity;
    }

    /**
     * Marks the rows of school organ_id as scored.
     */
    public void setChangGe(String organ_id) {
        for (PingfenSchoolListModel.DataBean bean : mData) {
            if (StringUtil.checkStringBlank(bean.getOrgan_id()).equals(organ_id)) {
                bean.setType_status("2");
            }
        }
        notifyDataSetChanged();
    }

    public void newsItems(List<PingfenSchoolListModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<PingfenSchoolListModel.DataBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dudao_school, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final boolean scored = "2".equals(mData.get(position).getType_status());
        holder.tvSchoolName.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
        holder.tvZuhangtai.setText(scored ? "已评分" : "待评分");
        holder.tvZuhangtai.setTextColor(activity.getResources().getColor(scored ? R.color.cl_999999 : R.color.cl_ff3300));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingfenSchoolListModel.DataBean bean = mData.get(holder.getAdapterPosition());
                Intent intent = new Intent(activity, scored ? PingFenLookActivity.class : ToPingFenActivity.class);
                intent.putExtra("type_organ_id", "" + bean.getType_organ_id());
                intent.putExtra("title", bean.getOrgan_name());
                if (scored) {
                    activity.startActivity(intent);
                } else {
                    activity.startActivityForResult(intent, 16);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_zuhangtai)
        TextView tvZuhangtai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
