/*
 * Lists foods items for a chosen month with search and paging, using
 * CaiGouSchoolPresenter.jiguanFoodsList with type "2" and CaiGouSchoolAdapter for the rows.
 * initView must run before initData because it creates the presenter and wires the search box,
 * pull container and list. The fields sousuo, page, type and time are shared by every request
 * site. Search, month pick, refresh and load-more update them and call the presenter, and
 * FoodsListSuccess decides from page whether to replace or append.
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

public class CaiGouStoreFragment extends BaseFragment<CaiGouSchoolContract.CaiGouSchoolPresenter> implements CaiGouSchoolContract.CaiGouSchoolView<CaiGouSchoolContract.CaiGouSchoolPresenter>, SpringView.OnFreshListener {

    /**
     * Kept as a field because the confirm and cancel listeners created in customLayout run later
     * and need the built picker, which is assigned only after build completes.
     */
    private TimePickerView dateTimePick;
    /**
     * Seconds-style timestamp of the selected month. It is produced by keeping the first 10 digits
     * of a long, so a 13-digit millisecond value becomes a 10-digit seconds value.
     */
    private String time = "";
    /**
     * The most recently submitted search text. Refresh, load-more and month changes reuse it.
     */
    private String sousuo = "";
    private String type = "2";
    private int page = 1;
    /**
     * Updated from each reply: true only when exactly 10 rows came back.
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
                // Accepts the enter key or the search action, and only when a KeyEvent is present.
                // Returning false lets the editor's default handling continue.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        hintKeyBoard();
                        // Resetting to page 1 makes the reply replace the current rows instead of
                        // appending.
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
        // The "yyyy-MM" text shown in tvData is parsed back to a long and cut to 10 characters,
        // which requires at least 10 digits.
        time = String.valueOf(DateUtil.formatToLong(t, "yyyy-MM")).substring(0, 10);//转时间戳
        tvData.setText(t);
        prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);

    }

    @OnClick({R.id.rl_data_choose, R.id.rl_que_sheng_ye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_data_choose:
                hintKeyBoard();
                initDatePicker();
                break;
            // Unlike the date row, a tap on the empty placeholder triggers no reload here.
            case R.id.rl_que_sheng_ye:
                break;
        }
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Month index 1 is the second month, and day 0 is rolled back by the lenient Calendar to
        // the last day of the month before.
        startDate.set(2019, 1, 0);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the current day, so future months cannot be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        // 时间选择器 ，自定义布局
        dateTimePick = new TimePickerView.Builder(getTargetActivity(), new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked millisecond value is cut to seconds, formatted as "yyyy-MM" and
                // parsed back, so time is derived from the displayed month text.
                String ti = StringUtil.times(String.valueOf(date.getTime()).substring(0, 10), "yyyy-MM");
                time = String.valueOf(DateUtil.formatToLong(ti, "yyyy-MM")).substring(0, 10);//转时间戳
                tvData.setText(ti);
                // Paging restarts because the month changed.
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
                        // returnData delivers the selected value to onTimeSelect, which sends the
                        // request, and then the dialog is dismissed. Cancel dismisses without
                        // sending anything.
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
        // The indicator is finished immediately after the request is sent rather than in the reply
        // callback.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // A further page is asked for only after a full reply. For example, 10 rows on page 2
        // moves to page 3, while 3 rows leaves page at 2.
        if(isLoadmore){
            page++;
            prsenter.jiguanFoodsList(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), SharePreferencesUtil.getString(getTargetActivity(), "user_id"), sousuo, page + "", type, time);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void FoodsListSuccess(FoodsListModel foodsListModel) {
        // The adapter receives the current month timestamp before any rows are set or added.
        caiGouSchoolAdapter.setTime(time);

        if (foodsListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 swaps in the new rows and shows the placeholder only for an empty reply. Other
        // pages are appended.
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
