/*
 * Lists organisation names in a ListView and reports which one was tapped, with its organ_id,
 * through onBackDuXueListener. Rows are inflated from item_jiaoxue_fenlei and cached with
 * JiaoXueFenLeiAdapter.ViewHolder, which provides the tv_jiaoxue_fenlei field. addItem, addItems
 * and clear change the backing list and refresh the list. getView sets a new click listener each
 * time, so a recycled row reports the data it currently shows.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.SchoolNameModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends BaseAdapter{

    private Context context;
    private List<SchoolNameModel> mData = null;
    private LayoutInflater inflater = null;
    private onBackDuXueListener mOnBackDuXue;

    /**
     * Receives the tapped row view, its position, and the organ_id of the item at that position.
     */
    public interface onBackDuXueListener{
        void onBackDuXueClickr(View view, int position, int organId);
    }

    public SchoolListAdapter(Context context, onBackDuXueListener mOnBackDuXue) {
        this.context = context;
        this.mOnBackDuXue = mOnBackDuXue;
        mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void addItem(SchoolNameModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }
    public void addItems(List<SchoolNameModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear(){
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
        // Ids are list positions, so they change when items are inserted before them or the list
        // is cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cached holder is JiaoXueFenLeiAdapter's type, so each tag set and cast here must use
        // that same class.
        JiaoXueFenLeiAdapter.ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated without a parent, so the ListView supplies layout parameters
            // when it adds the row.
            convertView = inflater.inflate(R.layout.item_jiaoxue_fenlei, null);
            holder = new JiaoXueFenLeiAdapter.ViewHolder();
            holder.tv_jiaoxue_fenlei = (TextView) convertView.findViewById(R.id.tv_jiaoxue_fenlei);
            convertView.setTag(holder);
        } else {
            holder = (JiaoXueFenLeiAdapter.ViewHolder) convertView.getTag();
        }
        final SchoolNameModel mode = (SchoolNameModel) getItem(position);
        holder.tv_jiaoxue_fenlei.setText(mode.getOrgan_name());

        // Replaced on every call, so the listener captures the current position and item rather
        // than those of the row's previous use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBackDuXue.onBackDuXueClickr(v, position, mode.getOrgan_id());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        public TextView tv_jiaoxue_fenlei = null;
    }

}
