/*
 * Shows a paged list of food purchase orders for one month, with a month picker, pull-to-refresh
 * and load-more. initView reads only_id, type and time from the intent and wires up the presenter,
 * adapter and SpringView. initData and every later trigger (picking a month, tapping the
 * empty-state view, refreshing, loading more) call presenter.jiguanFoodsOrderList with the shared
 * page and time fields. Results return through FoodsOrderListSuccess, which replaces the adapter
 * contents on page 1, appends them otherwise, and sets isLoadmore for the next scroll.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.CaiGouOrderAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;
import com.zalnonex.xxb.wxjy.contract.CaiGouOrderContract;
import com.zalnonex.xxb.wxjy.presenter.CaiGouOrderPresenter;
import com.zalnonex.xxb.wxjy.utils.DateUtil;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.Calendar;
import java.util.Date;

// 采购订单
public class CaiGouOrderActivity
        extends BaseTitleActivity<CaiGouOrderContract.CaiGouOrderPresenter>
        implements CaiGouOrderContract.CaiGouOrderView<CaiGouOrderContract.CaiGouOrderPresenter>
        , SpringView.OnFreshListener {

    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.tv_data)
    TextView tvData;

    private String only_id = "";
    private String type = "";
    private String time = "";  // 检索日期
    /**
     * One-based page number, sent as text. Every reload path resets it to 1; only onLoadmore
     * advances it.
     */
    private int page = 1;
    /**
     * Set by FoodsOrderListSuccess: true only when the last response held exactly 10 items, which
     * onLoadmore takes to mean another page may exist.
     */
    private boolean isLoadmore = false;
    private CaiGouOrderAdapter caiGouOrderAdapter;
    private TimePickerView dateTimePick;

    @Override
    public int setContentView() {
        return R.layout.activity_cai_gou_order;
    }

    @Override
    public void initView() {
        setHeadTitle("食品采购");
        setLeft(true);
        // The launching intent must carry extras; getExtras() returns null otherwise and the reads
        // below throw.
        Bundle bundle = getIntent().getExtras();
        only_id = bundle.getString("only_id");
        type = bundle.getString("type");
        time = bundle.getString("time");

        presenter = new CaiGouOrderPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // type goes to the adapter as well as into each request, so rows can be drawn per order
        // type.
        caiGouOrderAdapter = new CaiGouOrderAdapter(this, type);
        rvList.setAdapter(caiGouOrderAdapter);

        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        tvData.setText(StringUtil.times(time, "yyyy-MM"));
        // organ_id and user_id are read again from shared preferences on every request rather than
        // kept in fields.
        presenter.jiguanFoodsOrderList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id")
                , SharePreferencesUtil.getString(getTargetActivity(), "user_id")
                , only_id
                , page + ""
                , type, time);
    }

    @OnClick({R.id.rl_que_sheng_ye, R.id.rl_data_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_data_choose:
                initDatePicker();

                break;
            case R.id.rl_que_sheng_ye:
                // Tapping the empty-state view retries from the first page, and its result
                // replaces the list.
                page = 1;
                presenter.jiguanFoodsOrderList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id")
                        , SharePreferencesUtil.getString(getTargetActivity(), "user_id")
                        , only_id
                        , page + ""
                        , type, time);
                break;
        }
    }


    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based and the default Calendar is lenient, so month 1 with day
        // 0 rolls back to the last day of the previous month. endDate is today, so no future month
        // can be picked.
        startDate.set(2019, 1, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        // Only the first two of the six wheel flags in setType are on, so just year and month can
        // be chosen. The initial selection is today, not the month held in time.
        dateTimePick = new TimePickerView.Builder(getTargetActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime() is in milliseconds; keeping the first 10 digits of a 13-digit value
                // drops the last three, e.g. 1561939200123 becomes 1561939200, i.e. whole seconds.
                String ti = StringUtil.times(String.valueOf(date.getTime()).substring(0, 10), "yyyy-MM");
                // ti holds only year and month, so parsing it back drops the picked day and time.
                // The parsed long is again cut to its first 10 digits before it is stored in time
                // and sent.
                time = String.valueOf(DateUtil.formatToLong(ti, "yyyy-MM")).substring(0, 10);
                tvData.setText(ti);
                // A new month restarts paging, so the response replaces the list instead of
                // extending it.
                page = 1;
                presenter.jiguanFoodsOrderList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id")
                        , SharePreferencesUtil.getString(getTargetActivity(), "user_id")
                        , only_id
                        , page + ""
                        , type, time);

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setText("确定");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel selection to onTimeSelect above,
                                // which loads the new month; the dialog is then closed explicitly.
                                dateTimePick.returnData();
                                dateTimePick.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dateTimePick.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .build();
        dateTimePick.show();
    }


    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 and replaces the list.
        page = 1;
        presenter.jiguanFoodsOrderList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id")
                , SharePreferencesUtil.getString(getTargetActivity(), "user_id")
                , only_id
                , page + ""
                , type, time);
        // The spring animation stops right after the request is sent, not when its result arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last page was short (fewer than 10 items), page stays unchanged and no request
        // is made, but the footer is still closed below.
        if (isLoadmore) {
            page++;
            presenter.jiguanFoodsOrderList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id")
                    , SharePreferencesUtil.getString(getTargetActivity(), "user_id")
                    , only_id
                    , page + ""
                    , type, time);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void FoodsOrderListSuccess(FoodsOrderListModel foodsOrderListModel) {
        // The header shows the response's count field with a 次 suffix, independent of how many
        // rows have been loaded so far.
        tvCishu.setText(foodsOrderListModel.getData().getCount() + "次");
        // Example: a full page of 10 rows sets isLoadmore, so the next pull asks for page+1, while
        // 7 rows clears it. A final page of exactly 10 still allows one more request, which
        // returns fewer rows and clears the flag.
        if (foodsOrderListModel.getData().getList().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Only a first-page result decides the empty state. Later pages just append, and an empty
        // later page leaves the view as it was.
        if (page == 1) {
            caiGouOrderAdapter.newsItems(foodsOrderListModel.getData().getList());
            if (foodsOrderListModel.getData().getList().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            caiGouOrderAdapter.addItems(foodsOrderListModel.getData().getList());
        }
    }
}
