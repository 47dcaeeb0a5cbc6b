/*
 * Lists the parts used on a repair in the shared title row, each with its unit price and count.
 * getZongjia gives the total cost of all the parts.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Parts used on a repair: name, count and unit price. getZongjia sums count times price.
 */
public class PeiJianAdapter extends TitleRowsAdapter<WxDataModel.DataBean.PartsBean> {
    public PeiJianAdapter(Context context) {
        super(context);
    }

    /**
     * Adds count times price over all parts. For example, two parts at 30 and one at 15 give 2×30
     * + 1×15 = 75. An empty list gives 0.
     */
    public int getZongjia() {
        int zongjia = 0;
        for (WxDataModel.DataBean.PartsBean bean : mData) {
            zongjia += bean.getNum() * bean.getPrice();
        }
        return zongjia;
    }

    @Override
    public void onBindViewHolder(@NonNull TaiZhangAdapter.ViewHolder holder, int position) {
        WxDataModel.DataBean.PartsBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getName()));
        // The price comes first and the count second, so a row reads like "30元 × 2".
        holder.tvZhuangtai.setText(bean.getPrice() + "元 × " + bean.getNum());
    }
}
