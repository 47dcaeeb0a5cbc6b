/*
 * Binds each score group as a title and one text block, with one line per sub item giving its name
 * and score in parentheses. No nested list is used; the lines are joined with newlines in
 * onBindViewHolder.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Score groups of a school that has not submitted yet: the group title over its items, one line
 * each with the full score, e.g. "安全制度(10分)". Nothing has been scored, so no scores follow.
 */
public class DuDaoLookInfoWeiTiJiaoAdapter extends RecyclerRowsAdapter<LookDetailModel.DataBean.GroupBean, DuDaoLookInfoWeiTiJiaoAdapter.ViewHolder> {
    private Viewable viewable;

    public DuDaoLookInfoWeiTiJiaoAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.item_du_dao_look_info_wei_ti_jiao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()));
        StringBuilder sb = new StringBuilder();
        // A group with no sub items gives an empty text block.
        for (LookDetailModel.DataBean.GroupBean.SubBean sub : mData.get(position).getSub()) {
            // A newline goes only before the second and later items, so the text never ends with a
            // blank line.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            // Example: title "安全制度" with score "10" becomes "安全制度(10分)".
            sb.append(StringUtil.checkStringBlank(sub.getType_title())).append("(").append(StringUtil.checkStringBlank(sub.getScore())).append("分)");
        }
        holder.tvContext.setText(sb);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_context)
        TextView tvContext;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
