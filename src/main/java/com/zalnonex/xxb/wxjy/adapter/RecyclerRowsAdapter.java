/*
 * Base for the RecyclerView adapters here. Subclasses supply only holder creation and binding, and
 * read their items from mData by position.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the RecyclerView adapters share: the rows' items in mData, replaced by newsItems and
 * extended by addItems.
 */
abstract class RecyclerRowsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Package-visible so subclasses can index it directly; getItemCount reports its size.
     */
    List<T> mData = new ArrayList<>();

    public void newsItems(List<T> items) {
        // clear followed by addAll keeps the same list object, so a reference handed out earlier,
        // such as NianDuToPingFenAdapter.pingfenData, stays valid after a reload.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        mData.addAll(items);
        // Appends after the existing rows, for example for the next page, and redraws the whole
        // list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
