/*
 * Shows the department names of one organisation level in a ListView, one text per row, and each
 * new list replaces the previous one.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.List;

/**
 * Departments of one level of the organisation tree. The screen handles the taps through the
 * ListView, by the same positions as its own list.
 */
public class ZuZHiAdapter extends ListRowsAdapter<ZuZhiModel> {

    public ZuZHiAdapter(Context context) {
        super(context, R.layout.item_jiaoxue_fenlei);
    }

    /**
     * Shows the given level instead of the one before.
     */
    @Override
    public void addItems(List<ZuZhiModel> items) {
        // Clearing first turns the parent's append into a replace. Moving down or back a level
        // therefore never mixes the departments of two levels.
        mData.clear();
        super.addItems(items);
    }

    @Override
    void bind(View convertView, int position, ZuZhiModel item) {
        ((TextView) convertView.findViewById(R.id.tv_jiaoxue_fenlei)).setText(StringUtil.checkStringBlank(item.getDepart_name()));
    }
}
