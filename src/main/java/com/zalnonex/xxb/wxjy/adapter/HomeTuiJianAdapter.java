/*
 * Binds feed rows (articles, videos, 说说, short videos and kept home pages) with author, time or
 * organisation, title, cover and counts. Tapping a row hands its position, type and bean to
 * OnItemInfoListener. When a detail screen sends an item back, changeitem puts it in place and
 * rebinds that row. HomeGuanZhuAdapter builds on this bind and adds a working like button.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Feed rows: author, time, title, cover and the reading, like and comment counts. Tapping a row
 * hands it with its type (1 article, 2 video, 3 说说, 4 short video, 5 a kept home page) to the
 * listener.
 */
public class HomeTuiJianAdapter extends RecyclerRowsAdapter<HomelistModel.DataBean, HomeTuiJianAdapter.ViewHolder> {
    protected Context context;
    private OnItemInfoListener onItemInfoListener;

    public HomeTuiJianAdapter(Context context, OnItemInfoListener onItemInfoListener) {
        this.context = context;
        this.onItemInfoListener = onItemInfoListener;
    }

    /**
     * Puts the item a detail screen sent back in place of row po.
     */
    public void changeitem(int po, HomelistModel.DataBean bean) {
        // Only row po is rebound, so the other rows keep their state and scroll position.
        mData.set(po, bean);
        notifyItemChanged(po);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_tui_jian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        HomelistModel.DataBean bean = mData.get(position);
        // Articles and videos come from an organisation; 说说, short videos and home pages (5) from a
        // person, whose own title is personal_title.
        boolean person = bean.getType() > 2;
        // A kept home page (5) is the person it keeps: name and organisation, without a post's fields.
        boolean page = bean.getType() == 5;
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(bean.getHeadimg()), holder.ivTouxiang, R.mipmap.ic_moren);
        // For a type 3 row user_truename is shown, and for a type 1 row organ_name is shown.
        holder.tvName.setText(StringUtil.checkStringBlank(person ? bean.getUser_truename() : bean.getOrgan_name()));
        // A kept home page has no post time, so its organisation takes the time slot; other rows
        // format create_time as yyyy-MM-dd HH:mm.
        holder.tvTime.setText(page ? StringUtil.checkStringBlank(bean.getOrgan_name()) : StringUtil.getIntegerTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvTitle.setText(StringUtil.checkStringBlank(person ? bean.getPersonal_title() : bean.getTitle()));
        // One visibility value serves all post-only views; rows are reused, so a post bound after
        // a home page must turn them back on.
        int post = page ? View.GONE : View.VISIBLE;
        holder.tvTitle.setVisibility(post);
        holder.tvYueduNum.setVisibility(post);
        holder.llZan.setVisibility(post);
        holder.tvPinglunNum.setVisibility(post);
        // The first key of img_url is the cover; a row without images shows none.
        if (page || StringUtil.isBlank(bean.getImg_url())) {
            holder.ivVideoImg.setVisibility(View.GONE);
        } else {
            holder.ivVideoImg.setVisibility(View.VISIBLE);
            // img_url holds comma-separated keys, e.g. "a.jpg,b.jpg" loads HttpAPI.IMG_IP +
            // "a.jpg".
            Glide.with(context).load(HttpAPI.IMG_IP + bean.getImg_url().split(",")[0]).placeholder(R.mipmap.ic_moren).into(holder.ivVideoImg);
        }
        holder.tvYueduNum.setText("阅读 " + bean.getReading_count());
        // The like icon and count are set on every row, but home pages hide them inside llZan.
        holder.ivZan.setImageResource(bean.getIslike() == 1 ? R.mipmap.ic_zan_on : R.mipmap.ic_zan_off);
        holder.tvZanNum.setText("" + bean.getLike_count());
        holder.tvPinglunNum.setText("评论 " + bean.getComment_count());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, so the reported index matches the row now
                // shown and can be passed back to changeitem.
                int po = holder.getAdapterPosition();
                onItemInfoListener.onItemInfoClick(po, mData.get(po).getType(), mData.get(po));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_touxiang)
        ImageView ivTouxiang;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_video_img)
        ImageView ivVideoImg;
        @BindView(R.id.tv_yuedu_num)
        TextView tvYueduNum;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.tv_zan_num)
        TextView tvZanNum;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemInfoListener {
        void onItemInfoClick(int position, int type, HomelistModel.DataBean data);
    }
}
