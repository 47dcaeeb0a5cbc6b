/*
 * Lists the current user's problem or fault report records, chosen by the intent extra type ("1"
 * or "2"), in a paged list with pull to refresh and load more. initData attaches the adapter, then
 * either fetches the first page or shows a no-network placeholder whose click retries.
 * doGetZeRenDuXue posts user_id, type and page, parses a JSON reply whose code must be "1", and
 * appends its data array. page, sj and models are the paging state shared with the refresh
 * callbacks, and an empty first page shows a no-data placeholder.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuJiLuWenTiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.BxWenTiJlModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修问题记录和故障上报记录
 */

public class BaoXiuWenTiJiLuActivity extends BaseOldActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;

    @BindView(R.id.lay_dudao)
    LinearLayout layDudao;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private BaoXiuJiLuWenTiAdapter mAdapter;
    /**
     * Next page to request; it starts at 1 and grows by one after each non-empty reply.
     */
    private int page = 1;
    /**
     * Rows from the most recent reply only, used by load more to judge whether another page may
     * exist.
     */
    private List<BxWenTiJlModel> sj = new ArrayList<>();
    private CustomProgressDialog dialog;
    private List<BxWenTiJlModel> models = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        ivBack.setImageResource(R.mipmap.ic_back);
        // The type extra is required: it is compared with equals here and also sets the adapter
        // mode and the request parameter. Values other than "1" or "2" leave the title unchanged.
        if (getIntent().getStringExtra("type").equals("1")) {
            tvTitle.setText("问题上报记录");
        } else if (getIntent().getStringExtra("type").equals("2")) {
            tvTitle.setText("故障上报记录");
        }
        mAdapter = new BaoXiuJiLuWenTiAdapter(this, getIntent().getStringExtra("type"));
    }

    /**
     * Used by refresh and load more; unlike initData it shows no progress dialog, and when offline
     * it only shows a toast, leaving the list as it is.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(BaoXiuWenTiJiLuActivity.this)) {//有网络
            doGetZeRenDuXue();
        } else {
            ToastUtils.showCenter(BaoXiuWenTiJiLuActivity.this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    protected void initData() {
        lvBase.setAdapter(mAdapter);
        if (Utils.isNetworkAvalible(BaoXiuWenTiJiLuActivity.this)) {//有网络
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetZeRenDuXue();
        } else {
            // Offline at start: the list is hidden and the placeholder shows the no-network image
            // as a retry target.
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled so a click retries; an empty first page later disables it, so the no-data
            // placeholder does not trigger reloads.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(BaoXiuWenTiJiLuActivity.this)) {//有网络
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZeRenDuXue();
                    } else {
                        ToastUtils.showCenter(BaoXiuWenTiJiLuActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRefresh() {
        new RefHelp(BaoXiuWenTiJiLuActivity.this, svBase) {
            @Override
            public void onRef() {
                // Refresh restarts at page 1; the reply handler then clears the adapter and models
                // before adding rows.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // Exactly 10 rows in the last reply is taken as a full page, so more may exist.
                // For example, page 1 returns 10 rows, page becomes 2 and load more fetches it; if
                // page 2 returns 4 rows, later load more calls do nothing.
                if (sj.size() == 10) {
                    PanDuanWangluo();
                }
            }
        };
    }

    private void doGetZeRenDuXue() {
        //问题上报记录
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null preference into the text "null" instead of a null map
        // value.
        map.put("user_id", SharePreferencesUtil.getString(BaoXiuWenTiJiLuActivity.this, "user_id") + "");
        map.put("type", getIntent().getStringExtra("type"));
        map.put("page", page + "");

        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                // Dismissed before parsing, so a malformed reply does not leave the dialog on
                // screen.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    // Replies with any other code change nothing, and a JSONException is only
                    // printed.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // Clearing happens only once the reply has arrived, so the old rows stay
                        // visible during a refresh.
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<BxWenTiJlModel>>() {
                        }.getType());
                        if (sj.size() > 0) {
                            rlQueShengYe.setVisibility(View.GONE);
                            models.addAll(sj);
                            mAdapter.addItems(sj);
                            // page advances only when rows arrive, so an empty reply leaves it
                            // unchanged.
                            page += 1;
                        } else {//没数据
                            // An empty page after the first keeps the rows already shown and
                            // changes nothing.
                            if (page == 1) {
                                rlQueShengYe.setEnabled(false);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }.excute("https://api.example/v1/queryProblemSchool?", map, "POST");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
