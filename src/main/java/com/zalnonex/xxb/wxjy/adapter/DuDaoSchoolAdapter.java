/*
 * Lists schools, each row showing the school's name and a status label coloured by status code.
 * newsItems replaces the list, addItems appends to it and clear empties it, and each of these
 * calls notifyDataSetChanged. The host Viewable provides the Activity used to inflate rows and to
 * read colour resources.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DuDaoSchoolAdapter extends RecyclerView.Adapter<DuDaoSchoolAdapter.ViewHolder> {
    private List<LookSchoolListModel.DataBean> mData = new ArrayList<>();
    private Viewable viewable;

    public DuDaoSchoolAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    /**
     * Clears the list before copying, so only the given schools remain.
     */
    public void newsItems(List<LookSchoolListModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, for example the next page of results.
     */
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
                .inflate(R.layout.item_dudao_school, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSchoolName.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
        // Codes "0" and "2" use colour cl_999999, and codes "1" and "3" use cl_ff3300. Any other
        // code sets neither the text nor the colour, so the holder keeps what its previous row
        // had.
        if (StringUtil.checkStringBlank(mData.get(position).getOrgan_status()).equals("0")) {
            holder.tvZuhangtai.setText("材料未提交");
            // Colours are read from the host Activity's resources on every bind.
            holder.tvZuhangtai.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.cl_999999));
        } else if (StringUtil.checkStringBlank(mData.get(position).getOrgan_status()).equals("1")) {
            holder.tvZuhangtai.setText("评分中");
            holder.tvZuhangtai.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.cl_ff3300));
        } else if (StringUtil.checkStringBlank(mData.get(position).getOrgan_status()).equals("2")) {
            holder.tvZuhangtai.setText("已评分");
            holder.tvZuhangtai.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.cl_999999));
        } else if (StringUtil.checkStringBlank(mData.get(position).getOrgan_status()).equals("3")) {
            holder.tvZuhangtai.setText("待评分");
            holder.tvZuhangtai.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.cl_ff3300));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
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
