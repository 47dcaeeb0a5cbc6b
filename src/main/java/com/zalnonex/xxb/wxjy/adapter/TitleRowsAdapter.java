/*
 * Base for the lists that use TaiZhangAdapter's row. It keeps the Context and creates the holders,
 * so subclasses write only onBindViewHolder.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

/**
 * The lists whose rows are TaiZhangAdapter's title and state line.
 */
abstract class TitleRowsAdapter<T> extends RecyclerRowsAdapter<T, TaiZhangAdapter.ViewHolder> {
    /**
     * Package-visible so subclasses can use it too, as NianDuPingFenPingFenListAdapter does to
     * start an activity.
     */
    Context context;

    TitleRowsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TaiZhangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaiZhangAdapter.ViewHolder.create(context, parent);
    }
}
