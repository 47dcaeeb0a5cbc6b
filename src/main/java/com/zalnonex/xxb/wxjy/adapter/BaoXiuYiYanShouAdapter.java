/*
 * Inherits rows, status labels, hidden buttons and click reporting unchanged from
 * BaoXiuYiShenPiAdapter.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

/**
 * Repairs already accepted or refused: the rows of BaoXiuYiShenPiAdapter, each labelled with its
 * own status, without action buttons.
 */
public class BaoXiuYiYanShouAdapter extends BaoXiuYiShenPiAdapter {
    public BaoXiuYiYanShouAdapter(Context context, OnItemListener onItemListener) {
        super(context, onItemListener);
    }
}
