/*
 * ListView adapter that shows one rule or regulation title per row from item_cai_gou_order and
 * reports a tap with the row's view, position and articleid to the listener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZhiDuModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * ListView of rules and regulations, one title a row. Tapping a row reports it with its articleid.
 */
public class GuiZhangZhiDuAdapter extends ListRowsAdapter<ZhiDuModel.DataBean> {
    private onDetailListener listener;

    public GuiZhangZhiDuAdapter(Context context, onDetailListener listener) {
        super(context, R.layout.item_cai_gou_order);
        this.listener = listener;
    }

    @Override
    void bind(View convertView, final int position, ZhiDuModel.DataBean item) {
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(StringUtil.checkStringBlank(item.getTitle()));
        // The listener is set on every bind because ListRowsAdapter reuses row views, so a reused
        // row must not keep the position of the item it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClickr(v, position, mData.get(position).getArticleid());
            }
        });
    }

    public interface onDetailListener {
        void onDetailClickr(View view, int position, int id);
    }
}
