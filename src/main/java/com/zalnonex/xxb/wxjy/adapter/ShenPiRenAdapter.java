/*
 * Lists the people who can approve a seal request, one GongZhangShenPiRenModel.DataBean per row.
 * Each row shows the full name and a coloured round head holding a short form of the name. A tap
 * passes the person's user_id as a string, together with the bean, to the OnItemListener given at
 * construction.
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
import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * People who may approve a seal request. The round head shows the last two characters of the name
 * on blue (sex 1) or yellow, as the request screen shows the one picked. A tap hands the person
 * to the listener.
 */
public class ShenPiRenAdapter extends RecyclerRowsAdapter<GongZhangShenPiRenModel.DataBean, ShenPiRenAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;

    public ShenPiRenAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shen_pi_ren, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GongZhangShenPiRenModel.DataBean bean = mData.get(position);
        String name = StringUtil.checkStringBlank(bean.getUser_truename());
        holder.tvName.setText(name);
        // Only sex 1 gets shape_bg_lan; every other value, 0 included, gets shape_bg_huang.
        holder.headShenpiren.setBackgroundResource(bean.getSex() == 1 ? R.drawable.shape_bg_lan : R.drawable.shape_bg_huang);
        // A name longer than two characters keeps only its last two, so a four-character name
        // shows its third and fourth characters. A name of one or two characters shows whole.
        holder.headShenpiren.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This bean is read again at tap time by the holder's current position and hides
                // the outer one, which may belong to another row after recycling.
                GongZhangShenPiRenModel.DataBean bean = mData.get(holder.getAdapterPosition());
                onItemListener.onItemClick("" + bean.getUser_id(), bean);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_shenpiren)
        TextView headShenpiren;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        /**
         * pid is the person's user_id, turned into a string.
         */
        void onItemClick(String pid, GongZhangShenPiRenModel.DataBean dataBean);
    }
}
