package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.JieShouRenNewsActivity;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView of members to pick as recipients: check box, avatar, name and department. The screen
 * toggles a member's select flag and refreshes; the box follows the flag.
 */
public class JieShouRenAdapter extends BaseAdapter {
    private Context context;
    private List<ZuZhiChengYuanModel> myLiveList = new ArrayList<>();

    public JieShouRenAdapter(Context context) {
        this.context = context;
    }

    public List<ZuZhiChengYuanModel> getMyLiveList() {
        return myLiveList;
    }

    /**
     * Shows list, after the rows already there when add is true, instead of them otherwise.
     * Members already among the chosen recipients (JieShouRenNewsActivity.chengyuans, matched by
     * user id) come in selected.
     */
    public void notifyAdapter(List<ZuZhiChengYuanModel> list, boolean add) {
        if (!add) {
            myLiveList.clear();
        }
        for (ZuZhiChengYuanModel model : list) {
            for (ZuZhiChengYuanModel chosen : JieShouRenNewsActivity.chengyuans) {
                if (chosen.getUser_id() == model.getUser_id()) {
                    model.setSelect(true);
                }
            }
            myLiveList.add(model);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myLiveList.size();
    }

    @Override
    public Object getItem(int position) {
        return myLiveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jie_shou_ren, parent, false);
        }
        ZuZhiChengYuanModel model = myLiveList.get(position);
        ((ImageView) convertView.findViewById(R.id.check_select)).setImageResource(model.isSelect() ? R.mipmap.check_box_on : R.mipmap.check_box_off);
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(model.getHeadimg()), (ImageView) convertView.findViewById(R.id.iv_touxiang), R.mipmap.ic_touxiang_moren);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.checkStringBlank(model.getUser_truename()));
        ((TextView) convertView.findViewById(R.id.tv_zhiwei)).setText(StringUtil.checkStringBlank(model.getDepart_name()));
        return convertView;
    }
}
