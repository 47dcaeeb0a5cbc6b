/*
 * Shows paged search results for the "searchtext" and "type" extras. GetSearchResult posts the
 * current page, a page size of 10 and the saved user id. On success it appends the parsed records
 * to models and to the DuXueAdapter, then moves page forward. Pull-to-refresh through RefHelp sets
 * page back to 1, so the next success clears the list first. Load-more asks for the next page only
 * when the last response filled a whole page, and with no network a placeholder offers a retry.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuXueAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.DuDaoLieBiaoModel;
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

public class SearchDuXueActivity extends BaseOldActivity implements View.OnClickListener {
    @BindView(R.id.app_left_img)
    ImageView appLeftImg;
    @BindView(R.id.app_nav_title)
    TextView appNavTitle;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private DuXueAdapter duXueAdapter;
    private CustomProgressDialog dialog;
    /**
     * The page number starts at 1 and names the next page to request; it moves forward only after
     * a successful response.
     */
    int page = 1;
    int pagesize = 10;
    /**
     * Holds only the records of the latest page, and load-more reads its size to decide whether
     * more may exist.
     */
    private List<DuDaoLieBiaoModel> sj = new ArrayList<>();
    /**
     * Collects every record received since the last refresh.
     */
    private List<DuDaoLieBiaoModel> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_img:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        appLeftImg.setImageResource(R.mipmap.ic_back_white);
        appNavTitle.setText("搜索结果");
        duXueAdapter = new DuXueAdapter(this);
    }

    @Override
    protected void initData() {
        lvBase.setAdapter(duXueAdapter);
        if (Utils.isNetworkAvalible(this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            GetSearchResult();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            // Only the no-network image shows; the "no data" text stays hidden.
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled here because a failed response disables this same placeholder.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(SearchDuXueActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        GetSearchResult();
                    } else {
                        ToastUtil.showShort(SearchDuXueActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        appLeftImg.setOnClickListener(this);
    }

    //判断网络
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(this)) {
            GetSearchResult();
        } else {
            ToastUtil.showShort(this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    protected void initRefresh() {
        //刷新与加载更多
        new RefHelp(this, svBase) {

            @Override
            public void onRef() {
                page = 1;//获取最新数据
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // A page of exactly 10 records means another page may follow. For example,
                // responses of 10, 10 and then 4 records stop load-more after the third page,
                // because sj.size() is then 4.
                if (sj.size() == 10) {
                    PanDuanWangluo();
                }

            }
        };
    }

    private void GetSearchResult() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("type"));
        map.put("limit", "" + pagesize);
        map.put("page", "" + page);
        // The search text is sent under the key "schoolname", and both extras go into the request
        // unchanged.
        map.put("schoolname", getIntent().getStringExtra("searchtext"));
        map.put("userId", SharePreferencesUtil.getString(this, "user_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // Dismissed before parsing, so a malformed response still closes the dialog.
                dialog.dismiss();
                try {

                    JSONObject ob = new JSONObject(response);

                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // page is 1 on the first load and after a refresh, so old rows are dropped
                        // only then and kept while loading more.
                        if (page == 1) {
                            duXueAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<DuDaoLieBiaoModel>>() {
                        }.getType());
                        models.addAll(sj);
                        duXueAdapter.addItems(sj, "2");
                        rlQueShengYe.setVisibility(View.GONE);
                        // Because the increment happens only here, a failed or unparsable response
                        // leaves page unchanged and the next request asks for the same page.
                        page++;
                    } else {
                        ToastUtil.showShort(SearchDuXueActivity.this, ob.getString("msg"));
                        // A failed response disables the placeholder, so tapping it does nothing
                        // until the offline path in initData enables it again.
                        rlQueShengYe.setEnabled(false);
                        tvZanwu.setVisibility(View.VISIBLE);
                        imgZanwu.setImageResource(R.drawable.ic_no_data);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }.excute("https://api.campus-app.example/v1/getList?", map, "POST");
    }

}
