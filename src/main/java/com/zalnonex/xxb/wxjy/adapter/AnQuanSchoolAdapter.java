/*
 * Binds one list of schools that all share a single type fixed at construction. That type picks
 * every row's label and colour, and each tap reports the school's id, category and name with its
 * current position. remove lets the caller drop a row after acting on it.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Schools of one safety ledger. Every row carries the label of the tab the list belongs to, and a
 * tap hands the school to the listener.
 */
public class AnQuanSchoolAdapter extends RecyclerRowsAdapter<SchoolListModel.DataBean, AnQuanSchoolAdapter.ViewHolder> {
    /**
     * Labels for the list type given to the constructor: 1 agreed, 2 pending, 3 rejected, 4 not
     * reported.
     */
    private static final String[] ZHUANGTAI = {"已同意", "待审核", "已拒绝", "未上报"};

    private Activity activity;
    /**
     * Must be 1 to 4, since onBindViewHolder reads ZHUANGTAI[type - 1]; type 3, for example,
     * labels every row "已拒绝".
     */
    private int type;
    private OnItemListener onItemListener;

    public AnQuanSchoolAdapter(Activity activity, int type, OnItemListener onItemListener) {
        this.activity = activity;
        this.type = type;
        this.onItemListener = onItemListener;
    }

    /**
     * Redraws the whole list; the positions of later rows shift down by one, which is why taps
     * read the position at tap time.
     */
    public void remove(int po) {
        mData.remove(po);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(activity, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvSchoolName.setText(StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
        holder.tvZuhangtai.setText(ZHUANGTAI[type - 1]);
        // Only the pending list (type 2) is shown in the highlight colour; every other type is
        // shown in grey.
        holder.tvZuhangtai.setTextColor(activity.getResources().getColor(type == 2 ? R.color.cl_ff3300 : R.color.cl_999999));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the tap happens, not at bind time, so a row still reports its own data
                // after earlier rows were removed.
                int po = holder.getAdapterPosition();
                SchoolListModel.DataBean bean = mData.get(po);
                onItemListener.onDetailClick(po, bean.getOrgan_id(), bean.getOrgan_type(), bean.getOrgan_name());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_zuhangtai)
        TextView tvZuhangtai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
         */
        static ViewHolder create(Context context, ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dudao_school, parent, false));
        }
    }

    public interface OnItemListener {
        /**
         * organ_id and organ_type are passed through exactly as the row's bean holds them.
         */
        void onDetailClick(int position, int organ_id, String organ_type, String organ_name);
    }
}
