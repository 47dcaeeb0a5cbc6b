/*
 * Shows a school's organization tree one level at a time: a horizontal breadcrumb of ancestor
 * departments sits above a list that holds either sub-departments or members, depending on the
 * "type" the server returns. Tapping a department requests its children through doGetZuZhi and
 * pushes a breadcrumb through doGet. Tapping a breadcrumb, the back icon or the Back key trims the
 * breadcrumb list and reloads that level. A name search fills the list with matching members.
 * Tapping a member opens a detail page or returns the member to the caller, chosen by the
 * "biaoshi" extra.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.zalnonex.xxb.wxjy.adapter.ZuZHiAdapter;
import com.zalnonex.xxb.wxjy.adapter.ZuZHiChengYuanAdapter;
import com.zalnonex.xxb.wxjy.adapter.ZuZhiTitleAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiTitleModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZuZhiJiaGouActivity extends BaseOldActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.recy_zuzhi)
    RecyclerView recyZuzhi;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lv_base)
    ListView lvBase;
    private CustomProgressDialog dialog;
    /**
     * Holds the "code" field of the last organization response; only "1" leads to the list being
     * filled.
     */
    private String code;
    /**
     * Either "1" (the list shows departments) or "2" (the list shows members); it is set by each
     * successful response and read by the list click handler.
     */
    private String type;

    /**
     * Breadcrumb path, root first. The code reassigns it with subList views when trimming, so it
     * must not be cached elsewhere.
     */
    List<ZuZhiTitleModel> sj_title = new ArrayList<>();
    private ZuZHiAdapter mAdapter;
    private ZuZhiTitleAdapter zuZhiTitleAdapter;
    /**
     * Breadcrumb entry staged for the next doGet call, which appends it and resets this field to
     * null.
     */
    ZuZhiTitleModel zuZhiTitleModel = null;
    /**
     * Root breadcrumb title, read from the "organ_name" preference; backClick finishes the screen
     * when the top breadcrumb carries this title.
     */
    private String xuexiao;
    private int id = 0;
    List<ZuZhiModel> sj_zuzhi = new ArrayList<>();
    List<ZuZhiChengYuanModel> sj_chengyuan = new ArrayList<>();
    private ZuZHiChengYuanAdapter mChengYuanAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zu_zhi);
        // Views are bound before init() so that any view fields it reaches are already set.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        // If the "organ_name" preference is missing, the root breadcrumb has no matching title for
        // backClick to compare against.
        xuexiao = SharePreferencesUtil.getString(this, "organ_name");
        dialog = new CustomProgressDialog(this);

        // 进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        tvTitle.setText("组织架构");
        mAdapter = new ZuZHiAdapter(ZuZhiJiaGouActivity.this);
        mChengYuanAdapter = new ZuZHiChengYuanAdapter(ZuZhiJiaGouActivity.this);

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
       lvOnclick();
       searOnChClick();
    }

    /**
     * 搜索
     */
    private void searOnChClick() {
        //搜索
        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The value 3 matches EditorInfo.IME_ACTION_SEARCH; together with the 0 check,
                // this covers the keyboard's search key and an unspecified action.
                if ((actionId == KeyEvent.KEYCODE_UNKNOWN) || (actionId == 3)) {
                    // A null key event makes the search do nothing, even when the action id
                    // matches.
                    if (event != null) {
                        if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                            dialog.show();
                            doGetSerch();
                        } else {
                            ToastUtils.showCenter(ZuZhiJiaGouActivity.this, "网络链接失败，请检查网络!");
                        }
                    }

                }

                // Returning false leaves the editor action to the default handling, so the
                // keyboard is not kept open by this listener.
                return false;
            }
        });

    }

    /**
     * Searches members by the trimmed text in the search box. The result is always treated as
     * members: type is forced to "2", so later list taps go to the member branch.
     */
    private void doGetSerch() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtil.getString(ZuZhiJiaGouActivity.this, "user_id"));
        map.put("name", steerManagerSearch.getText().toString().trim());

        //请求搜索结果
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                JSONObject ob = null;
                try {
                    ob = new JSONObject(response);
                    // Non-"1" codes and JSON errors leave the list as it was; the dialog is
                    // dismissed first in every case.
                    if (ob.getString("code").equals("1")) {
                        type = "2";
                        lvBase.setAdapter(mChengYuanAdapter);
                        Gson gson = new Gson();
                        // Replaces sj_chengyuan, so list positions from now on index the search
                        // result.
                        sj_chengyuan = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiChengYuanModel>>() {
                        }.getType());
                        mChengYuanAdapter.addItems(sj_chengyuan);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }.excute("https://appapi.campus.example/v1/organsel?", map);


    }

    /**
     * ListView点击事件
     */
    private void lvOnclick() {

        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //点击成员进入个人详情页面
                if (type.equals("2")) {
                    // The caller's "biaoshi" extra selects the outcome. Only "zuzibiaoshi" opens
                    // the detail page; the other three return the member to the caller and close
                    // this screen.
                    if (getIntent().getStringExtra("biaoshi").equals("zuzibiaoshi")) {
                        Intent intent = new Intent();
                        //存入数据
                        intent.putExtra("model_chengyuan", sj_chengyuan.get(position));
                        intent.setClass(ZuZhiJiaGouActivity.this, GeRenXiangQingActivity.class);
                        startActivity(intent);
                    }
                    if (getIntent().getStringExtra("biaoshi").equals("xunkebiaoshi")) {
                      Intent intent = new Intent();
                      intent.putExtra("model_jieshouren", sj_chengyuan.get(position));
                      // The result codes 20, 40 and 1 let each caller tell which flow picked the
                      // member.
                      setResult(20, intent);
                      finish();
                    }
                    if (getIntent().getStringExtra("biaoshi").equals("leavebiaoshi")) {//离校
                        Intent intent = new Intent();
                        intent.putExtra("model_jieshouren", sj_chengyuan.get(position));
                        setResult(40, intent);
                        finish();
                    }
                    if (getIntent().getStringExtra("biaoshi").equals("shenpishangbaobiaoshi")) {//审批上报
                        Intent intent = new Intent();
                        // Only the member's id is returned here, as a string, not the whole model.
                        intent.putExtra("model_jieshourenid", "" + sj_chengyuan.get(position).getUser_id());
                        setResult(1, intent);
                        finish();
                    }

                }
                //点击部门级联查找
                if (type.equals("1")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_id", SharePreferencesUtil.getString(ZuZhiJiaGouActivity.this, "user_id"));
                    // The clicked department's id becomes parent_id, so the server returns that
                    // department's children.
                    map.put("parent_id", sj_zuzhi.get(position).getDepart_id() + "");
                    if (zuZhiTitleModel == null) {
                        zuZhiTitleModel = new ZuZhiTitleModel();
                    }
                    // The clicked department is staged as a breadcrumb here and is pushed only
                    // when doGet runs.
                    zuZhiTitleModel.setId(sj_zuzhi.get(position).getDepart_id());
                    zuZhiTitleModel.setTitle(sj_zuzhi.get(position).getDepart_name());
                    if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                        lay1.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        // doGetZuZhi runs asynchronously while doGet appends the breadcrumb at
                        // once. If the response turns out empty, doGetZuZhi removes that
                        // just-added last breadcrumb again.
                        doGetZuZhi(map);
                        //添加父标题
                        doGet();
                    } else {
                        // Offline, the staged breadcrumb stays in zuZhiTitleModel until the retry
                        // tap runs doGet.
                        lay1.setVisibility(View.GONE);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                        tvZanwu.setVisibility(View.INVISIBLE);
                        imgZanwu.setImageResource(R.mipmap.ic_no_net);
                        rlQueShengYe.setEnabled(true);
                        // The retry listener keeps the same request map, so a retry reloads the
                        // department that was tapped.
                        rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                                    lay1.setVisibility(View.VISIBLE);
                                    rlQueShengYe.setVisibility(View.GONE);
                                    dialog.show();
                                    doGetZuZhi(map);
                                    //添加父标题
                                    doGet();
                                } else {
                                    ToastUtils.showCenter(ZuZhiJiaGouActivity.this, "网络链接失败，请检查网络!");
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    protected void initRefresh() {

    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置layoutManager
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyZuzhi.setLayoutManager(linearLayoutManager);
        // Handles breadcrumb taps. The third parameter named id shadows the field, so parent_id is
        // the tapped breadcrumb's id. Example: with crumbs [school, A, B], tapping A (position 1)
        // keeps [school, A] and requests A's children.
        zuZhiTitleAdapter = new ZuZhiTitleAdapter(this, new ZuZhiTitleAdapter.onTitleListener() {
            @Override
            public void onTitleClickr(View view, int position, int id) {
                sj_title = sj_title.subList(0, position + 1);
                zuZhiTitleAdapter.setList(sj_title);
                Map<String, String> map = new HashMap<>();
                map.put("user_id", SharePreferencesUtil.getString(ZuZhiJiaGouActivity.this, "user_id"));
                map.put("parent_id", id + "");
                // Offline, the breadcrumb is still trimmed, but no request or placeholder follows.
                if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                    dialog.show();
                    doGetZuZhi(map);
                }

            }
        });
        recyZuzhi.setAdapter(zuZhiTitleAdapter);

        // Stages the root breadcrumb with id 0 and the school name; the doGet call below pushes it
        // as the first entry.
        if (zuZhiTitleModel == null) {
            zuZhiTitleModel = new ZuZhiTitleModel();
        }
        zuZhiTitleModel.setId(0);
        zuZhiTitleModel.setTitle(xuexiao);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtil.getString(this, "user_id"));
        // The Intent is created here, not taken from getIntent(), and its "id" value becomes the
        // first request's parent_id.
        Intent intent = new Intent();
        id = intent.getIntExtra("id", 0);
        map.put("parent_id", id + "");
        if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
            lay1.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetZuZhi(map);
            doGet();
        } else {
            lay1.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Unlike the department branch, this retry path never re-enables rlQueShengYe.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                        lay1.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZuZhi(map);
                        doGet();
                    } else {
                        ToastUtils.showCenter(ZuZhiJiaGouActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });

        }
    }

    /**
     * Pushes the staged breadcrumb and clears the stage. A second call without a new staged model
     * would append null, so each call needs a fresh zuZhiTitleModel first.
     */
    private void doGet() {
        sj_title.add(zuZhiTitleModel);
        zuZhiTitleModel = null;
        zuZhiTitleAdapter.setList(sj_title);

    }

    /**
     * Loads one level of the tree. The response's "type" decides the adapter and which list
     * receives the data, and it updates the type field that list taps read.
     */
    private void doGetZuZhi(Map<String, String> map) {

        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                JSONObject ob = null;
                try {
                    ob = new JSONObject(response);
                    code = ob.getString("code");
                    if (code.equals("1")) {

                        type = ob.getString("type");
                        if (type.equals("1")) {
                            lvBase.setAdapter(mAdapter);
                            Gson gson = new Gson();
                            sj_zuzhi = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiModel>>() {
                            }.getType());
                            // An empty level drops the last breadcrumb, which belongs to the level
                            // just requested, and shows the disabled "no data" placeholder. That
                            // way a tap on a leaf department leaves the path unchanged.
                            if (sj_zuzhi.size() > 0) {
                                mAdapter.addItems(sj_zuzhi);
                                rlQueShengYe.setVisibility(View.GONE);
                                tvZanwu.setVisibility(View.GONE);
                            } else {
                                rlQueShengYe.setEnabled(false);
                                sj_title = sj_title.subList(0, sj_title.size() - 1);
                                zuZhiTitleAdapter.setList(sj_title);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);
                            }

                        } else if (ob.getString("type").equals("2")) {
                            lvBase.setAdapter(mChengYuanAdapter);
                            Gson gson = new Gson();
                            // Replaces sj_chengyuan, so member taps index this level's data.
                            sj_chengyuan = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiChengYuanModel>>() {
                            }.getType());
                            if (sj_chengyuan.size() == 0) {
                                // An empty member list is handled like an empty department list:
                                // the pushed breadcrumb is removed and the placeholder is shown.
                                rlQueShengYe.setEnabled(false);
                                sj_title = sj_title.subList(0, sj_title.size() - 1);
                                zuZhiTitleAdapter.setList(sj_title);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);

                            } else {
                                mChengYuanAdapter.addItems(sj_chengyuan);
                                rlQueShengYe.setVisibility(View.GONE);
                                tvZanwu.setVisibility(View.GONE);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }.excute("https://appapi.campus.example/v1/jieshouuser?", map);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With no breadcrumbs, for example before initData pushed the root, the back icon
                // simply closes the screen.
                if (sj_title.size() > 0) {
                    backClick();

                } else {
                    finish();
                }

                break;

            default:
                break;

        }
    }

    /**
     * Moves up one level. When the top breadcrumb is the school root, the screen finishes;
     * otherwise the top entry is popped and the new top's children are requested.
     */
    private void backClick() {

        if (sj_title.get(sj_title.size() - 1).getTitle().equals(xuexiao)) {
            finish();
        } else {
            sj_title = sj_title.subList(0, sj_title.size() - 1);

            zuZhiTitleAdapter.setList(sj_title);
            Map<String, String> map = new HashMap<>();
            map.put("user_id", SharePreferencesUtil.getString(this, "user_id"));
            // A single remaining breadcrumb is the root, so its level is requested with parent_id
            // "0". Example: [school, A(5), B(9)] pops to [school, A] and requests parent_id "5";
            // [school, A] pops to [school] and requests "0".
            if (sj_title.size() == 1) {
                map.put("parent_id", "0");
            } else {
                map.put("parent_id", sj_title.get(sj_title.size() - 1).getId() + "");
            }
            if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                lay1.setVisibility(View.VISIBLE);
                rlQueShengYe.setVisibility(View.GONE);
                dialog.show();
                doGetZuZhi(map);
            } else {
                lay1.setVisibility(View.GONE);
                rlQueShengYe.setVisibility(View.VISIBLE);
                tvZanwu.setVisibility(View.INVISIBLE);
                imgZanwu.setImageResource(R.mipmap.ic_no_net);
                // Offline, the breadcrumb is already popped, so the retry listener reloads the
                // level matching the new top.
                rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isNetworkAvalible(ZuZhiJiaGouActivity.this)) {
                            lay1.setVisibility(View.VISIBLE);
                            rlQueShengYe.setVisibility(View.GONE);
                            dialog.show();
                            doGetZuZhi(map);
                        } else {
                            ToastUtils.showCenter(ZuZhiJiaGouActivity.this, "网络链接失败，请检查网络!");
                        }
                    }
                });
            }

        }
    }

    //物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key follows the same path as the back icon and returns true, so the default
        // Back handling never also closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sj_title.size() > 0) {
                backClick();

            } else {
                finish();
            }
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
