/*
 * Collects a leave request on one screen and posts it to a server. onCreate binds the views, then
 * lifecycle hooks set up the header, the leave-type list, the CC grid and the click listeners; at
 * start the screen also fetches this month's request count for a banner line. The approver comes
 * back from ZuZhiJiaGouActivity through onActivityResult. CC members live in the static list
 * JieShouRenNewsActivity.chengyuans, which the grid, the picker and the submit request all share,
 * and which is cleared when the screen is left or a submit reply is parsed. Submit checks five
 * fields, then sends the form and opens the record details on success.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ChaoSongRenGridAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.LeaveClassModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.DatePickerDialog;
import com.zalnonex.xxb.wxjy.utils.DateUtil;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.SteerReplyGridView;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveActivity extends BaseOldActivity implements View.OnClickListener {

    @BindView(R.id.app_left_img)
    ImageView appLeftImg;
    @BindView(R.id.app_nav_title)
    TextView appNavTitle;
    @BindView(R.id.app_right_Txt)
    TextView appRightTxt;
    @BindView(R.id.times_leave)
    TextView timesLeave;
    @BindView(R.id.txt_leave_class)
    TextView txtLeaveClass;
    @BindView(R.id.lay_leave_class)
    RelativeLayout layLeaveClass;
    @BindView(R.id.txt_time_start)
    TextView txtTimeStart;
    @BindView(R.id.lay_time_start)
    RelativeLayout layTimeStart;
    @BindView(R.id.txt_time_end)
    TextView txtTimeEnd;
    @BindView(R.id.lay_time_end)
    RelativeLayout layTimeEnd;
    @BindView(R.id.txt_time_total)
    EditText txtTimeTotal;
    @BindView(R.id.head_shenpiren)
    ImageView headShenpiren;
    @BindView(R.id.leave_submit)
    TextView leaveSubmit;
    @BindView(R.id.txt_shenpiren)
    TextView txtShenpiren;
    @BindView(R.id.photo_del)
    ImageView photoDel;
    @BindView(R.id.noScrollgridview)
    SteerReplyGridView noScrollgridview;
    private String shenpiren;
    /**
     * User id of the chosen approver, sent as shenpirenid; it stays 0 until a result for request
     * code 30 arrives, and the delete icon does not reset it.
     */
    private int jieshourenId;
    private ZuZhiChengYuanModel jieshou_chengyuan;
    private ChaoSongRenGridAdapter adapter;
    /**
     * Eight leave-type labels; initView wraps each in a LeaveClassModel, so the bottom sheet shows
     * them in this order and the chosen label is sent verbatim as qingjiatype.
     */
    String[] strs = {"事假", "病假", "年假", "调休", "婚假", "产假", "陪产假", "路途假"};
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView recyclerView;
    private QuickAdapter quickAdapter;
    private List<LeaveClassModel> list = new ArrayList<>();
    private Dialog dateDialog;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * 0 when the screen opened before noon, 1 from noon on; passed to the date picker as its
     * initial half-day selection.
     */
    private int isShangWu = 0;
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        // Binding must come before init() so the @BindView fields are filled when the setup code
        // touches them.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Toggles rather than hides the soft keyboard; its only caller is the duration field's editor
     * action, when the keyboard is expected to be open.
     */
    private void hideKeyBoard() {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //如果开启
            imm.toggleSoftInput(1, InputMethodManager.HIDE_NOT_ALWAYS);
            //关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                dispatchTouchEvent = true;
            } else {
                dispatchTouchEvent = onTouchEvent(ev);
            }
        }
        return dispatchTouchEvent;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch point lies strictly
     * outside its window rectangle; a touch exactly on an edge counts as outside, and a null or
     * non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView() {
        // Progress dialog shown on submit and dismissed in the submit reply handler.
        dialog = new CustomProgressDialog(this);
        txtTimeTotal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor actions that come with a key event (event non-null) and IME_NULL or
                // the search action toggle the keyboard; returning false leaves the default
                // handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        hideKeyBoard();
                    }
                }
                return false;
            }
        });
        // The month count is fetched only when a network is available; otherwise the banner is
        // left untouched.
        if (Utils.isNetworkAvalible(this)) {
            getLeaveCount();
        }
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        // Date.getHours gives the local hour 0 to 23, so the else branch covers every afternoon
        // hour.
        int hours = date.getHours();
        if (hours < 12) {
            isShangWu = 0;
        } else if (hours < 24) {
            isShangWu = 1;
        }


        appLeftImg.setImageResource(R.mipmap.ic_back_white);
        appNavTitle.setText("请假");
        appRightTxt.setText("请假记录");
        photoDel.setVisibility(View.INVISIBLE);
        DisplayMetrics outmetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outmetrics);
        int width = outmetrics.widthPixels;
        // Splits the width left after 410 pixels into four; on a 1080-pixel screen that is (1080 -
        // 410) / 4 = 167, giving a horizontal spacing of 83.
        int itemWith = (width - 410) / 4;
        noScrollgridview.setHorizontalSpacing(itemWith / 2);
        noScrollgridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // The list is built once here and reused by every bottom sheet that dialogSet opens.
        for (String s : strs) {
            LeaveClassModel leaveClassModel = new LeaveClassModel();
            leaveClassModel.setClassTitle(s);
            list.add(leaveClassModel);
        }
        adapter = new ChaoSongRenGridAdapter(this, new ChaoSongRenGridAdapter.onAddPicListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                // Type 0 opens the CC picker with request 50 and hides the keyboard using the
                // current focus; type 1 removes the tapped member from the shared static list and
                // redraws the grid from it.
                if (type == 0) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("biaoshi", "chaosongrenbiaoshi");
                    intent2.setClass(LeaveActivity.this, JieShouRenNewsActivity.class);
                    startActivityForResult(intent2, 50);

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //得到InputMethodManager的实例
                    inputManager.hideSoftInputFromWindow(LeaveActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else if (type == 1) {
                    JieShouRenNewsActivity.chengyuans.remove(position);
                    adapter.setList(JieShouRenNewsActivity.chengyuans);
                }
            }
        }, new ChaoSongRenGridAdapter.onPicClickListener() {
            @Override
            public void onPicClick(View view, int position) {

            }
        });
        noScrollgridview.setAdapter(adapter);
    }

    /**
     * Sends the user id from preferences and, on code "1", shows data + 1 as the number of the
     * request being made: a reply with data 2 shows 3, and a missing data field shows 1 because
     * optInt falls back to 0. Parse errors are only printed.
     */
    private void getLeaveCount() {
        Map<String, String> map = new HashMap<>();
        map.put("qingjiarenid", SharePreferencesUtil.getString(this, "user_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("code").equals("1")) {
                        int num = jsonObject.optInt("data") + 1;
                        timesLeave.setText("这是本月第" + num + "次提交请假申请");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://api.campus-portal.example/v1/qingjiacount?", map);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        appLeftImg.setOnClickListener(this);
        appRightTxt.setOnClickListener(this);

        layLeaveClass.setOnClickListener(this);
        layTimeStart.setOnClickListener(this);
        layTimeEnd.setOnClickListener(this);
        headShenpiren.setOnClickListener(this);
        photoDel.setOnClickListener(this);
        leaveSubmit.setOnClickListener(this);
    }

    @Override
    protected void initRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_img:
                // Clears the shared CC list before finishing so these selections are not carried
                // to the next screen that reads the list.
                JieShouRenNewsActivity.chengyuans.clear();
                finish();
                break;
            case R.id.app_right_Txt:
                startActivity(new Intent(this, LeaveRecordActivity.class));
                break;

            case R.id.lay_leave_class:
                dialogSet();
                break;
            case R.id.lay_time_start:
                // Both date pickers open at today's date: it is formatted as yyyy-MM-dd and turned
                // into a list by DateUtil, and the boolean picks which text view receives the
                // result.
                showDateDialog(DateUtil.getDateForString(simpleDateFormat.format(date)), true);
                break;
            case R.id.lay_time_end:
                showDateDialog(DateUtil.getDateForString(simpleDateFormat.format(date)), false);
                break;
            case R.id.head_shenpiren:
                Intent intent2 = new Intent();
                intent2.putExtra("biaoshi", "leavebiaoshi");
                intent2.setClass(LeaveActivity.this, ZuZhiJiaGouActivity.class);
                startActivityForResult(intent2, 30);
                break;
            case R.id.photo_del:
                // Resets the approver avatar, hides the delete icon and blanks the name, so the
                // submit check for an approver fails again.
                headShenpiren.setImageResource(R.mipmap.ic_add_yuan);
                photoDel.setVisibility(View.INVISIBLE);
                txtShenpiren.setText("");
                break;
            case R.id.leave_submit:
                // Checks run in form order and stop at the first blank field with its own toast;
                // for the approver only the name text is checked, not jieshourenId.
                if (StringUtil.isBlank(txtLeaveClass.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择请假类型");
                    return;
                }
                if (StringUtil.isBlank(txtTimeStart.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择开始时间");
                    return;
                }
                if (StringUtil.isBlank(txtTimeEnd.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择结束时间");
                    return;
                }
                if (StringUtil.isBlank(txtTimeTotal.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写时长");
                    return;
                }
                if (StringUtil.isBlank(txtShenpiren.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择审批人");
                    return;
                }
                if (Utils.isNetworkAvalible(this)) {
                    dialog.show();
                    addApplyQinaJia();
                } else {
                    ToastUtil.showShort(this, "网络链接失败，请检查网络!");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The static CC list is cleared here too, as for the toolbar back icon.
        JieShouRenNewsActivity.chengyuans.clear();
        super.onBackPressed();
    }

    /**
     * Holds the CC user ids of the latest submit; it is rebuilt on each submit so ids from an
     * earlier attempt are not repeated.
     */
    JSONArray array = new JSONArray();

    private void addApplyQinaJia() {

        Map<String, String> map = new HashMap<>();
        map.put("starttime", txtTimeStart.getText().toString().trim());
        map.put("endtime", txtTimeEnd.getText().toString().trim());
        map.put("tianshu", txtTimeTotal.getText().toString().trim());
        map.put("from_id", SharePreferencesUtil.getString(this, "user_id"));
        map.put("qingjiatype", txtLeaveClass.getText().toString().trim());
        // Concatenation turns the int id into its decimal text, so 57 becomes "57".
        map.put("shenpirenid", jieshourenId + "");

        array = new JSONArray();
        // Each CC member's user id goes into a JSON array sent as text, so two members give a
        // two-element array and an empty list gives "[]".
        for (int i = 0; i < JieShouRenNewsActivity.chengyuans.size(); i++) {
            array.put(JieShouRenNewsActivity.chengyuans.get(i).getUser_id());
        }
        map.put("chaosongrenid", array.toString());
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // Dismissed before parsing so the spinner closes whatever the reply holds.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    if (ob.getString("code").equals("1")) {
                        ToastUtil.showShort(LeaveActivity.this, ob.getString("msg"));
                        // data is read as a string and parsed again as an object; its
                        // shenpibianhao is passed to the details screen, and a missing key throws
                        // into the catch, so no screen opens.
                        JSONObject jsonObject = new JSONObject(ob.getString("data"));
                        Intent intent4 = new Intent();
                        intent4.setClass(LeaveActivity.this, LeaveRecordDetailsActivity.class);
                        intent4.putExtra("typed", "qingjia");
                        intent4.putExtra("qingJiaId", jsonObject.getString("shenpibianhao"));
                        startActivity(intent4);
                        finish();
                    } else {
                        ToastUtil.showShort(LeaveActivity.this, ob.getString("msg"));
                    }
                    // The shared CC list is cleared after any parsed reply, success or not, but
                    // not when parsing throws.
                    JieShouRenNewsActivity.chengyuans.clear();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://api.campus-portal.example/v1/addApply?", map, "POST");

    }

    /**
     * Builds a fresh picker on each call, preselected with the first three entries of date, each
     * lowered by one, and with isShangWu for the half-day.
     */
    private void showDateDialog(List<Integer> date, final boolean start) {
        final DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder
                .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDateSelected(int[] dates) {
                        // Pads month and day to two digits and appends a half-day label after two
                        // spaces: month 3 becomes "03", month 11 stays "11", and dates[3] of 0
                        // picks the morning label while any other value picks the afternoon one.
                        String time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]) + "  " + (dates[3] == 0 ? "上午" : "下午");
                        if (start) {
                            txtTimeStart.setText(time);
                        } else {
                            txtTimeEnd.setText(time);
                        }
                    }
                })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1)
                .setSelectShangWu(isShangWu);
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 40 for request 30 carries the approver; its id, name and avatar (drawn circular,
        // with a default placeholder while loading) fill the approver row, and the delete icon
        // becomes visible.
        if (requestCode == 30 && resultCode == 40) {
            jieshou_chengyuan = (ZuZhiChengYuanModel) data.getSerializableExtra("model_jieshouren");
            jieshourenId = jieshou_chengyuan.getUser_id();
            txtShenpiren.setText(jieshou_chengyuan.getUser_truename());
            shenpiren = jieshou_chengyuan.getHeadimg();
            Glide.with(this).load(shenpiren).crossFade().transform(new GlideCircleTransform(this))
                    .placeholder(R.mipmap.ic_touxiang_moren).into(headShenpiren);
            photoDel.setVisibility(View.VISIBLE);
        }
        // The CC picker edits the shared static list itself, so this branch only redraws the grid
        // from it.
        if (requestCode == 50 && resultCode == 60) {
            adapter.setList(JieShouRenNewsActivity.chengyuans);
        }
    }

    /**
     * Binds each leave type's title into a row and registers leave_click as a child click target,
     * which is what fires the item listener set in dialogSet.
     */
    public class QuickAdapter extends BaseQuickAdapter<LeaveClassModel, BaseViewHolder> {

        public QuickAdapter(List<LeaveClassModel> data) {
            super(R.layout.item_leave_class, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LeaveClassModel item) {

            helper.setText(R.id.leave_title, item.getClassTitle()).addOnClickListener(R.id.leave_click);
        }
    }

    /**
     * Inflates a new bottom sheet with a vertical list on each call; tapping a row closes the
     * sheet and copies that row's title into the leave-type field.
     */
    private void dialogSet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialoagwindows = LayoutInflater.from(this).inflate(R.layout.listview_bottom_choose, null);
        recyclerView = dialoagwindows.findViewById(R.id.rey_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        quickAdapter = new QuickAdapter(list);
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bottomSheetDialog.dismiss();
                txtLeaveClass.setText(list.get(position).getClassTitle());

            }
        });
        bottomSheetDialog.setContentView(dialoagwindows);
        bottomSheetDialog.show();
    }
}
