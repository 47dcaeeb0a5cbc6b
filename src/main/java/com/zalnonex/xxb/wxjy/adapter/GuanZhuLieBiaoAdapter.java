/*
 * Shows the users someone follows in the follow-row layout of FollowRowsAdapter and passes each
 * follow-button tap, with position and row, to the screen's listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

import com.zalnonex.xxb.wxjy.bean.MyGuanzhuModel;

/**
 * Users someone follows. The follow button hands the row to the listener.
 */
public class GuanZhuLieBiaoAdapter extends FollowRowsAdapter<MyGuanzhuModel.DataBean> {
    private OnItemListener onItemListener;

    public GuanZhuLieBiaoAdapter(Context context, OnItemListener onItemListener) {
        super(context);
        this.onItemListener = onItemListener;
    }

    @Override
    void onFollow(int position, MyGuanzhuModel.DataBean bean) {
        // The position goes along, so the screen can write the toggled bean back through
        // changeItem at the same index.
        onItemListener.onItemClick(position, bean);
    }

    public interface OnItemListener {
        void onItemClick(int position, MyGuanzhuModel.DataBean dataBean);
    }
}
