/*
 * Shows a web page as the header row of a comment list, loads that list from the server page by
 * page, and lets the user post a comment through a bottom popup. initView starts both the page
 * load and the first comment request; the refresh helper later resets or advances page and calls
 * doGetPingLun again. The shared fields page, sj (the latest page) and models (all loaded
 * comments) carry state between loading, paging and posting. A successful post puts the new
 * comment at the front of models and rebuilds the list from it.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PingLunNoWenZangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.PingLunNoWenZangModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.SoftKeyBoardListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PingLunHtmlActivity extends BaseOldActivity {
    private View headerView;
    private String url;
    private WebView webs;
    private LinearLayout rl_pinglun_title;
    private CustomProgressDialog dialog;
    private PopupWindow popupWindow = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.shenpi_search)
    TextView shenpiSearch;
    private PingLunNoWenZangAdapter mAdapter;
    private TextView btn_submit;
    /**
     * Page number sent with each comment request; pull-to-refresh resets it to 1 and load-more
     * increases it.
     */
    private int page = 1;
    /**
     * sj holds the most recent page from the server and decides whether load-more fetches again;
     * models accumulates every loaded comment so the list can be rebuilt after a post.
     */
    private ArrayList<PingLunNoWenZangModel> sj = new ArrayList<PingLunNoWenZangModel>();
    private ArrayList<PingLunNoWenZangModel> models = new ArrayList<PingLunNoWenZangModel>();
    /**
     * Placeholder entry with create time 0, added when the server reports no comments on the first
     * load.
     */
    PingLunNoWenZangModel model = new PingLunNoWenZangModel();
    //判断该课是否有评论信息
    private boolean isFrist = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_lun_html);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(PingLunHtmlActivity.this);
        dialog.show();
        headerView = LayoutInflater.from(this).inflate(R.layout.header_pinglun_html, null);
        webs = (WebView) headerView.findViewById(R.id.webs);
        rl_pinglun_title = headerView.findViewById(R.id.rl_pinglun_title);
        //没有评论信息时隐藏控件
        rl_pinglun_title.setVisibility(View.GONE);
        // The comment bar stays hidden until the first comment response arrives.
        rlPinglun.setVisibility(View.GONE);

        lvBase.setDividerHeight(0);
        mAdapter = new PingLunNoWenZangAdapter(this);
        lvBase.setAdapter(mAdapter);
        // Added as a list header so the web page scrolls together with the comments as the first
        // row.
        lvBase.addHeaderView(headerView);
        tvTitle.setText("详情");
        //启用JavaScript
        webs.getSettings().setJavaScriptEnabled(true);
        //设置缓存
        webs.getSettings().setAppCacheEnabled(true);
        //加载缓存
        webs.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        url = getIntent().getStringExtra("url");
        // The page load and the first comment request start together; the progress dialog shown
        // above is closed by the comment response, not by the page.
        webs.loadUrl(url);
        doGetPingLun();

        // Hiding the soft keyboard also dismisses the comment popup if one exists.
        SoftKeyBoardListener.setListener(PingLunHtmlActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    private void popupInputMethodWindow() {
        // toggleSoftInput flips the keyboard state, so this opens the keyboard only if it is
        // hidden at that moment.
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }.start();
    }

    @SuppressLint("WrongConstant")
    private void showPopupCommnet() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_pinglun_send, null);
        final EditText inputComment = view.findViewById(R.id.search);
        btn_submit = view.findViewById(R.id.send_pinglun);
        // Full-width popup sized to its content and focusable, so its EditText can receive input.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }

        });
        //使其聚集 要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setFocusable(true);
        //允许点击外部区域
        popupWindow.setOutsideTouchable(true);
        // 设置背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_bg_white));

        // The second setSoftInputMode call replaces this one, so resize mode is the one in effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置菜单显示的位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 透明背景
        final ColorDrawable cd = new ColorDrawable(0);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(cd);

        // 设置背景颜色变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 40% opacity while the popup is open; the dismiss listener restores
        // it to 1.0.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        //设置窗体显示的动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_xia_style);

        //更新popupwindow的状态
        popupWindow.update();
        // The keyboard is requested only after the popup is already on screen.
        popupInputMethodWindow();

        //监听popupwindow的消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }

        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = inputComment.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input counts as empty and gets a
                // toast instead of a request.
                if (comment.length() <= 0) {
                    Toast.makeText(PingLunHtmlActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The popup is closed and the progress dialog shown before sending; the
                    // SendPingLun response closes the dialog.
                    popupWindow.dismiss();
                    dialog.show();
                    SendPingLun(comment);
                }
            }
        });
    }

    private void doGetPingLun() {
        Map<String, String> map = new HashMap<>();
        // Parameters are the launching intent's articleid and category_id plus the current page
        // number.
        map.put("articleid", getIntent().getStringExtra("articleid"));
        map.put("category_id", getIntent().getStringExtra("category_id"));
        map.put("page", "" + page);
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {


            }

            @Override
            public void onFinish(String taskId, String response) {
                // The dialog is closed for any response, including ones that fail to parse.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    String code = ob.getString("code");
                    // Code "1" carries a page of comments; on page 1 the adapter and models are
                    // cleared first, so a refresh replaces the list rather than appending to it.
                    if (code.equals("1")) {
                        Gson gson = new Gson();
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<PingLunNoWenZangModel>>() {
                        }.getType());
                        models.addAll(sj);
                        mAdapter.addItems(sj);
                        //获取到评论信息时显示控件
                        rl_pinglun_title.setVisibility(View.VISIBLE);
                        rlPinglun.setVisibility(View.VISIBLE);
                        // Once real data has arrived, the empty-placeholder branch below is
                        // skipped on later refreshes.
                        isFrist = false;
                    } else if (code.equals("0")) {
                        //无评论信息，评论区首条空行展示
                        if (page == 1 && isFrist) {
                            // Code "0" on page 1 during the first load shows a single placeholder
                            // row with create time 0, so the comment section still appears.
                            model.setCreate_time(0);
                            sj.add(model);
                            mAdapter.addItems(sj);
                            rl_pinglun_title.setVisibility(View.VISIBLE);
                            rlPinglun.setVisibility(View.VISIBLE);
                            isFrist = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.edu-portal.example/v1/getcomment", map);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup view = (ViewGroup) getWindow().getDecorView();
                view.removeAllViews();
                finish();
            }
        });
        shenpiSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupCommnet();
            }
        });
    }

    /**
     * Posts the comment together with the stored user id and the article and category taken from
     * the intent.
     */
    private void SendPingLun(String comment) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharePreferencesUtil.getString(PingLunHtmlActivity.this, "user_id"));
        map.put("comment_content", comment);
        map.put("articleid", getIntent().getStringExtra("articleid"));
        map.put("category_id", getIntent().getStringExtra("category_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {


            }

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    if (ob.getString("code").equals("1")) {
                        String data = ob.getString("data");
                        PingLunNoWenZangModel model = new PingLunNoWenZangModel();
                        Gson gson = new Gson();
                        model = gson.fromJson(data, PingLunNoWenZangModel.class);
                        // The new comment goes to the front of models and the adapter is rebuilt
                        // from models, so it appears at the top without a reload.
                        models.add(0, model);
                        mAdapter.clear();
                        mAdapter.addItems(models);
                    }
                    // The server message is toasted whether or not the post succeeded.
                    ToastUtil.showShort(PingLunHtmlActivity.this, ob.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.edu-portal.example/v1/dudao/Comment/addcomment", map);
    }

    @Override
    protected void initRefresh() {
        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                page = 1;
                doGetPingLun();
            }

            @Override
            public void onLodmore() {
                // Load-more fetches only when the last page held exactly 10 comments; a shorter
                // page, e.g. 7, stops further requests.
                if (sj.size() == 10) {
                    page++;
                    doGetPingLun();
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the window's views and finishes, like the back icon; false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            finish();
        }
        return false;
    }


}
