/*
 * GridView adapter that only shows images: each item is an image key loaded from HttpAPI.IMG_IP
 * into the row view, with no tap action.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.common.HttpAPI;

import java.util.ArrayList;

/**
 * Image grid for a GridView that only shows the images (查看 is not offered). The items are image
 * keys shown from HttpAPI.IMG_IP.
 */
public class ImgNoCaKanAdapter extends ListRowsAdapter<String> {

    public ImgNoCaKanAdapter(ArrayList<String> list, Context context) {
        super(context, R.layout.item_img);
        // The caller's list itself becomes mData, not a copy, so later changes to that list show
        // after the next refresh.
        mData = list;
    }

    @Override
    void bind(View convertView, int position, String item) {
        // The row view is cast to ImageView, so item_img must have the image as its root view.
        Glide.with(context).load(HttpAPI.IMG_IP + item).placeholder(R.mipmap.ic_moren).into((ImageView) convertView);
    }
}
