package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a department or of a name search: avatar, name and department. The screen handles
 * the taps through the ListView.
 */
public class ZuZHiChengYuanAdapter extends BaseAdapter {
    private Context context;
    private List<ZuZhiChengYuanModel> mData = new ArrayList<>();

    public ZuZHiChengYuanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given members instead of the ones before.
     */
    public void addItems(List<ZuZhiChengYuanModel> items) {
        mData.clear();
        mData.addAll(items);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zu_zhi_cheng_yuan, parent, false);
        }
        ZuZhiChengYuanModel model = mData.get(position);
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(model.getHeadimg()), (ImageView) convertView.findViewById(R.id.iv_touxiang), R.mipmap.ic_touxiang_moren);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.checkStringBlank(model.getUser_truename()));
        ((TextView) convertView.findViewById(R.id.tv_zhiwei)).setText(StringUtil.checkStringBlank(model.getDepart_name()));
        return convertView;
    }
}
