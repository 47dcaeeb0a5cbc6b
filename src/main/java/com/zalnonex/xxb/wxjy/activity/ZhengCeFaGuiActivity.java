/*
 * Lists articles of one of four categories picked by the "dudaofenlei" extra, loading them page by
 * page from the alllie endpoint and opening a tapped article by its id. That extra decides the
 * title, the category_id sent with each request and which screen a tap opens, so all three must
 * agree. Every load goes through doGetZhiDu, whether from initData, the no-network retry tap,
 * pull-to-refresh or load-more. The response handler updates the shared page, sj and models
 * fields.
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
import com.zalnonex.xxb.wxjy.adapter.GuiZhangZhiDuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZhiDuModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhengCeFaGuiActivity extends BaseOldActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
     * 1-based page to request next; reset by refresh and advanced only after a non-empty response.
     */
    private int page=1;
    /**
     * Only the last received page; its size decides whether load-more fires.
     */
    private List<ZhiDuModel.DataBean> sj = new ArrayList();
    /**
     * All loaded items in arrival order, used by the click callback to find an article id.
     */
    private List<ZhiDuModel.DataBean> models = new ArrayList();
    private GuiZhangZhiDuAdapter mAdapter;
    /**
     * Expected to be "1" to "4"; any other value sets no title and sends no category_id.
     */
    private String dudaoFenlei;
    private CustomProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog=new CustomProgressDialog(this);
        dudaoFenlei=getIntent().getStringExtra("dudaofenlei");
        ivBack.setImageResource(R.mipmap.ic_back);
        if (dudaoFenlei.equals("1")){
            tvTitle.setText("亮点推荐");
        }else if (dudaoFenlei.equals("2")){
            tvTitle.setText("督导交流");
        }else if (dudaoFenlei.equals("3")){
            tvTitle.setText("政策法规");
        }else if (dudaoFenlei.equals("4")){
            tvTitle.setText("通知公告");
        }
        // Items are separated by a 10dp gap drawn in the APPbg color, converted to pixels with
        // DensityUtil.dip2px.
        lvBase.setDivider(new ColorDrawable(getResources().getColor(R.color.APPbg)));
        lvBase.setDividerHeight(DensityUtil.dip2px(this,10f));
        // Every tap builds the detail URL from the article id. Category "1" opens
        // PingLunHtmlActivity with articleid and category_id "13". Categories "2" to "4" open
        // ProgramDetails with only the URL.
        mAdapter=new GuiZhangZhiDuAdapter(this, new GuiZhangZhiDuAdapter.onDetailListener() {
            @Override
            public void onDetailClickr(View view, int position,int id) {

                Intent intent = new Intent();
                intent.putExtra("url", HttpAPI.host("http://h5.campusapp.example/detail.html?id=")+models.get(position).getArticleid());
                if (dudaoFenlei.equals("1")){
                    intent.putExtra("articleid",""+models.get(position).getArticleid());
                    intent.putExtra("category_id", "13");
                    intent.setClass(ZhengCeFaGuiActivity.this, PingLunHtmlActivity.class);
                }else if (dudaoFenlei.equals("2")||dudaoFenlei.equals("3")||dudaoFenlei.equals("4")){
                    intent.setClass(ZhengCeFaGuiActivity.this, ProgramDetails.class);
                }
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        // The adapter is attached here, before the first fetch, so items added by the response
        // handler appear right away.
        lvBase.setAdapter(mAdapter);
        if (Utils.isNetworkAvalible(this)){
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetZhiDu();
        }else{
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled so a tap retries; the empty-data branch disables it again.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(ZhengCeFaGuiActivity.this)){
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZhiDu();
                    }else{
                        ToastUtil.showShort(ZhengCeFaGuiActivity.this,"网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    /**
     * Maps the category to category_id: "1"→13, "2"→10, "3"→9, "4"→8. The uid is read from the
     * "user_id" shared preference rather than from an intent extra.
     */
    private void doGetZhiDu() {
        Map<String, String> map = new HashMap<>();
        if (dudaoFenlei.equals("1")){
            map.put("category_id","13");
        }else if (dudaoFenlei.equals("2")){
            map.put("category_id","10");
        }else if (dudaoFenlei.equals("3")){
            map.put("category_id","9");
        }else if (dudaoFenlei.equals("4")){
            map.put("category_id","8");
        }

        map.put("uid", SharePreferencesUtil.getString(this,"user_id"));
        map.put("page", "" + page);
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                    // Dismissed before parsing so the spinner closes whatever the response holds.
                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Responses with a code other than "1" leave the list and page unchanged.
                        if (jsonObject.getString("code").equals("1")) {
                            Gson gson = new Gson();
                            // A first-page response replaces the list, so a refresh does not
                            // duplicate items.
                            if (page == 1) {
                                mAdapter.clear();
                                models.clear();
                            }
                            sj = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<ZhiDuModel.DataBean>>() {}.getType());
                            // A non-empty page is appended and page advances, e.g. a page 1 of 10
                            // items sets page to 2 for the next load-more.
                            if (sj.size()>0){
                                models.addAll(sj);
                                mAdapter.addItems(sj);
                                page++;
                                rlQueShengYe.setVisibility(View.GONE);
                            }else{
                                // Here an empty response on any page, not just the first, shows
                                // the disabled no-data placeholder; items already loaded stay in
                                // models and the adapter.
                                rlQueShengYe.setEnabled(false);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (JSONException e) {
                        // Parse errors, including a missing "data" key, are only printed.
                        e.printStackTrace();
                    }
            }
        }.excute("https://appapi.campusapp.example/v1/alllie?", map);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initRefresh() {
        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                // Resetting page makes the next response clear the adapter and models before
                // adding items.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // only a full page of 10 suggests more data to load
                if (sj.size() == 10) {
                    // page already points past the last loaded page, so this fetches the next one.
                    PanDuanWangluo();
                }
            }
        };
    }

    /**
     * Network guard for refresh and load-more; without a connection it only shows a toast.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(this)) {
            doGetZhiDu();
        } else {
            ToastUtil.showShort(this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
