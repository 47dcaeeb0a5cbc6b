package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueDetailsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Supervision questions: title, school and time. A tap reports the row's position in this list
 * (a ListView header does not count).
 */
public class ZeRenDuXueDetailsAdapter extends BaseAdapter {
    private Context context;
    private onDetailListener listener;
    private List<ZeRenDuXueDetailsModel> mData = new ArrayList<>();

    public interface onDetailListener {
        void onDetailClickr(View view, int position);
    }

    public ZeRenDuXueDetailsAdapter(Context context, onDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends a page. type changes nothing: both callers pass 0.
     */
    public void addItems(List<ZeRenDuXueDetailsModel> items, int type) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_ji_lu, parent, false);
        }
        ZeRenDuXueDetailsModel mode = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(StringUtil.checkStringBlank(mode.getTitle()));
        ((TextView) convertView.findViewById(R.id.tv_context)).setText(StringUtil.checkStringBlank(mode.getOrgan_name()));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClickr(v, position);
            }
        });
        return convertView;
    }
}
