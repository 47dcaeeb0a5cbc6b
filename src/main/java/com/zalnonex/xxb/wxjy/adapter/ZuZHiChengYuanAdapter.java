/*
 * Fills member rows with an avatar loaded in round form, the member's full name and department.
 * Each addItems call replaces the whole list, so a new department or a new search result is shown
 * on its own.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.List;

/**
 * Members of a department or of a name search: avatar, name and department. The screen handles
 * the taps through the ListView. JieShouRenAdapter adds the check box.
 */
public class ZuZHiChengYuanAdapter extends ListRowsAdapter<ZuZhiChengYuanModel> {

    public ZuZHiChengYuanAdapter(Context context) {
        this(context, R.layout.item_zu_zhi_cheng_yuan);
    }

    /**
     * Package-private, so a subclass in this package can supply a layout with extra views and keep
     * this bind for the shared ones.
     */
    ZuZHiChengYuanAdapter(Context context, int layout) {
        super(context, layout);
    }

    /**
     * Shows the given members instead of the ones before.
     */
    @Override
    public void addItems(List<ZuZhiChengYuanModel> items) {
        // Without this clear, the parent's append would leave the previous department's members
        // above the new ones.
        mData.clear();
        super.addItems(items);
    }

    @Override
    void bind(View convertView, int position, ZuZhiChengYuanModel model) {
        // checkStringBlank runs on the head image URL before it reaches GlideUtils, and the
        // default head mipmap is passed along with it.
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(model.getHeadimg()), (ImageView) convertView.findViewById(R.id.iv_touxiang), R.mipmap.ic_touxiang_moren);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.checkStringBlank(model.getUser_truename()));
        ((TextView) convertView.findViewById(R.id.tv_zhiwei)).setText(StringUtil.checkStringBlank(model.getDepart_name()));
    }
}
