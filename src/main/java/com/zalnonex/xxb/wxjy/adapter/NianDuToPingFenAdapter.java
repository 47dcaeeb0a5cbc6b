/*
 * Lets the user enter a score for each item of one annual-evaluation module. Each row's EditText
 * gets one TextWatcher when the row is created. That watcher writes the trimmed text into the
 * score of whichever item the holder shows at that moment, so mData always holds what was typed.
 * The hosting screen reads the items back through pingfenData. It calls isZanCun before saving a
 * draft and isPingfen before submitting. setAllScore has to be called first, or the total check
 * uses the default limit.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.utils.MoneyValueFilter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

import java.util.List;

/**
 * Items of an annual-evaluation module, each with a score field. What is typed goes straight into
 * the item's score; the checks before saving or submitting are here.
 */
public class NianDuToPingFenAdapter extends RecyclerRowsAdapter<QupingfenlistModel.DataBean.ListBean, NianDuToPingFenAdapter.ViewHolder> {
    private Context context;
    /**
     * The module's full score; the item scores together may not go above it.
     */
    private String allScore = "0";

    public NianDuToPingFenAdapter(Context context) {
        this.context = context;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    /**
     * Returns the live list, not a copy, so the caller gets exactly the scores typed into the
     * rows.
     */
    public List<QupingfenlistModel.DataBean.ListBean> pingfenData() {
        return mData;
    }

    /**
     * A draft can be saved once at least one item has a score.
     */
    public boolean isZanCun() {
        // Returns true at the first item with a score; an empty list gives false.
        for (QupingfenlistModel.DataBean.ListBean bean : mData) {
            if (!StringUtil.isBlank(bean.getScore())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Submitting needs every item scored and the sum within the module's full score; otherwise
     * the user is told why and false comes back.
     */
    public boolean isPingfen() {
        if (mData.isEmpty()) {
            ToastUtils.showCenter(context, "暂无评分相关数据~");
            return false;
        }
        // For example, an allScore of "10" with scores "4" and "5" sums to 9 and passes. Scores
        // "4" and "7" sum to 11, so the user is told the maximum is 10.
        double sum = 0;
        for (QupingfenlistModel.DataBean.ListBean bean : mData) {
            // The loop stops at the first item without a score, so the message names only that
            // item.
            if (StringUtil.isBlank(bean.getScore())) {
                ToastUtils.showCenter(context, "请为" + StringUtil.checkStringBlank(bean.getType_title()) + "评分");
                return false;
            }
            sum += StringUtil.checkStringBlankDouble(bean.getScore());
        }
        if (sum > StringUtil.checkStringBlankDouble(allScore)) {
            ToastUtils.showCenter(context, "总分最大为" + allScore + "分");
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nian_du_to_ping_fen, parent, false));
        // The filter is set once per holder here rather than in onBindViewHolder, so recycling a
        // row does not stack filters.
        holder.edPingfen.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The watcher is attached at creation, so each EditText keeps exactly one. Attaching one
        // per bind would pile them up, and a single edit would then write into several items.
        holder.edPingfen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The holder is bound to a row only while it shows one; setText in bind runs while
                // the holder still points at that row, so it writes the same value back.
                int po = holder.getAdapterPosition();
                // The holder has no adapter position while it is detached or its row has been
                // removed. In that case the text belongs to no item and is dropped.
                if (po != RecyclerView.NO_POSITION) {
                    mData.get(po).setScore(s.toString().trim());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()));
        holder.edPingfen.setText(StringUtil.checkStringBlank(mData.get(position).getScore()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ed_pingfen)
        EditText edPingfen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
