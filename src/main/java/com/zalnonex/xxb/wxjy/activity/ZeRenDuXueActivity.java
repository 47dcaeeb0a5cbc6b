/*
 * Lists records page by page in a pull-to-refresh ListView; tapping a row opens
 * ZeRenDuXueDetailsActivity with that row's model. initData sets the adapter and either fetches
 * page 1 or shows the no-network panel with a tap-to-retry listener. doGetZeRenDuXue posts uid and
 * page. On code "1" it clears the rows when page is 1, appends a nonempty batch to both models and
 * the adapter, and advances page; an empty batch shows the no-data panel instead. Pull-to-refresh
 * resets page to 1, while load-more fetches only if the last batch held exactly 10 items.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ZeRenDuXueAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZeRenDuXueActivity extends BaseOldActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CustomProgressDialog dialog;
    /**
     * One-based page number of the next request; raised by one after each nonempty batch.
     */
    private int page = 1;
    /**
     * Holds only the most recent batch; its size gates load-more, and it starts empty, so
     * load-more does nothing before the first response.
     */
    private List<ZeRenDuXueModel> sj = new ArrayList<>();
    private ZeRenDuXueAdapter mAdapter;
    /**
     * Mirrors the adapter's rows so a clicked position can be looked up here; cleared and appended
     * together with the adapter to stay in step.
     */
    private List<ZeRenDuXueModel> models = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(ZeRenDuXueActivity.this);
        ivBack.setImageResource(R.mipmap.ic_back);
        tvTitle.setText("责任督学");
        lvBase.setDivider(new ColorDrawable(this.getResources()
                .getColor(R.color.APPbg)));
        lvBase.setDividerHeight(DensityUtil.dip2px(ZeRenDuXueActivity.this, 10));
        mAdapter = new ZeRenDuXueAdapter(ZeRenDuXueActivity.this, new ZeRenDuXueAdapter.onDetailListener() {
            @Override
            public void onDetailClickr(View v, int position, int id) {
                Intent intent = new Intent();
                // The model is cast to Serializable, so ZeRenDuXueModel must implement it or this
                // throws ClassCastException.
                intent.putExtra("zerenmodel", (Serializable) models.get(position));
                intent.setClass(ZeRenDuXueActivity.this, ZeRenDuXueDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Used by refresh and load-more: offline, it only shows a toast and leaves the current list
     * and panels untouched.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(ZeRenDuXueActivity.this)) {
            doGetZeRenDuXue();
        } else {
            ToastUtil.showShort(ZeRenDuXueActivity.this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    protected void initData() {
        lvBase.setAdapter(mAdapter);
        if (Utils.isNetworkAvalible(ZeRenDuXueActivity.this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetZeRenDuXue();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            rlQueShengYe.setEnabled(true);
            // Retry from the no-network panel repeats the online branch above once a connection is
            // found.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(ZeRenDuXueActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZeRenDuXue();
                    } else {
                        ToastUtil.showShort(ZeRenDuXueActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(ZeRenDuXueActivity.this);
    }

    @Override
    protected void initRefresh() {
        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                // Resetting to 1 makes the response handler clear the old rows before adding the
                // new ones.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // For example, batches of 10, 10 and then 4 leave sj.size() at 4, so further
                // load-more gestures send no request.
                if (sj.size() == 10) {
                    PanDuanWangluo();
                }
            }
        };
    }

    /**
     * 责任督学
     */
    private void doGetZeRenDuXue() {
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null user_id into the text "null" rather than failing.
        map.put("uid", (SharePreferencesUtil.getString(ZeRenDuXueActivity.this, "user_id") + ""));
        map.put("page", page + "");
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // Dismissed before parsing, so a malformed response still closes the dialog.
                dialog.dismiss();
                JSONObject ob = null;
                try {
                    ob = new JSONObject(response);

                    // Only code "1" changes the list; other codes leave it as it was, and a
                    // missing "code" key throws JSONException, which is caught below.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<ZeRenDuXueModel>>() {
                        }.getType());
                        if (sj.size() > 0) {
                            rlQueShengYe.setVisibility(View.GONE);
                            models.addAll(sj);
                            mAdapter.addItems(sj);
                            // Advanced only on a nonempty batch, so an empty result leaves page
                            // pointing at the same page.
                            page++;
                        } else {
                            // Disabling the panel stops its click listener from firing, so the
                            // no-data state does not act as a retry button; this branch runs on
                            // any page, not only the first.
                            rlQueShengYe.setEnabled(false);
                            tvZanwu.setVisibility(View.VISIBLE);
                            imgZanwu.setImageResource(R.drawable.ic_no_data);
                            rlQueShengYe.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    // Parse errors are only printed; the list and panels stay as they were.
                    e.printStackTrace();
                }

            }
        }.excute("https://appapi.campus-service.example/v1/zerenDuXue?", map);

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, in initListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
