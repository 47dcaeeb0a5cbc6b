/*
 * Extends the feed rows of HomeTuiJianAdapter with a working like button. A tap reports the row's
 * position, the like status to send and the article id. Once the request answers, the screen calls
 * changeZan with that position, which flips the row's like flag, moves its count by one and
 * rebinds it.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonex.xxb.wxjy.bean.HomelistModel;

/**
 * The feed rows of HomeTuiJianAdapter for my favourites and a home page, where the like button
 * works too: it reports the status to send (1 like, 0 take back) and the article id, and
 * changeZan applies the answer.
 */
public class HomeGuanZhuAdapter extends HomeTuiJianAdapter {
    private OnItemListener onItemListener;

    public HomeGuanZhuAdapter(Context context, OnItemListener onItemListener, OnItemInfoListener onItemInfoListener) {
        super(context, onItemInfoListener);
        this.onItemListener = onItemListener;
    }

    /**
     * zan 0 means the like went through, 1 that it was taken back; the icon and count follow.
     */
    public void changeZan(int po, int zan) {
        HomelistModel.DataBean bean = mData.get(po);
        // Worked case: a row with islike 0 and like_count 5 sends status 1. When changeZan gets
        // zan 0 it sets islike 1 and like_count 6. With zan 1 it sets islike 0 and lowers the
        // count by one.
        bean.setIslike(zan == 0 ? 1 : 0);
        bean.setLike_count(bean.getLike_count() + (zan == 0 ? 1 : -1));
        notifyItemChanged(po);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The base bind fills the row first; only the like button's listener is added here.
        super.onBindViewHolder(holder, position);
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                // The status asked for is the opposite of the current flag: islike 1 sends 0,
                // anything else sends 1.
                onItemListener.onItemClick(po, mData.get(po).getIslike() == 1 ? 0 : 1, mData.get(po).getArticle_id());
            }
        });
    }

    public interface OnItemListener {
        void onItemClick(int position, int status, int article_id);
    }
}
