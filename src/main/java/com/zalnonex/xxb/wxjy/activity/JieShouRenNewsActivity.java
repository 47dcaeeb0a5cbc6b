/*
 * Lets the user walk an organization tree fetched level by level from a server and tick members as
 * message recipients. Each request sends the user id and a parent id; the reply's "type" decides
 * whether the list shows sub-departments (type "1") or members with checkboxes (type "2"). A
 * horizontal breadcrumb bar (sj_title) records the path taken. Clicking a crumb, pressing back or
 * opening a department reloads the list for another parent id. Ticked members gather in the static
 * chengyuans list, which outlives this screen and keeps earlier picks when the user moves between
 * departments. The confirm button sets a result code chosen by the "biaoshi" extra and closes the
 * screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.zalnonex.xxb.wxjy.adapter.JieShouRenAdapter;
import com.zalnonex.xxb.wxjy.adapter.ZuZHiAdapter;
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

/**
 * Screen state is spread over fields that the click handlers and the network callback read and
 * write; the list click handler relies on type having been set by at least one successful
 * response.
 */
public class JieShouRenNewsActivity extends BaseOldActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.recy_zuzhi)
    RecyclerView recyZuzhi;
    private CustomProgressDialog dialog;
    private String code;
    private String type;
    private String uid;
    private ZuZHiAdapter mAdapter;
    @BindView(R.id.lay_selete)
    LinearLayout laySelete;
    @BindView(R.id.check_select)
    ImageView checkSelect;
    @BindView(R.id.check_num)
    TextView checkNum;
    @BindView(R.id.check_sure_num)
    TextView checkSureNum;
    @BindView(R.id.check_sure)
    LinearLayout checkSure;
    private JieShouRenAdapter mChengYuanAdapter;
    private ZuZhiTitleAdapter zuZhiTitleAdapter;
    /**
     * Members picked so far, across every department visited; being static, it keeps its contents
     * after this activity finishes, and only backClick at the root level clears it here.
     */
    public static List<ZuZhiChengYuanModel> chengyuans = new ArrayList<>();
    /**
     * Breadcrumb path, root first; its last entry is the level currently shown.
     */
    List<ZuZhiTitleModel> sj_title = new ArrayList<>();
    /**
     * Crumb waiting to be pushed by doGet; it is set before a request and set back to null once
     * pushed.
     */
    ZuZhiTitleModel zuZhiTitleModel = null;
    List<ZuZhiChengYuanModel> sj_chengyuan = new ArrayList<>();
    private boolean isSelectAll = false;
    /**
     * Number of items in the current member list that are selected; when it reaches the list size,
     * the select-all box is turned on.
     */
    private int index = 0;
    String xuexiao;
    /**
     * Parent id of the first request; the crumb click handler also reloads with this value.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jieshouren_news);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        // Organization name; used as the root crumb title and, in backClick, as the sign that the
        // user is at the top level.
        xuexiao = SharePreferencesUtil.getString(this, "organ_name");
        dialog = new CustomProgressDialog(this);//数据一开始出现的转圈流程
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        uid = SharePreferencesUtil.getString(this, "user_id");//用户ID
        tvTitle.setText("收件人");
        steerManagerSearch.setHint("搜索");
        lvBase.setDividerHeight(0);
        mAdapter = new ZuZHiAdapter(this);
        mChengYuanAdapter = new JieShouRenAdapter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowSure();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        lvOnclick();//列表点击
        searOnChClick();//搜索关键字跳转界面
        checkSelect.setOnClickListener(this);
        checkSure.setOnClickListener(this);
    }

    /**
     * Enables the confirm button and colors it red when at least one person is picked; with zero
     * it turns gray and ignores clicks.
     */
    private void setBtnBackground(int size) {//后面接受人数数量
        if (size != 0) {
            checkSure.setBackgroundResource(R.drawable.shape_bg_red_login);
            checkSure.setEnabled(true);
        } else {
            checkSure.setBackgroundResource(R.drawable.shape_bg_gray_login);
            checkSure.setEnabled(false);
        }
    }


    private void searOnChClick() {//搜索关键字跳转界面
        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor actions that come with a key event and are "search" or "unspecified"
                // open the search screen, with the typed text as its keyword.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) &&
                        event != null) {
                    Intent intent = new Intent();
                    intent.setClass(JieShouRenNewsActivity.this, SearchJieShouRenActivity.class);
                    intent.putExtra("guanjianzi", steerManagerSearch.getText().toString());
                    startActivity(intent);
                }
                // Returning false leaves the event to the default editor handling as well.
                return false;
            }
        });
    }

    private void lvOnclick() {//列表点击
        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posi, long rowId) {
                // type holds the type of the last successful response, so a tap is read as a
                // member or a department depending on which list is showing.
                if (type.equals("2")) {
                    ZuZhiChengYuanModel myLive = mChengYuanAdapter.getMyLiveList().get(posi);
                    boolean isSelect = myLive.isSelect();
                    if (!isSelect) {
                        // Picking one member: count it, flag it and add it to the shared list; if
                        // this makes every item in the list picked, the select-all box turns on
                        // too.
                        index++;
                        myLive.setSelect(true);
                        chengyuans.add(myLive);
                        if (index == mChengYuanAdapter.getMyLiveList().size()) {
                            isSelectAll = true;
                            checkSelect.setImageResource(R.mipmap.check_box_on);
                        }
                    } else {
                        myLive.setSelect(false);
                        index--;
                        // Removes every entry with this user id; i-- steps back after each removal
                        // so the element that moved into slot i is still checked.
                        for (int i = 0; i < chengyuans.size(); i++) {
                            if (chengyuans.get(i).getUser_id() == myLive.getUser_id()) {
                                chengyuans.remove(i);
                                i--;
                            }
                        }
                        isSelectAll = false;
                        checkSelect.setImageResource(R.mipmap.check_box_off);
                    }
                    isShowSure();
                }
                if (type.equals("1")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_id", uid);
                    // The tapped department's id becomes the parent for the next request, and its
                    // name becomes the crumb that doGet will push.
                    map.put("parent_id", sj_zuzhi.get(posi).getDepart_id() + "");//给部门id赋值
                    if (zuZhiTitleModel == null)
                        zuZhiTitleModel = new ZuZhiTitleModel();
                    zuZhiTitleModel.setId(sj_zuzhi.get(posi).getDepart_id());
                    zuZhiTitleModel.setTitle(sj_zuzhi.get(posi).getDepart_name());
                    if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {//判断网络链接
                        lay1.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZuZhi(map);//getZuzhi
                        // doGet runs right after the request is sent, so the crumb is in place
                        // before the reply; if the reply has code "0", doGetZuZhi removes that
                        // crumb again.
                        doGet();//按照几层得添加标题
                    } else {
                        lay1.setVisibility(View.GONE);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                        tvZanwu.setVisibility(View.INVISIBLE);
                        imgZanwu.setImageResource(R.mipmap.ic_no_net);
                        // Tapping the no-network panel retries with the same request map once a
                        // connection is back; otherwise it shows a toast.
                        rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {
                                    lay1.setVisibility(View.VISIBLE);
                                    rlQueShengYe.setVisibility(View.GONE);
                                    dialog.show();
                                    doGetZuZhi(map);
                                    doGet();
                                } else {
                                    ToastUtils.showCenter(JieShouRenNewsActivity.this, "网络链接失败，请检查网络!");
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
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyZuzhi.setLayoutManager(linearLayoutManager);
        zuZhiTitleAdapter = new ZuZhiTitleAdapter(this, new ZuZhiTitleAdapter.onTitleListener() {
            @Override
            public void onTitleClickr(View view, int position, int id) {
                // Any crumb click resets the select-all state, and getIndex recounts it when a
                // member list arrives.
                index = 0;
                isSelectAll = false;
                // Keeps the crumbs up to and including the clicked one; clicking crumb 1 of [root,
                // A, B] leaves [root, A].
                sj_title = sj_title.subList(0, position + 1);

                zuZhiTitleAdapter.setList(sj_title);
                Map<String, String> map = new HashMap<>();
                map.put("user_id", uid);
                map.put("parent_id", id + "");

                if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {//判断网络链接
                    dialog.show();
                    doGetZuZhi(map);
                }
            }
        });

        recyZuzhi.setAdapter(zuZhiTitleAdapter);

        // The root crumb has id 0 and the organization name; doGet pushes it after the first
        // request is sent.
        if (zuZhiTitleModel == null) {//标题模型为空时新建
            zuZhiTitleModel = new ZuZhiTitleModel();
        }
        zuZhiTitleModel.setId(0);
        zuZhiTitleModel.setTitle(xuexiao);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", uid);
        id = new Intent().getIntExtra("id", 0);
        map.put("parent_id", id + "");

        if (Utils.isNetworkAvalible(this)) {//判断网络链接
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
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {
                        lay1.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetZuZhi(map);
                        doGet();
                    } else {
                        ToastUtils.showCenter(JieShouRenNewsActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    /**
     * Pushes the pending crumb onto the path, clears it so it can't be pushed twice, and redraws
     * the title bar.
     */
    private void doGet() {//获取标题栏  按照几层做相相应的处理

        sj_title.add(zuZhiTitleModel);
        zuZhiTitleModel = null;
        zuZhiTitleAdapter.setList(sj_title);
    }

    /**
     * Departments from the last type "1" reply; the list click handler looks up depart_id and
     * depart_name here by row position.
     */
    List<ZuZhiModel> sj_zuzhi = new ArrayList<>();

    /**
     * Posts the map to the recipient endpoint and rebuilds the screen from the JSON reply: code
     * "1" shows departments or members according to "type", and code "0" shows the empty state. A
     * JSONException is only printed, so the screen stays as it was, with the progress dialog
     * dismissed.
     */
    private void doGetZuZhi(Map<String, String> map) {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskName) {
            }

            @Override
            public void onFinish(String taskId, String result) {
                dialog.dismiss();
                JSONObject ob;
                try {
                    ob = new JSONObject(result);
                    code = ob.getString("code");
                    if (code.equals("1")) {
                        // Refreshes the count label and confirm button from the shared selection
                        // before the new list is drawn.
                        isShowSure();
                        type = ob.getString("type");
                        if (type.equals("1")) {
                            laySelete.setVisibility(View.GONE);
                            lvBase.setAdapter(mAdapter);
                            Gson gson = new Gson();
                            sj_zuzhi = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiModel>>() {
                            }.getType());
                            mAdapter.addItems(sj_zuzhi);
                        } else if (ob.getString("type").equals("2")) {
                            checkSelect.setImageResource(R.mipmap.check_box_off);
                            laySelete.setVisibility(View.VISIBLE);
                            lvBase.setAdapter(mChengYuanAdapter);
                            Gson gson = new Gson();
                            sj_chengyuan = gson.fromJson(ob.getString("data"), new TypeToken<List<ZuZhiChengYuanModel>>() {
                            }.getType());
                            // After a member list is shown, index and isSelectAll are reset and
                            // then rebuilt by getIndex from members already in chengyuans, so
                            // picks made on an earlier visit still count.
                            mChengYuanAdapter.notifyAdapter(sj_chengyuan, false);
                            index = 0;
                            isSelectAll = false;
                            getIndex();
                        }
                        rlQueShengYe.setVisibility(View.GONE);
                    }
                    if (code.equals("0")) {
                        // A code "0" reply means the level just opened has nothing to show, so the
                        // crumb pushed for it is removed; [root, A] goes back to [root] and the
                        // empty-data image is shown without the retry tap.
                        sj_title = sj_title.subList(0, sj_title.size() - 1);
                        zuZhiTitleAdapter.setList(sj_title);
                        tvZanwu.setVisibility(View.VISIBLE);
                        rlQueShengYe.setEnabled(false);
                        imgZanwu.setImageResource(R.drawable.ic_no_data);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://api.example/v1/jieshouuser?", map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With crumbs on the path, back goes up one level instead of closing the screen.
                if (sj_title.size() > 0) {
                    backClick();//返回键
                } else {
                    finish();
                }
                break;
            case R.id.check_select:
                selectAllMain();//全选
                break;
            case R.id.check_sure:
                sureChoice();//返回到调用界面给一个标记
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same level-by-level handling as the back icon. Other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键

            if (sj_title.size() > 0) {
                backClick();//返回键
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Goes up one level. At the top level, where the last crumb carries the organization name, it
     * clears the shared selection and closes the screen. Otherwise it pops the last crumb and
     * reloads the new last level. Example: [root, A(5), B(9)] pops to [root, A] and requests
     * parent 5; [root, A] pops to [root] and requests parent "0".
     */
    private void backClick() {
        if (sj_title.get(sj_title.size() - 1).getTitle().equals(xuexiao)) {
            chengyuans.clear();
            finish();
        } else {

            sj_title = sj_title.subList(0, sj_title.size() - 1);
            zuZhiTitleAdapter.setList(sj_title);
            Map<String, String> map = new HashMap<>();
            map.put("user_id", SharePreferencesUtil.getString(JieShouRenNewsActivity.this, "user_id"));
            // With only the root crumb left, parent "0" is sent rather than the root crumb's own
            // id.
            if (sj_title.size() == 1) {
                map.put("parent_id", "0");
            } else {
                map.put("parent_id", sj_title.get(sj_title.size() - 1).getId() + "");

            }
            if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {
                lay1.setVisibility(View.VISIBLE);
                rlQueShengYe.setVisibility(View.GONE);
                dialog.show();
                doGetZuZhi(map);

            } else {
                lay1.setVisibility(View.GONE);
                rlQueShengYe.setVisibility(View.VISIBLE);
                tvZanwu.setVisibility(View.INVISIBLE);
                imgZanwu.setImageResource(R.mipmap.ic_no_net);
                rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isNetworkAvalible(JieShouRenNewsActivity.this)) {
                            lay1.setVisibility(View.VISIBLE);
                            rlQueShengYe.setVisibility(View.GONE);
                            dialog.show();
                            doGetZuZhi(map);
                        } else {
                            ToastUtils.showCenter(JieShouRenNewsActivity.this, "网络链接失败，请检查网络!");
                        }
                    }
                });
            }

        }
    }

    /**
     * Sets the result code from the "biaoshi" extra ("sendnewsbiaoshi" gives 70,
     * "chaosongrenbiaoshi" gives 60) and closes. The result intent carries no data; the picks stay
     * in the static chengyuans list.
     */
    private void sureChoice() {//接受人返回到调用界面标记，(是否选中的提示)
        if (getIntent().getStringExtra("biaoshi").equals("sendnewsbiaoshi")) {
            Intent intent = new Intent();
            setResult(70, intent);
        }
        if (getIntent().getStringExtra("biaoshi").equals("chaosongrenbiaoshi")) {
            Intent intent = new Intent();
            setResult(60, intent);
        }
        finish();
    }

    /**
     * Toggles every member in the current list on or off. Both branches first remove this list's
     * users from chengyuans, so selecting all adds no duplicates. Example: a list of 3 members
     * with 1 already picked shrinks to 0 of them, then gains all 3, and index becomes 3.
     */
    private void selectAllMain() {//全选
        if (mChengYuanAdapter != null) {
            if (isSelectAll == false) {
                isSelectAll = true;

                for (int i = 0; i < mChengYuanAdapter.getMyLiveList().size(); i++) {
                    for (int j = 0; j < chengyuans.size(); j++) {
                        if (chengyuans.get(j).getUser_id() == (mChengYuanAdapter.getMyLiveList().get(i).getUser_id())) {
                            chengyuans.remove(j);
                            j--;
                        }
                    }
                }

                // Flags and adds each shown member, so chengyuans ends up with exactly one entry
                // per member of this list.
                for (int i = 0; i < mChengYuanAdapter.getMyLiveList().size(); i++) {
                    mChengYuanAdapter.getMyLiveList().get(i).setSelect(true);
                    chengyuans.add(mChengYuanAdapter.getMyLiveList().get(i));
                }
                checkSelect.setImageResource(R.mipmap.check_box_on);
                checkSure.setEnabled(true);
                index = mChengYuanAdapter.getMyLiveList().size();

            } else {
                isSelectAll = false;

                // Deselecting all removes only this list's members; picks from other departments
                // stay in chengyuans.
                for (int i = 0; i < mChengYuanAdapter.getMyLiveList().size(); i++) {
                    for (int j = 0; j < chengyuans.size(); j++) {
                        if (chengyuans.get(j).getUser_id() == (mChengYuanAdapter.getMyLiveList().get(i).getUser_id())) {
                            chengyuans.remove(j);
                            j--;
                        }
                    }
                }

                for (int i = 0; i < mChengYuanAdapter.getMyLiveList().size(); i++) {
                    mChengYuanAdapter.getMyLiveList().get(i).setSelect(false);
                }
                index = 0;
                checkSure.setEnabled(false);
                checkSelect.setImageResource(R.mipmap.check_box_off);
            }
            isShowSure();
        }


    }

    /**
     * Syncs the confirm button and the "已选择：N人" label with the size of the shared selection, then
     * redraws the member rows so their checkboxes match their flags.
     */
    private void isShowSure() {
        setBtnBackground(chengyuans.size());
        checkNum.setText("已选择：" + chengyuans.size() + "人");
        mChengYuanAdapter.notifyDataSetChanged();
    }

    /**
     * Counts how many shared picks belong to users in the current member list, checking each list
     * user against each pick. The select-all box is on when that count equals the list size.
     * Example: a list of 2 members, both picked earlier, gives index 2 and the box on. A user who
     * appears twice in chengyuans is counted twice.
     */
    private void getIndex() {
        for (int i = 0; i < mChengYuanAdapter.getMyLiveList().size(); i++) {
            for (int j = 0; j < chengyuans.size(); j++) {
                if (chengyuans.get(j).getUser_id() == (mChengYuanAdapter.getMyLiveList().get(i).getUser_id())) {
                    index++;
                    if (index == mChengYuanAdapter.getMyLiveList().size()) {
                        isSelectAll = true;
                        checkSelect.setImageResource(R.mipmap.check_box_on);
                    } else {
                        isSelectAll = false;
                        checkSelect.setImageResource(R.mipmap.check_box_off);
                    }
                }
            }
        }


    }
}
