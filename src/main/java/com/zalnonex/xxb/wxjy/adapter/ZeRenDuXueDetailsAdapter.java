/*
 * Binds supervision questions into a ListView row layout, filling in the title, the school name
 * and a formatted creation time. Each tap goes back to the owning screen through onDetailListener,
 * and new pages are added after the rows already shown.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueDetailsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.List;

/**
 * Supervision questions: title, school and time. A tap reports the row's position in this list
 * (a ListView header does not count).
 */
public class ZeRenDuXueDetailsAdapter extends ListRowsAdapter<ZeRenDuXueDetailsModel> {
    /**
     * Must not be null: bind's click handler calls it without checking.
     */
    private onDetailListener listener;

    public interface onDetailListener {
        void onDetailClickr(View view, int position);
    }

    public ZeRenDuXueDetailsAdapter(Context context, onDetailListener listener) {
        super(context, R.layout.item_message_ji_lu);
        this.listener = listener;
    }

    /**
     * Appends a page. type changes nothing: both callers pass 0.
     */
    public void addItems(List<ZeRenDuXueDetailsModel> items, int type) {
        // Forwards to the inherited addItems, which appends. The new rows therefore go after the
        // current ones instead of replacing them.
        addItems(items);
    }

    @Override
    void bind(View convertView, final int position, ZeRenDuXueDetailsModel mode) {
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(StringUtil.checkStringBlank(mode.getTitle()));
        ((TextView) convertView.findViewById(R.id.tv_context)).setText(StringUtil.checkStringBlank(mode.getOrgan_name()));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one passed to the last bind of this row view. Because bind runs
                // again whenever the view is reused, the listener always matches what the row
                // shows.
                listener.onDetailClickr(v, position);
            }
        });
    }
}
