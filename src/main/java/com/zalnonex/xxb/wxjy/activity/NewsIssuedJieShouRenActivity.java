/*
 * Shows who received a given message, loaded page by page from a remote list endpoint. The message
 * id comes from the "news_id" intent extra. initData checks the network first: with a connection
 * it requests page 1, and without one it shows a no-network view that retries when tapped. Each
 * response is JSON. Code "1" carries a data array, which Gson parses and which is appended to the
 * adapter. Code "202" shows the empty view with the server's message. RefHelp connects
 * pull-to-refresh and load-more to the same request method.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.NewsDetailJieShouAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.NewsJieShouStatusModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsIssuedJieShouRenActivity extends BaseOldActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.sv_base)
    SpringView svBase;
    private NewsDetailJieShouAdapter mAdapter;
    private CustomProgressDialog dialog;
    /**
     * If the extra is absent, the request sends the text "null" as mesId.
     */
    private String id = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        ivBack.setImageResource(R.mipmap.ic_back_white);
        lvBase.setDividerHeight(0);
        tvTitle.setText("接收人");
        id = getIntent().getStringExtra("news_id");
        // The adapter is created here but attached to the list in initData.
        mAdapter = new NewsDetailJieShouAdapter(this);

    }

    @Override
    protected void initData() {
        lvBase.setAdapter(mAdapter);
        if (Utils.isNetworkAvalible(this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetLieBiao();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled so that tapping the no-network view retries. A 202 response disables it, so
            // the no-data view does not react to taps.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(NewsIssuedJieShouRenActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetLieBiao();
                    } else {
                        ToastUtils.showCenter(NewsIssuedJieShouRenActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    /**
     * Next page to request. Unlike the other list screens, it advances only after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * Last page received; load-more checks its size to decide whether to ask again.
     */
    private List<NewsJieShouStatusModel> sj = new ArrayList<>();
    /**
     * Running copy of all rows received since the last reset to page 1.
     */
    private List<NewsJieShouStatusModel> models = new ArrayList<>();
    private void doGetLieBiao() {
        Map<String, String> map = new HashMap<>();
        map.put("mesId", "" + id);
        map.put("page", "" + page);
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // The progress dialog is dismissed for every response, before the code is checked.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    if (ob.getString("code").equals("1")) {
                        //列表
                        Gson gson = new Gson();
                        // A page-1 request (first load or refresh) clears the old rows before the
                        // new ones are added.
                        if(page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<NewsJieShouStatusModel>>() {
                        }.getType());
                        if (sj.size()>0){
                            models.addAll(sj);
                            mAdapter.addItems(sj);
                            // For example, page 1 with 10 rows moves page to 2. If page 2 comes
                            // back empty, page stays at 2.
                            page++;
                        }
                        rlQueShengYe.setVisibility(View.GONE);

                    } else if (ob.getString("code").equals("202")) {
                        rlQueShengYe.setEnabled(false);
                        tvZanwu.setVisibility(View.VISIBLE);
                        imgZanwu.setImageResource(R.drawable.ic_no_data);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                        ToastUtils.showCenter(NewsIssuedJieShouRenActivity.this, ob.getString("msg"));

                    }
                } catch (JSONException e) {
                    // A malformed response is only printed; the dialog has already been dismissed.
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.campus.example/v1/getReceiverList?", map);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRefresh() {
        new RefHelp(this,svBase) {
            @Override
            public void onRef() {
                // Refresh starts again from page 1, so the response handler clears the list.
                page = 1;
                doGetLieBiao();
            }

            @Override
            public void onLodmore() {
                // Asks for the next page only when the last one held exactly 10 rows; otherwise it
                // shows a "no more" toast and sends no request.
                if (sj.size() == 10) {
                    doGetLieBiao();
                } else {
                    ToastUtils.showCenter(NewsIssuedJieShouRenActivity.this, "暂无更多");
                }
            }
        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
