/*
 * Shows one person's profile header above a paged list of entries fetched from the questionlist
 * endpoint, and opens a tapped entry in PingLunHtmlActivity. The profile arrives as the
 * "zerenmodel" serializable extra and fills the header, and each non-empty response fills it
 * again. doGetXiangQing is the single fetch path, reached from initData, the no-network retry tap,
 * pull-to-refresh and load-more. Those paths share the fields page, sj and models: page selects
 * the next request, sj holds the last page and models collects every page for click lookups.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ZeRenDuXueDetailsAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueDetailsModel;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZeRenDuXueDetailsActivity extends BaseOldActivity implements View.OnClickListener {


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
    private View headerView;
    private ImageView img_head_zeren;
    private TextView name_zeren;
    private TextView zhiwei_zeren;
    private TextView dudaoxuexiao_zeren;
    /**
     * 1-based number of the next page to request; reset to 1 by pull-to-refresh and advanced only
     * after a non-empty response.
     */
    private int page = 1;
    private boolean isFrist = true;
    /**
     * Holds only the most recently received page, so load-more can compare its size to the page
     * size of 10.
     */
    private List<ZeRenDuXueDetailsModel> sj = new ArrayList();
    /**
     * Collects the items of every loaded page in arrival order, so the click callback can turn a
     * list position into an entry id.
     */
    private List<ZeRenDuXueDetailsModel> models = new ArrayList();
    private ZeRenDuXueDetailsAdapter mAdapter;
    private CustomProgressDialog dialog;
    private ZeRenDuXueModel zeRenDuXueModel;
    ZeRenDuXueDetailsModel model = new ZeRenDuXueDetailsModel();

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
        // The header is inflated without a parent and added before setAdapter is called, which
        // older ListView versions require.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_zerenduxuedetail, null);
        img_head_zeren = (ImageView) headerView.findViewById(R.id.img_head_zeren);
        name_zeren = (TextView) headerView.findViewById(R.id.name_zeren);
        zhiwei_zeren = (TextView) headerView.findViewById(R.id.zhiwei_zeren);
        dudaoxuexiao_zeren = (TextView) headerView.findViewById(R.id.dudaoxuexiao_zeren);
        //接收点击首页中责任督学的Item实体类
        zeRenDuXueModel = new ZeRenDuXueModel();
        // Every later read of zeRenDuXueModel (header text, uid, head image) depends on the
        // launching screen supplying this extra.
        zeRenDuXueModel = (ZeRenDuXueModel) getIntent().getSerializableExtra("zerenmodel");
        //对header页面中的职位、学校赋值
        zhiwei_zeren.setText(zeRenDuXueModel.getDepartname());
        // Joins school names with "、" placed only between items, e.g. ["A","B","C"] gives "A、B、C";
        // with no schools the text view keeps its layout text.
        String school = "";
        if (zeRenDuXueModel.getSchools().size() > 0) {
            for (int i = 0; i < zeRenDuXueModel.getSchools().size(); i++) {
                school = school + zeRenDuXueModel.getSchools().get(i);
                if (i < (zeRenDuXueModel.getSchools().size() - 1)) {
                    school = school + "、";
                }
            }
            dudaoxuexiao_zeren.setText(school);
        }
        lvBase.addHeaderView(headerView);
        // The tapped entry's id is appended to the HttpAPI.host result to build the page URL, and
        // is also sent as articleid; category_id is always "12" for this screen.
        mAdapter = new ZeRenDuXueDetailsAdapter(this, new ZeRenDuXueDetailsAdapter.onDetailListener() {
            @Override
            public void onDetailClickr(View view,final int position) {

                Intent intent = new Intent();
                intent.putExtra("url",HttpAPI.host("http://h5.campusapp.example/DuDaoXiangQing.html?id=")+models.get(position).getId());
                intent.putExtra("articleid",""+models.get(position).getId());
                intent.putExtra("category_id", "12");
                intent.setClass(ZeRenDuXueDetailsActivity.this, PingLunHtmlActivity.class);
                startActivity(intent);
            }
        });
        lvBase.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        tvTitle.setText("详情");
        // With a connection the list and spinner show and page 1 is fetched; without one the
        // placeholder shows the no-network image and acts as a retry button.
        if (Utils.isNetworkAvalible(this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetXiangQing();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled here so taps retry; the empty-data branch of the response handler disables
            // it, so the same view does not retry when shown as "no data".
            rlQueShengYe.setEnabled(true);
            // The retry repeats the network check and, on success, hides the placeholder and
            // fetches with page still at 1.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(ZeRenDuXueDetailsActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetXiangQing();
                    } else {
                        ToastUtil.showShort(ZeRenDuXueDetailsActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initRefresh() {
        // Pull-to-refresh resets page to 1, which makes the response handler clear the adapter and
        // models before adding the new items.
        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // only a full page of 10 suggests more data to load
                if (sj.size() == 10) {
                    // page was already advanced after the previous success, so this requests the
                    // following page.
                    PanDuanWangluo();
                }
            }
        };
    }

    /**
     * Shared network guard for refresh and load-more; without a connection it only shows a toast
     * and leaves the list and placeholder as they are.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(this)) {
            doGetXiangQing();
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

    /**
     * Builds a GET request with the profile's user id, the current page, type as the JSON array
     * string "[1,2,3]" and school fixed to "2".
     */
    private void doGetXiangQing() {
        Map<String, String> map = new HashMap<>();
        JSONArray typeJson = new JSONArray();
        typeJson.put(1);
        typeJson.put(2);
        typeJson.put(3);
        map.put("uid", ""+zeRenDuXueModel.getUser_id());
        map.put("page", "" + page);
        map.put("type", typeJson.toString());
        map.put("school", "2");
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                // Dismissed before parsing so the spinner closes even when the code is not "1" or
                // parsing fails.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    // Only code "1" is handled; any other code leaves the list and page unchanged.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // On page 1 old items are dropped first, so a refresh replaces the list
                        // instead of appending to it.
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        // A missing "data" key makes getString throw JSONException, which the
                        // catch below only prints.
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<ZeRenDuXueDetailsModel>>() {
                        }.getType());

                        if (sj.size() > 0) {
                            // A blank head image URL is replaced with an empty string, and
                            // ic_touxiang_red is set as the placeholder.
                            Glide.with(ZeRenDuXueDetailsActivity.this).load(StringUtil.isBlank(zeRenDuXueModel.getHeadimg())?"":zeRenDuXueModel.getHeadimg()).crossFade().placeholder(R.mipmap.ic_touxiang_red).into(img_head_zeren);
                            name_zeren.setText(zeRenDuXueModel.getUser_truename());
                            zhiwei_zeren.setText(zeRenDuXueModel.getDepartname());
                            String school = "";
                            if (zeRenDuXueModel.getSchools().size() > 0) {
                                for (int i = 0; i < zeRenDuXueModel.getSchools().size(); i++) {
                                    school = school + zeRenDuXueModel.getSchools().get(i);
                                    if (i < (zeRenDuXueModel.getSchools().size() - 1)) {
                                        school = school + "、";
                                    }
                                }
                                // This prefixed text replaces the unprefixed school list set in
                                // initView.
                                dudaoxuexiao_zeren.setText("督导学校：" + school);
                            }
                            models.addAll(sj);
                            mAdapter.addItems(sj,0);
                            // Advances only after a non-empty page, e.g. after 10 items on page 1
                            // the next load-more requests page 2.
                            page++;
                            rlQueShengYe.setVisibility(View.GONE);
                        } else {
                            // Only an empty first page shows the disabled no-data placeholder; an
                            // empty later page changes nothing, and sj is now empty so load-more
                            // stops calling the server.
                            if (page == 1) {
                                rlQueShengYe.setEnabled(false);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                                mAdapter.clear();
                                models.clear();
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.mipmap.ic_zanwei);
                            }
                        }

                    }
                } catch (JSONException e) {
                    // Parse failures are only printed; the list keeps whatever it showed before.
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.campusapp.example/v1/questionlist", map, "GET");
    }
}
