/*
 * Lists safety-ledger tasks, one AnquanListModel.DataBean per row, showing main_title and the
 * fixed caozuo text given at construction. A tap hands the position and the bean to
 * OnItemListener. The class also defines the shared title-and-state ViewHolder and its create
 * factory. TitleRowsAdapter and NianDuMoKuaiAdapter use that holder for their rows.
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
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Safety-ledger tasks: the title and, on the right, the action text the screen passes in ("查看",
 * "去审核"). A tap hands the row to the listener.
 */
public class TaiZhangAdapter extends RecyclerRowsAdapter<AnquanListModel.DataBean, TaiZhangAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;
    /**
     * Every row shows the same text, whatever its item.
     */
    private String caozuo;

    public TaiZhangAdapter(Context context, OnItemListener onItemListener, String caozuo) {
        this.context = context;
        this.onItemListener = onItemListener;
        this.caozuo = caozuo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getMain_title()));
        holder.tvZhuangtai.setText(caozuo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the listener gets the row the holder shows
                // now.
                int po = holder.getAdapterPosition();
                onItemListener.onDetailClick(po, mData.get(po));
            }
        });
    }

    /**
     * The row of item_tai_zhang: a title and a short text on the right. Other one-line lists reuse
     * it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zhuangtai)
        TextView tvZhuangtai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Inflates item_tai_zhang without attaching it to parent, because RecyclerView adds the
         * row itself.
         */
        static ViewHolder create(Context context, ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tai_zhang, parent, false));
        }
    }

    public interface OnItemListener {
        void onDetailClick(int position, AnquanListModel.DataBean dataBean);
    }
}
