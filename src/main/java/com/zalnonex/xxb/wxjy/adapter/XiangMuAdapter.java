/*
 * Lists the service items of one repair as title rows, each row showing the item's name and its
 * price followed by the yuan sign, and adds those prices up for the screen that holds the list.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Service items of a repair: name and price. getZongjia sums the prices.
 */
public class XiangMuAdapter extends TitleRowsAdapter<WxDataModel.DataBean.SrevicesBean> {
    public XiangMuAdapter(Context context) {
        super(context);
    }

    public int getZongjia() {
        // An empty list gives 0. Items priced 50, 30 and 20 give 100.
        int zongjia = 0;
        for (WxDataModel.DataBean.SrevicesBean bean : mData) {
            zongjia += bean.getPrice();
        }
        return zongjia;
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getName()));
        holder.tvZhuangtai.setText(mData.get(position).getPrice() + "元");
    }
}
