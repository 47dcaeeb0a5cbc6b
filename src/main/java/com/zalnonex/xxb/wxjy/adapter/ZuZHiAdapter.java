package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Departments of one level of the organisation tree. The screen handles the taps through the
 * ListView, by the same positions as its own list.
 */
public class ZuZHiAdapter extends BaseAdapter {
    private Context context;
    private List<ZuZhiModel> mData = new ArrayList<>();

    public ZuZHiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given level instead of the one before.
     */
    public void addItems(List<ZuZhiModel> items) {
        mData.clear();
        mData.addAll(items);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiaoxue_fenlei, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_jiaoxue_fenlei)).setText(StringUtil.checkStringBlank(mData.get(position).getDepart_name()));
        return convertView;
    }
}
