package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZhiDuModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView of rules and regulations, one title a row. Tapping a row reports it with its articleid.
 */
public class GuiZhangZhiDuAdapter extends BaseAdapter {
    private Context context;
    private onDetailListener listener;
    private List<ZhiDuModel.DataBean> mData = new ArrayList<>();

    public GuiZhangZhiDuAdapter(Context context, onDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addItems(List<ZhiDuModel.DataBean> list) {
        mData.addAll(list);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cai_gou_order, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(StringUtil.checkStringBlank(mData.get(position).getTitle()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClickr(v, position, mData.get(position).getArticleid());
            }
        });
        return convertView;
    }

    public interface onDetailListener {
        void onDetailClickr(View view, int position, int id);
    }
}
