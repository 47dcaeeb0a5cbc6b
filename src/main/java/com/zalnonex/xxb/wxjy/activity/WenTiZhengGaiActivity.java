/*
 * Shows a paged, filterable list of records fetched from a remote endpoint, with two dropdown
 * filters and a search box. Each path that asks for data (start-up, pull-to-refresh, load-more, a
 * dropdown pick, a change to the search text) ends in GetZhengGaiLieBiao. That method reads the
 * current filter labels, sends the request and appends the parsed page to both the adapter and the
 * parallel models list. The page counter and requestSeq are shared between the callers and the
 * response handler. Only the newest response may change the list.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.XiaLaLieBiaoAdapter;
import com.zalnonex.xxb.wxjy.adapter.ZeRenDuXueDetailsAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueDetailsModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WenTiZhengGaiActivity extends BaseOldActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_school_select)
    TextView txtSchoolSelect;
    @BindView(R.id.img_school_select)
    ImageView imgSchoolSelect;
    @BindView(R.id.lay_school_select)
    LinearLayout laySchoolSelect;
    @BindView(R.id.txt_zhenggai_select)
    TextView txtZhenggaiSelect;
    @BindView(R.id.img_zhenggai_select)
    ImageView imgZhenggaiSelect;
    @BindView(R.id.lay_zhenggai_select)
    LinearLayout layZhenggaiSelect;
    @BindView(R.id.shenpi_search)
    EditText shenpiSearch;
    @BindView(R.id.ivDeleteText)
    ImageView ivDeleteText;
    @BindView(R.id.rlSearchFrameDelete)
    RelativeLayout rlSearchFrameDelete;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    /**
     * Next page number to request. Callers reset it to 1 for a fresh query, and it advances by one
     * only after a non-empty page arrives. While it is still 1 in the response handler, the old
     * list is cleared first.
     */
    int page = 1;
    /**
     * Incremented for every list request; only the response to the latest request updates the list.
     */
    private int requestSeq = 0;
    /**
     * Shown before each fetch. It is dismissed in every response handler, stale or not, so
     * overlapping requests never leave it on screen.
     */
    private CustomProgressDialog dialog;
    /**
     * At most one dropdown is open at a time. A non-null value means one is showing, and each
     * close path sets it back to null so the next tap opens a fresh one.
     */
    private PopupWindow popupWindow = null;
    /**
     * Labels for the school dropdown. GetZhengGaiLieBiao matches these exact strings, so changing
     * one also needs its branch there changed.
     */
    ArrayList<String> list1 = new ArrayList<>();
    /**
     * Labels for the second dropdown. GetZhengGaiLieBiao maps them to codes by text, not by
     * position in this list.
     */
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * Text of the selector that was just tapped. It is passed to the dropdown adapter when the
     * popup is built.
     */
    String txtColor;

    /**
     * Records which of the two dropdowns opened the current popup, so a tap on the other selector
     * can switch popups instead of only closing.
     */
    private boolean isSelectSchool = false;
    private boolean isSelectZhenggai = false;
    private ZeRenDuXueDetailsAdapter mAdapter;
    /**
     * The last page as parsed. Load-more reads its size to decide whether another page may exist.
     */
    private List<ZeRenDuXueDetailsModel> sj = new ArrayList<>();
    /**
     * Holds every loaded record in adapter order, so a row click can look up the record's id by
     * position.
     */
    private List<ZeRenDuXueDetailsModel> models = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wentizhenggai);
        // Binding must come before init(), because the view fields stay null until they are bound.
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        // Gives the rows a 10dp gap in the app background colour, converted to pixels for the
        // screen density.
        lvBase.setDivider(new ColorDrawable(getResources().getColor(R.color.APPbg)));
        lvBase.setDividerHeight(DensityUtil.dip2px(this, 10));

        ivBack.setImageResource(R.mipmap.ic_back);
        tvTitle.setText("问题整改");

        list1.add("全部学校");
        list1.add("分包学校");

        list2.add("全部");
        list2.add("已整改");
        list2.add("未整改");
        list2.add("整改中");

        set_eSearch_TextChanged();
        set_ivDeleteText_OnClick();

        // A row tap opens the record's page in PingLunHtmlActivity. The URL is the host-resolved
        // base plus the record id, and the id is also passed as a string extra.
        mAdapter = new ZeRenDuXueDetailsAdapter(this, new ZeRenDuXueDetailsAdapter.onDetailListener() {
            @Override
            public void onDetailClickr(View v, int item) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpAPI.host("http://h5.school-app.example/DuDaoXiangQing.html?id=") + models.get(item).getId());
                intent.putExtra("articleid", models.get(item).getId() + "");
                intent.putExtra("category_id", "12");
                intent.setClass(WenTiZhengGaiActivity.this, PingLunHtmlActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initData() {

        // Empties both the models list and the adapter together, so that row positions keep
        // matching models indexes.
        models.clear();
        mAdapter.clear();
        lvBase.setAdapter(mAdapter);

        if (Utils.isNetworkAvalible(WenTiZhengGaiActivity.this)) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            GetZhengGaiLieBiao("");
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Re-enabled here because an empty first page disables this pane to stop it acting as
            // a retry button.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(WenTiZhengGaiActivity.this)) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        GetZhengGaiLieBiao("");
                    } else {
                        ToastUtil.showShort(WenTiZhengGaiActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        laySchoolSelect.setOnClickListener(this);
        layZhenggaiSelect.setOnClickListener(this);

    }

    /**
     * Shared by pull-to-refresh and load-more. It fetches with the current search text if online,
     * and otherwise only shows a toast. The page value is left as the caller set it.
     */
    private void PanDuanWangluo() {


        if (Utils.isNetworkAvalible(WenTiZhengGaiActivity.this)) {
            if (shenpiSearch.getText().equals("")) {
                GetZhengGaiLieBiao("");
            } else {
                GetZhengGaiLieBiao(shenpiSearch.getText().toString());
            }
        } else {
            ToastUtil.showShort(WenTiZhengGaiActivity.this, "网络链接失败，请检查网络!");
        }
    }

    @Override
    protected void initRefresh() {

        new RefHelp(this, svBase) {
            @Override
            public void onRef() {
                // A refresh restarts from page 1, so the response handler clears the old rows
                // before adding new ones.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {

                // Only a full last batch of 10 suggests that more pages exist. A shorter or empty
                // batch stops load-more from sending further requests.
                if (sj.size() == 10) {
                    PanDuanWangluo();
                }
            }
        };

    }

    /**
     * 返回PopupWindow视图
     *
     * @param list     数据集合
     * @param isSelect 是学校还是问题
     * @return
     */
    private View getPopupWindowContentView(ArrayList<String> list, final String isSelect) {

        int layoutId = R.layout.dropdownlist_popupwindow;
        View convertView = LayoutInflater.from(this).inflate(layoutId, null);
        ListView mListView = (ListView) convertView.findViewById(R.id.listView_popupwindow);
        View touming = convertView.findViewById(R.id.touming);
        mListView.setAdapter(new XiaLaLieBiaoAdapter(this, list, new XiaLaLieBiaoAdapter.onCaoZuoListener() {
            @Override
            public void onCaoZuoClick(View v, String info) {

                if (Utils.isNetworkAvalible(WenTiZhengGaiActivity.this)) {

                    // isSelect is either "xuexiao" or "zhenggai". The chosen label becomes the
                    // selector text that GetZhengGaiLieBiao later turns into request parameters.
                    if (isSelect.equals("xuexiao")) {
                        txtSchoolSelect.setText(info);
                        imgSchoolSelect.setImageResource(R.drawable.ic_down_fan);
                        txtSchoolSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                    } else if (isSelect.equals("zhenggai")) {
                        txtZhenggaiSelect.setText(info);
                        imgZhenggaiSelect.setImageResource(R.drawable.ic_down_fan);
                        txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    svBase.setVisibility(View.VISIBLE);
                    rlQueShengYe.setVisibility(View.GONE);
                    // A new filter value starts a fresh query, so paging restarts at 1.
                    page = 1;
                    dialog.show();
                    if (shenpiSearch.getText().equals("")) {
                        GetZhengGaiLieBiao("");
                    } else {
                        GetZhengGaiLieBiao(shenpiSearch.getText().toString().trim());
                    }
                } else {
                    ToastUtil.showShort(WenTiZhengGaiActivity.this, "网络链接失败，请检查网络!");
                }
            }
        }, txtColor));

        // 设置按钮的点击事件
        touming.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    imgZhenggaiSelect.setImageResource(R.drawable.ic_down_fan);
                    imgSchoolSelect.setImageResource(R.drawable.ic_down_fan);
                    txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                    txtSchoolSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                }
            }
        });

        return convertView;

    }

    /**
     * 模拟类型一
     */
    private void testPopupWindowType1(ArrayList<String> list, String isSelect) {

        View convertView = getPopupWindowContentView(list, isSelect);

        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        convertView.measure(0, 0);
        popupWindow.showAsDropDown(v1, 0, 0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                WenTiZhengGaiActivity.this.finish();
                break;
            // Tapping this selector when no popup is open opens the school list. If a popup is
            // already open, it is closed first. If that popup was the school list, the selector is
            // reset. If it was the other list, the school list is opened in its place, and the
            // flags move to it.
            case R.id.lay_school_select:
                txtColor = txtSchoolSelect.getText().toString().trim();
                imgZhenggaiSelect.setImageResource(R.drawable.ic_down_fan);
                txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                if (popupWindow == null) {
                    txtSchoolSelect.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    imgSchoolSelect.setImageResource(R.drawable.ic_down_zheng);
                    testPopupWindowType1(list1, "xuexiao");
                    isSelectSchool = true;
                } else {
                    popupWindow.dismiss();
                    popupWindow = null;
                    // Trace: with the second list open, isSelectZhenggai is true. A tap here
                    // closes it, skips this reset, and the next block reopens with list1, leaving
                    // isSelectSchool true.
                    if (isSelectSchool == true) {
                        imgSchoolSelect.setImageResource(R.drawable.ic_down_fan);
                        txtSchoolSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                        isSelectSchool = false;
                    }
                    if (isSelectZhenggai == true) {
                        imgSchoolSelect.setImageResource(R.drawable.ic_down_zheng);
                        txtSchoolSelect.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        testPopupWindowType1(list1, "xuexiao");
                        isSelectZhenggai = false;
                        isSelectSchool = true;
                    }
                }

                break;
            // Mirrors the school case. A tap closes an open popup, then either resets this
            // selector or swaps to list2 if the school list was the one open.
            case R.id.lay_zhenggai_select:
                txtColor = txtZhenggaiSelect.getText().toString().trim();

                imgSchoolSelect.setImageResource(R.drawable.ic_down_fan);
                txtSchoolSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                if (popupWindow == null) {
                    imgZhenggaiSelect.setImageResource(R.drawable.ic_down_zheng);
                    txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    testPopupWindowType1(list2, "zhenggai");
                    isSelectZhenggai = true;
                } else {
                    popupWindow.dismiss();
                    popupWindow = null;
                    if (isSelectZhenggai == true) {
                        imgZhenggaiSelect.setImageResource(R.drawable.ic_down_fan);
                        txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.first_level_title));
                        isSelectZhenggai = false;
                    }
                    if (isSelectSchool == true) {
                        imgZhenggaiSelect.setImageResource(R.drawable.ic_down_zheng);
                        txtZhenggaiSelect.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        testPopupWindowType1(list2, "zhenggai");
                        isSelectSchool = false;
                        isSelectZhenggai = true;
                    }
                }

                break;
        }

    }

    // 监听EditText输入
    private void set_eSearch_TextChanged() {
        shenpiSearch.addTextChangedListener(new TextWatcher() {
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                // Every edit triggers a page-1 fetch, so fast typing
                                                // sends several requests. requestSeq ensures that
                                                // only the last one's response reaches the list.
                                                public void afterTextChanged(Editable s) {

                                                    if (Utils.isNetworkAvalible(WenTiZhengGaiActivity.this)) {
                                                        svBase.setVisibility(View.VISIBLE);
                                                        rlQueShengYe.setVisibility(View.GONE);
                                                        isZhengSearch(s);
                                                    } else {
                                                        ToastUtil.showShort(WenTiZhengGaiActivity.this, "网络链接失败，请检查网络!");
                                                    }

                                                }
                                            }
        );
    }

    /**
     * Shows the clear icon only while there is text, and searches with the full text. Empty text
     * fetches the unfiltered list.
     */
    private void isZhengSearch(Editable s) {
        page = 1;
        dialog.show();
        if (s.length() == 0) {
            ivDeleteText.setVisibility(View.GONE);
            GetZhengGaiLieBiao("");
        } else {
            ivDeleteText.setVisibility(View.VISIBLE);
            GetZhengGaiLieBiao(shenpiSearch.getText().toString());
        }
    }

    private void set_ivDeleteText_OnClick() {
        ivDeleteText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing the field fires afterTextChanged, which hides this icon and refetches
                // without a search term.
                shenpiSearch.setText("");
            }
        });
    }

    /**
     * Builds the request parameters from the selector labels, the current page and the optional
     * search term. The response handler then applies the result only if it still belongs to the
     * newest request.
     */
    public void GetZhengGaiLieBiao(String sel) {
        Map<String, String> params = new HashMap<>();
        String txtschool = txtSchoolSelect.getText().toString().trim();
        String txtzhenggai = txtZhenggaiSelect.getText().toString().trim();
        // School code defaults to 1. "全部学校" gives 1, "分包学校" gives 2, and any other label text
        // keeps 1.
        int school = 1;
        if (txtschool.equals("全部学校")) {
            school = 1;
        } else if (txtschool.equals("分包学校")) {
            school = 2;
        }
        // The type parameter is a JSON array string. "全部" sends [1,2,3] and each single status
        // sends one code, for example "已整改" sends [2]. A label matching none of the branches sends
        // [].
        JSONArray typeJson = new JSONArray();
        if (txtzhenggai.equals("全部")) {
            typeJson.put(1);
            typeJson.put(2);
            typeJson.put(3);
        } else if (txtzhenggai.equals("未整改")) {
            typeJson.put(1);
        } else if (txtzhenggai.equals("已整改")) {
            typeJson.put(2);
        } else if (txtzhenggai.equals("整改中")) {
            typeJson.put(3);
        }
        params.put("uid", SharePreferencesUtil.getString(this, "user_id"));//参数
        params.put("page", page + "");//参数
        params.put("type", typeJson.toString());//参数
        params.put("school", school + "");//参数
        Log.e("*********: ", params + "");
        // The sel key is sent only for a non-empty term, so an empty search is the same as no
        // search.
        if (sel.length() > 0) {
            params.put("sel", sel);//参数
        }
        // Captures this request's number. A later call raises requestSeq, which makes this
        // response stale.
        final int seq = ++requestSeq;

        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String result) {

                dialog.dismiss();
                // Stale responses stop here after closing the dialog, so an older, slower reply
                // cannot overwrite or append to a newer result.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    JSONObject ob = new JSONObject(result);
                    // Only code "1" changes the list. Any other code leaves the current rows as
                    // they are.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // page is still 1 for a fresh query, so old rows are dropped just before
                        // the first page of new ones is added.
                        if (page == 1) {
                            mAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<ZeRenDuXueDetailsModel>>() {
                        }.getType());
                        // A non-empty page is appended to both models and the adapter. Then page
                        // advances, so the next load-more asks for the following page.
                        if (sj.size() > 0) {
                            models.addAll(sj);
                            mAdapter.addItems(sj, 0);
                            page++;
                            rlQueShengYe.setVisibility(View.GONE);
                        } else {
                            // An empty first page shows the empty-result pane and disables its
                            // clicks. An empty later page changes nothing and leaves page where it
                            // was.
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
                    e.printStackTrace();
                }
            }

        }.excute("https://api.school-app.example/v1/questionlist", params, "GET");

    }

}
