package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;

import java.util.ArrayList;

/**
 * Drop-down choices of a filter popup. The choice shown now is marked in the accent colour; a tap
 * hands the choice to the listener.
 */
public class XiaLaLieBiaoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;
    private onCaoZuoListener listener;
    private String selected;

    public interface onCaoZuoListener {
        void onCaoZuoClick(View v, String info);
    }

    public XiaLaLieBiaoAdapter(Context context, ArrayList<String> list, onCaoZuoListener listener, String selected) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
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
        final String info = list.get(position);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_jiaoxue_fenlei);
        tv.setText(info);
        tv.setTextColor(context.getResources().getColor(info.equals(selected) ? R.color.colorPrimaryDark : R.color.cl_333333));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCaoZuoClick(v, info);
            }
        });
        return convertView;
    }
}
