/*
 * Base for the fans and followed-user lists, binding each row's avatar, name, organisation and a
 * follow button whose text, colour and background come from isguanzhu and ishuxiangguanzhu. A
 * button tap goes to the subclass through onFollow with the row's current position. The screen
 * then writes the new state back through changeItem, which rebinds that one row. Rows live in
 * mData, which comes from the RecyclerRowsAdapter base.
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
import com.zalnonex.xxb.wxjy.bean.FansListModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * A list of users (fans or followed): avatar, name, organisation and a follow button that reads
 * 关注, 已关注 or 互相关注. The button hands the row to onFollow; the screen toggles the follow and
 * then calls changeItem.
 */
abstract class FollowRowsAdapter<T extends FansListModel.DataBean> extends RecyclerRowsAdapter<T, FollowRowsAdapter.ViewHolder> {
    private Context context;

    FollowRowsAdapter(Context context) {
        this.context = context;
    }

    abstract void onFollow(int position, T bean);

    /**
     * Replaces row po with bean and rebinds only that row, so the button picks up the bean's new
     * follow flags without refreshing the rest of the list.
     */
    public void changeItem(T bean, int po) {
        mData.set(po, bean);
        notifyItemChanged(po);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fans_lie_biao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        T bean = mData.get(position);
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(bean.getHeadimg()), holder.ivTouxiang, R.mipmap.ic_moren);
        holder.tvName.setText(StringUtil.checkStringBlank(bean.getUser_truename()));
        holder.tvOrgin.setText(StringUtil.checkStringBlank(bean.getOrgan_name()));
        // Cases: isguanzhu 1 with ishuxiangguanzhu 1 shows 互相关注, isguanzhu 1 alone shows 已关注, and
        // any other isguanzhu shows 关注 in cl_FFFFFF on shape_bg_guanzhu_red.
        boolean on = bean.getIsguanzhu() == 1;
        holder.tvGuanzhuOff.setText(on ? (bean.getIshuxiangguanzhu() == 1 ? "互相关注" : "已关注") : "关注");
        holder.tvGuanzhuOff.setTextColor(context.getResources().getColor(on ? R.color.cl_666666 : R.color.cl_FFFFFF));
        holder.tvGuanzhuOff.setBackgroundResource(on ? R.drawable.shape_bg_guanzhu : R.drawable.shape_bg_guanzhu_red);
        holder.tvGuanzhuOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row that moved since it was bound still
                // reports its current index, which changeItem needs.
                int po = holder.getAdapterPosition();
                onFollow(po, mData.get(po));
            }
        });
    }

    /**
     * Fields are bound by ButterKnife to the ids in item_fans_lie_biao.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_touxiang)
        ImageView ivTouxiang;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_orgin)
        TextView tvOrgin;
        @BindView(R.id.tv_guanzhu_off)
        TextView tvGuanzhuOff;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
