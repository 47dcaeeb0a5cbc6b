/*
 * Shows one sample-retention record for an order: it reads order_id from the launching intent and
 * asks the presenter for the record, together with the user id stored at login. When the presenter
 * calls LiuyangSuccess, it fills in the title, the formatted creation time and a six-column grid
 * built from a comma-separated URL string. initView must run before initData, because it creates
 * the presenter and adapter that the request and the callback use.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.LiuYangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LiuyangModel;
import com.zalnonex.xxb.wxjy.contract.LiuYangContract;
import com.zalnonex.xxb.wxjy.presenter.LiuYangPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 机关留样
 */

public class LiuYangActivity extends BaseTitleActivity<LiuYangContract.LiuYangPresenter> implements LiuYangContract.LiuYangView<LiuYangContract.LiuYangPresenter> {

    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rcv_url)
    RecyclerView rcvUrl;
    private String order_id = "";
    private LiuYangAdapter liuYangAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_liu_yang;
    }

    @Override
    public void initView() {
        setHeadTitle("查看留样");
        setLeft(true);
        // Requires the launching intent to carry extras holding "order_id"; the field keeps its
        // empty default only until this line runs.
        order_id = getIntent().getExtras().getString("order_id");

        presenter = new LiuYangPresenter(this);

        // Six spans per row, so seven URLs fill one full row and one item of a second row.
        rcvUrl.setLayoutManager(new GridLayoutManager(this, 6));
        liuYangAdapter = new LiuYangAdapter(this);
        rcvUrl.setAdapter(liuYangAdapter);
    }

    @Override
    public void initData() {
        // "user_id" is the value LoginActivity and LoginBindingActivity write on a successful
        // login.
        presenter.jiguanLiuyang(order_id, SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
    }

    @Override
    public void LiuyangSuccess(LiuyangModel liuyangModel) {
        tvContext.setText(StringUtil.checkStringBlank(liuyangModel.getData().getTitle()));
        tvData.setText(StringUtil.getIntegerTime(liuyangModel.getData().getCreate_time(), "yyyy-MM-dd HH:mm"));
        // A blank URL string hides the grid entirely, and the adapter gets no items.
        if (StringUtil.isBlank(liuyangModel.getData().getUrl())) {
            rcvUrl.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," yields two items, while
            // ",a.jpg" yields an empty first item.
            String[] split = liuyangModel.getData().getUrl().split("\\,");
            // Arrays.asList gives a fixed-size view over the array; copying it into an ArrayList
            // hands the adapter an ordinary resizable list.
            ArrayList<String> aa = new ArrayList<>();
            List<String> list = Arrays.asList(split);
            aa.addAll(list);
            liuYangAdapter.addItems(aa);
            liuYangAdapter.setType(liuyangModel.getData().getType());
        }

    }
}
