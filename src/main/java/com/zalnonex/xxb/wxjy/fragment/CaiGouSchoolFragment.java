/*
 * Shows a paged, searchable list of foods items for a chosen month, fetched through
 * CaiGouSchoolPresenter.jiguanFoodsList and drawn by CaiGouSchoolAdapter. initView creates the
 * presenter, list, pull container and search listener, so it must run before initData, which sets
 * the current month and loads the first page. Every request sends the stored organ_id and user_id
 * together with the shared fields sousuo, page, type and time. Search, month pick, refresh and
 * load-more each change those fields before requesting. FoodsListSuccess replaces or appends rows
 * depending on page.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.CaiGouSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.FoodsListModel;
import com.zalnonex.xxb.wxjy.contract.CaiGouSchoolContract;
import com.zalnonex.xxb.wxjy.presenter.CaiGouSchoolPresenter;
import com.zalnonex.xxb.wxjy.utils.DateUtil;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.Calendar;
import java.util.Date;

public class CaiGouSchoolFragment extends BaseFragment<CaiGouSchoolContract.CaiGouSchoolPresenter> implements CaiGouSchoolContract.CaiGouSchoolView<CaiGouSchoolContract.CaiGouSchoolPresenter>, SpringView.OnFreshListener {

    /**
     * Held in a field so the click listeners built inside the picker's custom layout can reach the
     * picker, which is assigned only after build returns.
     */
    private TimePickerView dateTimePick;
    /**
     * Timestamp string for the selected month, made by keeping the first 10 digits of a
     * millisecond value. A 13-digit millisecond count loses its last three digits, giving seconds.
     */
    private String time = "";
    /**
     * The last submitted search text. It is kept for refresh, load-more and month changes until
     * the next search.
     */
    private String sousuo = "";
    private String type = "1";
    private int page = 1;
    /**
     * True only when the latest reply held exactly 10 rows.
     */
    private boolean isLoadmore = false;
    private CaiGouSchoolAdapter caiGouSchoolAdapter;

    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cai_gou_school;
    }

    @Override
    public void initView(View view) {
        prsenter = new CaiGouSchoolPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        caiGouSchoolAdapter = new CaiGouSchoolAdapter(this);
        rvList.setAdapter(caiGouSchoolAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
        searOnChClick();
    }

    private void searOnChClick() {
        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the plain enter key and the search action are accepted, but a request is
                // sent only when a KeyEvent accompanies the action. Returning false leaves the
                // action unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        hintKeyBoard();
                        // A new search restarts at page 1 so the reply replaces the list rather
                        // than appending to it.
                        page = 1;
                        sousuo = v.getText().toString();
                        prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        String t = DateUtil.getSystemTime("yyyy-MM");
        // Parses the displayed "yyyy-MM" text back to a long and keeps its first 10 characters.
        // This assumes the value has at least 10 digits.
        time = String.valueOf(DateUtil.formatToLong(t, "yyyy-MM")).substring(0, 10);//转时间戳
        tvData.setText(t);
        // page is not reset here and still holds its initial value of 1 on the first load.
        prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);

    }

    @OnClick({R.id.rl_data_choose, R.id.rl_que_sheng_ye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_data_choose:
                hintKeyBoard();
                initDatePicker();
                break;
            // Tapping the empty placeholder reloads page 1 with the current search text and month.
            case R.id.rl_que_sheng_ye:
                page = 1;
                prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
                break;
        }
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // With Calendar's lenient default, day 0 rolls back to the last day of the previous month,
        // because month index 1 means the second month.
        startDate.set(2019,  1, 0);
        Calendar endDate = Calendar.getInstance();
        // The range ends today, so no later month can be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        // 时间选择器 ，自定义布局
        dateTimePick = new TimePickerView.Builder(getTargetActivity(), new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Takes the picked instant in seconds, formats it as "yyyy-MM", and parses that
                // text back. As a result, time follows the month shown in tvData rather than the
                // exact instant picked.
                String ti = StringUtil.times(String.valueOf(date.getTime()).substring(0, 10), "yyyy-MM");
                time = String.valueOf(DateUtil.formatToLong(ti, "yyyy-MM")).substring(0, 10);//转时间戳
                tvData.setText(ti);
                // A new month restarts paging so the reply replaces the list.
                page = 1;
                prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setText("确定");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel value to onTimeSelect, which sends
                        // the request before the dialog closes. Cancel only dismisses, so nothing
                        // is sent.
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
        }).setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(false).build();
        dateTimePick.show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
        // Closes the pull indicator straight after sending the request, not when the reply
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Another page is requested only if the previous reply was full. For example, 10 rows on
        // page 1 leads to a page 2 request, while 4 rows sends nothing.
        if (isLoadmore) {
            page++;
            prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void FoodsListSuccess(FoodsListModel foodsListModel) {
        // The adapter receives the month timestamp before the rows are set, so rows are bound
        // using the month the reply was requested for.
        caiGouSchoolAdapter.setTime(time);
        if (foodsListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }

        // Page 1 replaces the list and shows the placeholder only when the reply is empty. Later
        // pages append, and an empty later page leaves the list unchanged.
        if (page == 1) {
            caiGouSchoolAdapter.newsItems(foodsListModel.getData());
            if (foodsListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            caiGouSchoolAdapter.addItems(foodsListModel.getData());
        }
    }
}
