package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.WenTiJiLuInfoActivity;
import com.zalnonex.xxb.wxjy.bean.BxWenTiJlModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ListView rows of my problem ("1") or fault ("2") reports: text, time and images. Tapping a row
 * opens WenTiJiLuInfoActivity with the record.
 */
public class BaoXiuJiLuWenTiAdapter extends BaseAdapter {
    private List<BxWenTiJlModel> mData = new ArrayList<>();
    private Context context;
    private String type;

    public BaoXiuJiLuWenTiAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void addItems(List<BxWenTiJlModel> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baoxiu_jilu_wenti, parent, false);
        }
        final BxWenTiJlModel mode = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_context)).setText(mode.getContent());
        ((TextView) convertView.findViewById(R.id.tv_data)).setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
        GridView lPictures = (GridView) convertView.findViewById(R.id.l_pictures);
        if (StringUtil.isBlank(mode.getImg())) {
            lPictures.setVisibility(View.GONE);
        } else {
            lPictures.setVisibility(View.VISIBLE);
            lPictures.setAdapter(new ImgNoCaKanAdapter(new ArrayList<>(Arrays.asList(mode.getImg().split(","))), context));
            // The grid takes no touches, so a tap on the pictures opens the record too.
            lPictures.setEnabled(false);
        }
        convertView.findViewById(R.id.ll_con).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WenTiJiLuInfoActivity.class);
                intent.putExtra("model", mode);
                intent.putExtra("title", "1".equals(type) ? "问题报修" : "故障报修");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
