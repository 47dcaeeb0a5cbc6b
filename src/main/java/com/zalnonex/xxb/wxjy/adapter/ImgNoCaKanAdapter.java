package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.common.HttpAPI;

import java.util.ArrayList;

/**
 * Image grid for a GridView that only shows the images (查看 is not offered). The items are image
 * keys shown from HttpAPI.IMG_IP.
 */
public class ImgNoCaKanAdapter extends BaseAdapter {
    protected ArrayList<String> list;
    protected Context context;

    public ImgNoCaKanAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        }
        Glide.with(context).load(HttpAPI.IMG_IP + list.get(position)).placeholder(R.mipmap.ic_moren).into((ImageView) convertView);
        return convertView;
    }
}
