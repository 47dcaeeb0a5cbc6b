/*
 * Shows a user's fans in the follow-row layout of FollowRowsAdapter and passes each follow-button
 * tap, with its position and row, to the screen's listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

import com.zalnonex.xxb.wxjy.bean.FansListModel;

/**
 * Fans of a user. The follow button hands the row to the listener.
 */
public class FansLieBiaoAdapter extends FollowRowsAdapter<FansListModel.DataBean> {
    private OnItemListener onItemListener;

    public FansLieBiaoAdapter(Context context, OnItemListener onItemListener) {
        super(context);
        this.onItemListener = onItemListener;
    }

    @Override
    void onFollow(int position, FansListModel.DataBean bean) {
        // The position goes along with the bean, so after toggling the follow the screen can hand
        // the updated bean and the same position to changeItem.
        onItemListener.onItemClick(position, bean);
    }

    public interface OnItemListener {
        void onItemClick(int position, FansListModel.DataBean dataBean);
    }
}
