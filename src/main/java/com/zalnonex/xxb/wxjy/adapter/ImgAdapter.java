/*
 * GridView image adapter that reuses ImgNoCaKanAdapter's binding and adds a tap that opens every
 * image in PhotoLook at the tapped one, with keys resolved against HttpAPI.IMG_IP.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.common.HttpAPI;

import java.util.ArrayList;

/**
 * The GridView images of ImgNoCaKanAdapter, where a tap opens all of them in PhotoLook at the
 * tapped one.
 */
public class ImgAdapter extends ImgNoCaKanAdapter {

    public ImgAdapter(ArrayList<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base call inflates or reuses the row and loads its image. The listener is then set
        // again on every call, so a reused view opens the position it shows now.
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GridImgCanClickAdapter.look(context, HttpAPI.IMG_IP, mData, position);
            }
        });
        return view;
    }
}
