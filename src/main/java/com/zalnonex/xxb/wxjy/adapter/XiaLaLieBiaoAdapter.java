/*
 * Shows a filter popup's choices as strings in item_jiaoxue_fenlei rows through ListRowsAdapter.
 * The choice equal to selected is coloured colorPrimaryDark and the others cl_333333. A tap gives
 * the row's View and its string to the listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;

import java.util.ArrayList;

/**
 * Drop-down choices of a filter popup. The choice shown now is marked in the accent colour; a tap
 * hands the choice to the listener.
 */
public class XiaLaLieBiaoAdapter extends ListRowsAdapter<String> {
    private onCaoZuoListener listener;
    private String selected;

    public interface onCaoZuoListener {
        void onCaoZuoClick(View v, String info);
    }

    public XiaLaLieBiaoAdapter(Context context, ArrayList<String> list, onCaoZuoListener listener, String selected) {
        super(context, R.layout.item_jiaoxue_fenlei);
        // mData becomes the caller's own list, so later changes the caller makes to that list show
        // in this adapter.
        mData = list;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    void bind(View convertView, int position, final String info) {
        TextView tv = (TextView) convertView.findViewById(R.id.tv_jiaoxue_fenlei);
        tv.setText(info);
        // The match uses equals, so only identical text is marked, and a null selected marks
        // nothing.
        tv.setTextColor(context.getResources().getColor(info.equals(selected) ? R.color.colorPrimaryDark : R.color.cl_333333));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the string this row was last bound with, captured through the
                // final info parameter.
                listener.onCaoZuoClick(v, info);
            }
        });
    }
}
