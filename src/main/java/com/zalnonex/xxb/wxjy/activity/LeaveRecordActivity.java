/*
 * Shows the signed-in user's leave records as a paged, refreshable list loaded from the server,
 * with each row opening a detail screen. doGetLeaveRecord sends the stored user id, page size and
 * current page. Its callback parses the JSON reply and, when the code is "1", replaces the list on
 * page 1 or appends to it on later pages, then advances the page counter. The adapter and the
 * models list hold the same rows, so a row position from the adapter can be used to look up a
 * record in models.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.LeaveRecordAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.LeaveRecordModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请假记录页面
 */
public class LeaveRecordActivity extends BaseOldActivity implements View.OnClickListener {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_dudao)
    LinearLayout layDudao;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    /**
     * limit is the page size sent to the server. page is the 1-based page to request next: after
     * the first successful load it becomes 2.
     */
    private int limit = 10;
    private int page = 1;
    private CustomProgressDialog dialog;
    /**
     * Holds only the most recently received page. Its size decides whether load-more sends another
     * request.
     */
    private List<LeaveRecordModel> pageItems = new ArrayList<>();
    /**
     * Mirrors the adapter's rows so a clicked position can be turned into a record id.
     */
    private List<LeaveRecordModel> models = new ArrayList<>();
    /**
     * Remembered on row click so onActivityResult knows which row to remove.
     */
    private int selectedPosition;
    private LeaveRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        // Binding must come before init, because initView and initData use the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        ivBack.setImageResource(R.mipmap.ic_back_white);
        tvTitle.setText("请假记录");
        lvBase.setDividerHeight(0);
        // Each row click opens the detail screen with the record id as a string and the type
        // "qingjia". Request code 0 is checked again in onActivityResult.
        mAdapter = new LeaveRecordAdapter(this, new LeaveRecordAdapter.onDetailListener() {
            @Override
            public void onDetailClickr(View v, int position) {
                selectedPosition = position;
                Intent intent = new Intent();
                intent.putExtra("qingJiaId", "" + models.get(position).getQingjiaid());
                intent.putExtra("typed", "qingjia");
                intent.setClass(LeaveRecordActivity.this, LeaveRecordDetailsActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void initData() {
        lvBase.setAdapter(mAdapter);
        // When offline, the request is skipped and a no-network placeholder is shown; tapping it
        // retries once the network is back.
        if (Utils.isNetworkAvalible(this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetLeaveRecord();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Re-enabled here because a failed first-page load disables this placeholder.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(LeaveRecordActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetLeaveRecord();
                    } else {
                        ToastUtil.showShort(LeaveRecordActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * Checks the network before requesting. Unlike initData, it shows no progress dialog.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(this)) {
            doGetLeaveRecord();
        } else {
            ToastUtil.showShort(this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    protected void initRefresh() {
        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                // Setting page back to 1 makes the next successful reply clear both lists instead
                // of appending.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // Requests more only when the last page was full (10 items, equal to limit). A
                // page of 7 items means the end was reached, so no request is sent.
                if (pageItems.size() == 10) {
                    PanDuanWangluo();
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the detail screen removes the opened row from the list.
        if (requestCode == 0 && resultCode == 1) {
            mAdapter.delItem(selectedPosition);
            // keep the backing list in step with the adapter
            if (selectedPosition >= 0 && selectedPosition < models.size()) {
                models.remove(selectedPosition);
            }
        }
    }

    private void doGetLeaveRecord() {
        Map<String, String> map = new HashMap<>();
        // The requester id comes from the user id saved in shared preferences.
        map.put("qingjiarenid", SharePreferencesUtil.getString(this, "user_id"));
        map.put("limit", "" + limit);
        map.put("page", "" + page);
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String result) {
                // Dismissed on every reply, whether it succeeded or failed.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(result);
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        pageItems = gson.fromJson(ob.getString("data"), new TypeToken<List<LeaveRecordModel>>() {
                        }.getType());
                        rlQueShengYe.setVisibility(View.GONE);
                        models.addAll(pageItems);
                        mAdapter.addItems(pageItems);
                        // The page counter advances only on success, so a failed request is
                        // retried with the same page number.
                        page++;
                    } else {
                        // A non-"1" code shows the no-data placeholder only for the first page. On
                        // later pages the rows already loaded stay as they are.
                        if (page == 1) {
                            rlQueShengYe.setEnabled(false);
                            tvZanwu.setVisibility(View.VISIBLE);
                            imgZanwu.setImageResource(R.drawable.ic_no_data);
                            rlQueShengYe.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable replies are only logged, and the list is left unchanged.
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.campus.example/v1/qingjialist?", map);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
