/*
 * Base for the ListView adapters here. It keeps the items in mData, reports the position as the
 * item id, and inflates a row from layout only when the ListView has none to reuse. Each subclass
 * fills the row in bind. addItems and clear change mData and then ask the ListView to redraw.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ListView adapters share: the rows' items in mData, the position as item id, and each row
 * inflated once from layout and then filled by bind.
 */
abstract class ListRowsAdapter<T> extends BaseAdapter {
    protected Context context;
    List<T> mData = new ArrayList<>();
    private final int layout;

    ListRowsAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public void addItems(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not item ids, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still shows its previous item, so bind must set every view it uses, not
        // only those that differ from the layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // The item passed to bind is mData.get(position), so mData must hold at least getCount()
        // items whenever the ListView draws.
        bind(convertView, position, mData.get(position));
        return convertView;
    }

    abstract void bind(View view, int position, T item);
}
