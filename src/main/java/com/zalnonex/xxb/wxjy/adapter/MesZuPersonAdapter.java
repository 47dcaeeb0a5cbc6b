/*
 * Lists a receiver group's members with a check box from each bean's choose flag. A tap reports
 * the member's user id and the opposite of its current flag. The screen sets that flag on its list
 * and passes the list back to newsItems, which copies it into mData and redraws. getData and
 * getChooseNum read the rows currently shown.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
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
import com.zalnonex.xxb.wxjy.bean.ZidingyizuPersonModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a receiver group with a check box. A tap reports the member and the state it asks
 * for; the screen sets the flag and hands the list back through newsItems.
 */
public class MesZuPersonAdapter extends RecyclerRowsAdapter<ZidingyizuPersonModel.DataBean, MesZuPersonAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;

    public MesZuPersonAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    /**
     * The rows shown now, e.g. only the search hits.
     */
    public List<ZidingyizuPersonModel.DataBean> getData() {
        // This returns the live list, so flags changed on these beans show at the next bind.
        return mData;
    }

    /**
     * How many of the rows shown are picked.
     */
    public int getChooseNum() {
        // Only the rows shown are counted: e.g. with a search showing 4 of 10 members, 2 of them
        // picked, the result is 2, whatever the other 6 hold.
        int num = 0;
        for (ZidingyizuPersonModel.DataBean bean : mData) {
            if (bean.isChoose()) {
                num++;
            }
        }
        return num;
    }

    public void newsItems(List<ZidingyizuPersonModel.DataBean> items) {
        // items may be the screen's own list, so it is copied before the old rows are cleared.
        List<ZidingyizuPersonModel.DataBean> list = new ArrayList<>(items);
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zu_zhi_cheng_yuan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ZidingyizuPersonModel.DataBean bean = mData.get(position);
        // The member layout is shared, so the check box is turned on and the avatar hidden here on
        // every bind.
        holder.checkSelect.setVisibility(View.VISIBLE);
        holder.ivTouxiang.setVisibility(View.GONE);
        holder.checkSelect.setImageResource(bean.isChoose() ? R.mipmap.check_box_on : R.mipmap.check_box_off);
        holder.tvName.setText(StringUtil.checkStringBlank(bean.getUser_truename()));
        holder.tvZhiwei.setText(StringUtil.checkStringBlank(bean.getOrgan_name()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZidingyizuPersonModel.DataBean bean = mData.get(holder.getAdapterPosition());
                // The state asked for is reported, not applied: a picked member sends false and an
                // unpicked one sends true, and the box changes only once the screen calls
                // newsItems.
                onItemListener.onItemClick(bean.getUser_id(), !bean.isChoose());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_select)
        ImageView checkSelect;
        @BindView(R.id.iv_touxiang)
        ImageView ivTouxiang;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhiwei)
        TextView tvZhiwei;

        /**
         * Fields are bound by ButterKnife to the ids in item_zu_zhi_cheng_yuan.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        void onItemClick(int id, boolean choose);
    }
}
