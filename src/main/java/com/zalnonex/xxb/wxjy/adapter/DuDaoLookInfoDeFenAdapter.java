/*
 * Lists score items as rows with a title line, a self-rating line and a rating line. newsItems
 * replaces the whole list, addItems appends to it and clear empties it, and each of these calls
 * notifyDataSetChanged. The host Viewable provides the Activity used to inflate rows.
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
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DuDaoLookInfoDeFenAdapter extends RecyclerView.Adapter<DuDaoLookInfoDeFenAdapter.ViewHolder> {
    /**
     * Starts empty and is changed only by newsItems, addItems and clear.
     */
    private List<LookDetailModel.DataBean.GroupBean.SubBean> mData = new ArrayList<>();
    private Viewable viewable;

    public DuDaoLookInfoDeFenAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    /**
     * Clears the list before copying, so the rows show only the given list.
     */
    public void newsItems(List<LookDetailModel.DataBean.GroupBean.SubBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<LookDetailModel.DataBean.GroupBean.SubBean> list) {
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
                .inflate(R.layout.item_dudao_info_defen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Example: type title "A" with score "5" shows as A(5分). The number in the parentheses
        // comes from the same getScore value as the self-rating line below.
        holder.tvDefenTitle.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()) + "(" + StringUtil.checkStringBlank(mData.get(position).getScore()) + "分)");
        holder.tvZiping.setText("自评：" + StringUtil.checkStringBlank(mData.get(position).getScore()) + "分");
        // The rating line reads getScore1, while the self-rating line above reads getScore.
        holder.tvPingfen.setText("评分：" + StringUtil.checkStringBlank(mData.get(position).getScore1()) + "分");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_defen_title)
        TextView tvDefenTitle;
        @BindView(R.id.tv_ziping)
        TextView tvZiping;
        @BindView(R.id.tv_pingfen)
        TextView tvPingfen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
