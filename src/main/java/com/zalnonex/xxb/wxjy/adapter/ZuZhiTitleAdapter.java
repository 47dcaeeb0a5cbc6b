/*
 * Renders the organisation path as crumbs in a RecyclerView, one TextView per level. setList takes
 * a copy of the screen's list and redraws everything. Each bind checks whether its crumb is the
 * last one, which decides both the separator and the colour. A tap passes the crumb's current
 * position and id to onTitleListener, so the screen can cut its path back to that level.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiTitleModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The breadcrumb of the organisation tree, root first, joined by "&gt;". The level shown now is in
 * the accent colour. A tap reports the crumb's position and id.
 */
public class ZuZhiTitleAdapter extends RecyclerView.Adapter<ZuZhiTitleAdapter.ViewHolder> {
    private Context context;
    private onTitleListener listener;
    /**
     * Starts empty, so no crumbs show until setList is first called.
     */
    private List<ZuZhiTitleModel> mData = new ArrayList<>();

    public interface onTitleListener {
        void onTitleClickr(View view, int position, int id);
    }

    public ZuZhiTitleAdapter(Context context, onTitleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the given crumbs. They are copied, as the screen goes on cutting its own list.
     */
    public void setList(List<ZuZhiTitleModel> list) {
        // Because the list is copied, later changes to the caller's list do not reach the bar
        // until setList is called again.
        mData = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zu_zhi_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only the last crumb gets no separator. With three crumbs, positions 0 and 1 end in " >"
        // and position 2 does not.
        boolean last = position == mData.size() - 1;
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getTitle()) + (last ? "" : " >"));
        // The same test colours the current level. A crumb that was last and then stops being last
        // is recoloured because notifyDataSetChanged rebinds every row.
        holder.tvTitle.setTextColor(context.getResources().getColor(last ? R.color.colorPrimaryDark : R.color.cl_666666));
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, since crumbs after this one may have been removed since the
                // bind.
                int po = holder.getAdapterPosition();
                listener.onTitleClickr(v, po, mData.get(po).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root of the item layout must itself be a TextView, or this cast fails.
            tvTitle = (TextView) itemView;
        }
    }
}
