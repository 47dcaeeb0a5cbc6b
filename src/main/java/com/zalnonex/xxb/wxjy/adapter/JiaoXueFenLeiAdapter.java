/*
 * Lists JiaoXueFenleiModel names in a BaseAdapter and reuses row views through a ViewHolder stored
 * as the view's tag. Each row click is forwarded, with its position and the model's id, to the
 * onBackXunKeListener passed to the constructor. addItem, addItems and clear change the backing
 * list and each triggers a full refresh.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.JiaoXueFenleiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学分类
 */
public class JiaoXueFenLeiAdapter extends BaseAdapter {

    private List<JiaoXueFenleiModel> mData = null;
    /**
     * Called on every row click, so it must be non-null before any row is clicked.
     */
    private onBackXunKeListener mOnBackXunKe;
    private Context context;

    static class ViewHolder {
        public TextView tv_jiaoxue_fenlei = null;
    }

    private LayoutInflater inflater = null;

    public JiaoXueFenLeiAdapter(Context context, onBackXunKeListener mOnBackXunKe) {
        this.context = context;
        this.mOnBackXunKe = mOnBackXunKe;
        mData = new ArrayList<JiaoXueFenleiModel>();
        inflater = LayoutInflater.from(context);
    }

    public void addItem(final JiaoXueFenleiModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addItems(final List<JiaoXueFenleiModel> items) {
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
        // The id is the position, so the same row gets a different id after clear or after earlier
        // items change.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder in its tag, which avoids repeating
        // findViewById for every row.
        if (view == null) {
            view = inflater.inflate(R.layout.item_jiaoxue_fenlei, null);
            holder = new ViewHolder();
            holder.tv_jiaoxue_fenlei = (TextView) view.findViewById(R.id.tv_jiaoxue_fenlei);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final JiaoXueFenleiModel mode = (JiaoXueFenleiModel) getItem(position);
        holder.tv_jiaoxue_fenlei.setText(mode.getName());


        // A new listener is set on every bind, so a recycled row reports its current position and
        // id rather than those of the item it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBackXunKe.onBackXunKeClickr(v, position, mode.getId());

            }
        });


        return view;
    }

    /**
     * Implemented by the caller; id is the model's getId value, not the list position.
     */
    public interface onBackXunKeListener {
        void onBackXunKeClickr(View v, int position, int id);
    }
}
