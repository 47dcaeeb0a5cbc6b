/*
 * Backs a BaseAdapter list of responsible supervisors. Each row shows the name, the department,
 * the schools joined with "、" and a head image loaded by Glide with a placeholder. getView reuses
 * rows through a ViewHolder kept in the view's tag. A tap on a row reports the row's position to
 * onDetailListener. addItem, addItems and clear change the list and then notify the view.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责督学适配器
 */

public class ZeRenDuXueAdapter extends BaseAdapter {
    /**
     * Filled only through addItem and addItems, and emptied by clear. getView casts items back
     * from getItem.
     */
    private List<ZeRenDuXueModel> mData = null;
    private LayoutInflater inflater = null;
    private Context context;

    private ZeRenDuXueAdapter.onDetailListener mOnDetailsListener;


    public ZeRenDuXueAdapter(Context context, ZeRenDuXueAdapter.onDetailListener onDetailsListener) {
        this.context = context;
        mOnDetailsListener = onDetailsListener;
        mData = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    public void addItem(ZeRenDuXueModel mDataL) {
        mData.add(mDataL);
        notifyDataSetChanged();
    }

    public void addItems(List<ZeRenDuXueModel> mDataL) {
        mData.addAll(mDataL);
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
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ZeRenDuXueAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means layout_ attributes on the row's root element are
            // not applied.
            convertView = inflater.inflate(R.layout.item_zerenduxue, null);
            holder = new ZeRenDuXueAdapter.ViewHolder();
            holder.name_zeren = (TextView) convertView.findViewById(R.id.name_zeren);
            holder.zhiwei_zeren = (TextView) convertView.findViewById(R.id.zhiwei_zeren);
            holder.dudaoxuexiao_zeren = (TextView) convertView.findViewById(R.id.dudaoxuexiao_zeren);
            holder.img_head_zeren = (ImageView) convertView.findViewById(R.id.img_head_zeren);


            // The holder rides in the view's tag, so a recycled row skips the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ZeRenDuXueAdapter.ViewHolder) convertView.getTag();
        }

        final ZeRenDuXueModel mode = (ZeRenDuXueModel) getItem(position);
        holder.name_zeren.setText(mode.getUser_truename());
        holder.zhiwei_zeren.setText(mode.getDepartname());

        String str = "";
        // An empty list sets an empty text, so a recycled row does not keep another's schools.
        if (mode.getSchools().size() > 0) {
            // The separator is added after every school except the last, so A, B, C becomes
            // "A、B、C" and a single school has no separator.
            for (int i = 0; i < mode.getSchools().size(); i++) {
                str += mode.getSchools().get(i);
                if (i < mode.getSchools().size()-1 ) {
                    str += "、";
                }

            }
        }
        holder.dudaoxuexiao_zeren.setText(str);


        // A null head image URL is passed as an empty string, and the placeholder is shown while
        // loading.
        Glide.with(context).load(mode.getHeadimg() == null ? "" : mode.getHeadimg()).crossFade().placeholder(R.mipmap.ic_touxiang_red).into(holder.img_head_zeren);


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // num is always 1 from this adapter. The position is the one captured when this
                // row was last bound.
                mOnDetailsListener.onDetailClickr(v, position, 1 );


            }
        });

        return convertView;
    }


    /**
     * Static so it holds no reference to the adapter. One instance lives in each row's tag.
     */
    static class ViewHolder {
        TextView name_zeren;
        TextView zhiwei_zeren;
        TextView dudaoxuexiao_zeren;
        ImageView img_head_zeren;

    }

    /**
     * Receives the tapped row view, its position and a count.
     */
    public interface onDetailListener {
        void onDetailClickr(View view, int position, int num);
    }

}
