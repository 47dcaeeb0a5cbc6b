/*
 * ListView adapter for picking recipients, built on ZuZHiChengYuanAdapter's member row and adding
 * a check box drawn from each member's select flag. notifyAdapter fills or extends the list and
 * marks members already in JieShouRenNewsActivity.chengyuans as selected. The screen reads and
 * toggles the flags through getMyLiveList and refreshes to redraw the boxes.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.JieShouRenNewsActivity;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;

import java.util.List;

/**
 * ListView of members to pick as recipients: check box, avatar, name and department. The screen
 * toggles a member's select flag and refreshes; the box follows the flag.
 */
public class JieShouRenAdapter extends ZuZHiChengYuanAdapter {

    public JieShouRenAdapter(Context context) {
        super(context, R.layout.item_jie_shou_ren);
    }

    public List<ZuZhiChengYuanModel> getMyLiveList() {
        // This is the adapter's own list, so flags the screen sets on these models are what the
        // next bind draws.
        return mData;
    }

    /**
     * Shows list, after the rows already there when add is true, instead of them otherwise.
     * Members already among the chosen recipients (JieShouRenNewsActivity.chengyuans, matched by
     * user id) come in selected.
     */
    public void notifyAdapter(List<ZuZhiChengYuanModel> list, boolean add) {
        if (!add) {
            mData.clear();
        }
        for (ZuZhiChengYuanModel model : list) {
            for (ZuZhiChengYuanModel chosen : JieShouRenNewsActivity.chengyuans) {
                // This is checked for every chosen recipient; a member not found keeps the select
                // value it arrived with.
                if (chosen.getUser_id() == model.getUser_id()) {
                    model.setSelect(true);
                }
            }
            // Models are added as given, so the select flag set here stays on the caller's objects
            // too.
            mData.add(model);
        }
        notifyDataSetChanged();
    }

    @Override
    void bind(View convertView, int position, ZuZhiChengYuanModel model) {
        ((ImageView) convertView.findViewById(R.id.check_select)).setImageResource(model.isSelect() ? R.mipmap.check_box_on : R.mipmap.check_box_off);
        super.bind(convertView, position, model);
    }
}
