/*
 * Binds repair rows with date, content, a status label and two buttons. Each of the three tap
 * targets goes through click to report, which converts id, status and zaibao to strings for the
 * listener. Subclasses reuse binding and reporting and override only show, which receives the
 * row's status. remove drops a row once the caller has handled it.
 */
package com.zalnonex.xxb.wxjy.adapter;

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
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Repair requests waiting for approval. 同意 reports click type 1, 拒绝 type 2 and a tap on the
 * row type 3 (details). The other repair lists extend it and change only show().
 */
public class BaoXiuDaiShenPiAdapter extends RecyclerRowsAdapter<BaoXiuJiLuNewsModel.DataBean, BaoXiuDaiShenPiAdapter.ViewHolder> {
    /**
     * Package-visible and used only to inflate rows.
     */
    Context context;
    private OnItemListener onItemListener;

    public BaoXiuDaiShenPiAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    public void remove(int po) {
        mData.remove(po);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bao_xiu_dai_shen_pi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // create_time is formatted as, for example, "2020-05-01 09:30" by
        // StringUtil.getIntegerTime with the pattern shown.
        holder.tvData.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvContext.setText(StringUtil.checkStringBlank(mData.get(position).getContent()));
        // The one per-subclass hook: the record's status decides labels and button visibility.
        show(holder, mData.get(position).getStatus());
        holder.tvTongyi.setOnClickListener(click(holder, 1));
        holder.tvJujue.setOnClickListener(click(holder, 2));
        // Listeners are set again on each bind, so a recycled holder never keeps the previous
        // row's callback.
        holder.itemView.setOnClickListener(click(holder, 3));
    }

    /**
     * Sets the state label and the two buttons of a row with the given status.
     */
    void show(ViewHolder holder, int status) {
        // This base version ignores status: every row in the pending list reads the same.
        holder.tvBaoxiuZhuangtai.setText("待审批");
        holder.tvJujue.setText("拒绝");
        holder.tvTongyi.setText("同意");
    }

    /**
     * Reports the holder's current row with the given click type; id, status and zaibao go out as
     * strings.
     */
    private View.OnClickListener click(final ViewHolder holder, final int type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after remove shifts rows.
                int po = holder.getAdapterPosition();
                report(po, type, mData.get(po));
            }
        };
    }

    /**
     * Package-private so subclasses in this package can reuse it; numbers are concatenated to
     * strings, so a baoxiu_id of 12 becomes "12".
     */
    void report(int po, int type, BaoXiuJiLuNewsModel.DataBean bean) {
        onItemListener.onDetailClick(po, type, "" + bean.getBaoxiu_id(), "" + bean.getStatus(), "" + bean.getZaibao());
    }

    /**
     * A non-static inner holder, so its fields are reachable from the subclasses' show overrides
     * in this package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_baoxiu_zhuangtai)
        TextView tvBaoxiuZhuangtai;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_jujue)
        TextView tvJujue;
        @BindView(R.id.tv_tongyi)
        TextView tvTongyi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        /**
         * type is 1 for the right-hand button, 2 for the left-hand one and 3 for a tap on the row.
         */
        void onDetailClick(int position, int type, String baoxiu_id, String status, String zaibao);
    }
}
