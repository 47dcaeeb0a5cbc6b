/*
 * Searches organisation members by the keyword passed in the intent extra "guanjianzi" and shows
 * them in a list where each row toggles selection. Picks are gathered in the static searchModels
 * list, which is seeded from JieShouRenNewsActivity.chengyuans when results arrive. Confirming
 * replaces chengyuans with searchModels, so earlier choices carry over unless deselected here.
 * Leaving by the back arrow or the back button clears searchModels and leaves chengyuans as it
 * was. Results come from an HttpAsyncTask whose callback fills the adapter or shows the empty
 * placeholder.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.JieShouRenSearchAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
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

public class SearchJieShouRenActivity extends BaseOldActivity implements View.OnClickListener {


    /**
     * Static, so it outlives this activity and is shared with any other code that reads it. Every
     * exit path in onClick and onBackPressed clears it, so the next search starts empty.
     */
    public static List<ZuZhiChengYuanModel> searchModels = new ArrayList<>();
    @BindView(R.id.app_left_img)
    ImageView appLeftImg;
    @BindView(R.id.app_nav_title)
    TextView appNavTitle;
    @BindView(R.id.app_right_Txt)
    TextView appRightTxt;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    /**
     * sj is replaced by each parsed response, while models keeps adding every response's items.
     */
    private List<ZuZhiChengYuanModel> sj = new ArrayList<>();
    private List<ZuZhiChengYuanModel> models = new ArrayList<>();
    private JieShouRenSearchAdapter jieShouRenAdapter;
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        appLeftImg.setImageResource(R.mipmap.ic_back_white);
        appNavTitle.setText("查询结果");
        appRightTxt.setText("确定");
        lvBase.setDividerHeight(0);
        jieShouRenAdapter = new JieShouRenSearchAdapter(this);
    }

    @Override
    protected void initData() {
        // Without a network, the request is not sent and the no-network placeholder is shown.
        // Tapping that placeholder checks the network again and retries.
        if (Utils.isNetworkAvalible(this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetSerch();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // The placeholder is made clickable only for this offline retry. The "no data" branch
            // in the response handler disables it again.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(SearchJieShouRenActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetSerch();
                    } else {
                        ToastUtils.showCenter(SearchJieShouRenActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        appLeftImg.setOnClickListener(this);
        appRightTxt.setOnClickListener(this);
        lvOnclick();
    }

    @Override
    protected void initRefresh() {

    }

    private void lvOnclick() {
        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posi, long l) {
                // The position indexes into the adapter's current list, and tapping flips that
                // member's select flag.
                ZuZhiChengYuanModel myLive = jieShouRenAdapter.getMyLiveList().get(posi);
                boolean isSelect = myLive.isSelect();
                if (!isSelect) {
                    myLive.setSelect(true);
                    searchModels.add(myLive);
                } else {
                    myLive.setSelect(false);
                    //数组删除
                    for (int i = 0; i < searchModels.size(); i++) {
                        if (searchModels.get(i).getUser_id() == myLive.getUser_id()) {
                            searchModels.remove(i);
                            i--;
                        }
                    }
                }
                jieShouRenAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_img:
                searchModels.clear();
                finish();
                break;
            case R.id.app_right_Txt:
                // Confirming with nothing selected only shows a toast and keeps the screen open.
                if (searchModels.size() == 0) {
                    ToastUtils.showCenter(this, "请选择接收人");
                } else {
                    // chengyuans is rebuilt from searchModels, which already holds the earlier
                    // chengyuans added when the results loaded. Removing one here therefore drops
                    // it from the final recipients too.
                    JieShouRenNewsActivity.chengyuans.clear();
                    for (int i = 0; i < searchModels.size(); i++) {
                        JieShouRenNewsActivity.chengyuans.add(searchModels.get(i));
                    }
                    searchModels.clear();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same rule as the back arrow: discard the picks and
        // keep chengyuans unchanged.
        searchModels.clear();
        super.onBackPressed();
    }

    private void doGetSerch() {
        Map<String, String> map = new HashMap<>();
        // The server receives the stored user id and the search keyword as the "name" parameter.
        map.put("user_id", SharePreferencesUtil.getString(this, "user_id"));
        map.put("name", getIntent().getStringExtra("guanjianzi"));

        HttpAsyncTask asyncTask = new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // The dialog is dismissed before parsing, so it closes even when the response is
                // not valid JSON.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    // "1" fills the list, and "0" shows the no-data placeholder with clicks
                    // disabled. Any other code, or a JSONException, leaves the screen as it was
                    // apart from the dismissed dialog.
                    if (ob.getString("code").equals("1")) {
                        //设置adapter
                        lvBase.setAdapter(jieShouRenAdapter);
                        Gson gson = new Gson();
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiChengYuanModel>>() {
                        }.getType());
                        models.addAll(sj);

                        // Each successful response appends all of chengyuans again. Repeated
                        // entries are handled by the remove-all loop in the item click handler.
                        for (int i = 0; i < JieShouRenNewsActivity.chengyuans.size(); i++) {
                            searchModels.add(JieShouRenNewsActivity.chengyuans.get(i));
                        }
                        jieShouRenAdapter.notifyAdapter(sj, false);
                        rlQueShengYe.setVisibility(View.GONE);
                    } else if (ob.getString("code").equals("0")) {
                        tvZanwu.setVisibility(View.VISIBLE);
                        imgZanwu.setImageResource(R.drawable.ic_no_data);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                        rlQueShengYe.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        asyncTask.excute("https://api.campus-app.example/v1/organsel?", map);
    }
}
