/*
 * Lists the organizations for one record page by page, with pull-to-refresh, pull-up paging, a
 * text search and a popup of fixed category filters. Every query goes through
 * presenter.getAqtzSchoolList with the current page and keyword, and AqtzSchoolListSuccess either
 * replaces the list for page 1 or appends later pages. The page, keyword and isLoadmore fields are
 * the shared state. Searches and filters reset page to 1 and set keyword, refresh clears the
 * keyword, and load more advances page only after a full page of 10 has arrived. Tapping an item
 * opens AnQuanShenHeActivity for that organization.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.AnQuanSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.AqtzSchoolListModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanSchoolContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.AnQuanSchoolPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.MyPopupWindow;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class AnQuanSchoolActivity extends BaseTitleActivity<AnQuanSchoolContract.AnQuanSchoolPresenter> implements AnQuanSchoolContract.AnQuanSchoolView<AnQuanSchoolContract.AnQuanSchoolPresenter>, SpringView.OnFreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.v_1)
    View v1;
    private String name = "";
    private String organ_id = "";
    private String user_id = "";
    /**
     * Sent with every query and also given to the adapter; nothing here changes it from 1.
     */
    private int type = 1;
    private AnQuanSchoolAdapter anQuanSchoolAdapter;
    /**
     * 1-based page number sent to the server; refresh, search and every filter reset it to 1.
     */
    private int page = 1;
    /**
     * Keyword of the last search or filter, reused by load more. Refresh clears it.
     */
    private String keyword = "";
    private PopupWindow popupwindow;
    private int main_id;
    private int po = -1;
    /**
     * True when the last response held exactly 10 rows, which is taken as the sign that more pages
     * may exist.
     */
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        return R.layout.activity_an_quan_school;
    }

    @Override
    public void initView() {
        Bundle b = getIntent().getExtras();
        main_id = b.getInt("main_id");
        name = b.getString("title");
        organ_id = b.getString("organ_id");
        user_id = SharePreferencesUtil.getString(AnQuanSchoolActivity.this, "user_id");
        presenter = new AnQuanSchoolPresenter(this);
        setHeadTitle(name);
        setLeft(true);
        // The filter icon hides the keyboard and toggles the popup just below v1; the null check
        // covers clicks before initmPopupWindowView has built it.
        setRightTitle("", R.mipmap.ic_sai_xuan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintKeyBoard();
                if (popupwindow != null) {
                    if (popupwindow.isShowing())
                        popupwindow.dismiss();
                    else
                        popupwindow.showAsDropDown(v1);
                }
            }
        });

        rvList.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        anQuanSchoolAdapter = new AnQuanSchoolAdapter(getTargetActivity(), type, new AnQuanSchoolAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int orgin_id, String organ_type, String orgin_name) {
                po = position;
                Bundle bundle = new Bundle();
                // main_id and the organization id are passed as strings here, unlike the int
                // main_id this screen received.
                bundle.putString("main_id", main_id + "");
                bundle.putString("title", name);
                bundle.putString("name", name);
                bundle.putString("organ_id", orgin_id + "");
                bundle.putString("school_name", orgin_name);
                // Request code 1 pairs with the check in onActivityResult.
                startActivityForResult(AnQuanShenHeActivity.class, bundle, 1);
            }
        });
        rvList.setAdapter(anQuanSchoolAdapter);

        // The header and footer of SpringView drive onRefresh and onLoadmore through this
        // listener.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key on hardware keyboards. The search runs only when a
                // key event came with the action, so a soft-keyboard action with a null event
                // sends nothing.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        page = 1;
                        keyword = edSearch.getText().toString().trim();
                        presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                    }
                    // Returning false leaves the action unconsumed, so the default editor handling
                    // still runs.
                    return false;
                }
                return false;
            }
        });
        initmPopupWindowView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            data.getIntExtra("status", 0);
        }
    }

    @Override
    public void initData() {
        // The first load sends an empty keyword, the same as a refresh.
        page = 1;
        presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, "", type + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        keyword = "";
        presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, "", type + "");
        // The spinner is closed right after the request is issued, not when the response arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last page was short, the pull-up only closes the footer; for example, after
        // rows of 10 and then 7, page stays at 2.
        if (isLoadmore) {
            page++;

            // Load more sends the keyword of the last search, so it keeps paging through the same
            // results.
            presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AqtzSchoolListSuccess(AqtzSchoolListModel aqtzSchoolListModel) {
        // A full page of exactly 10 is taken to mean more may follow; any other size, including 0,
        // stops paging.
        if (aqtzSchoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and toggles the empty-state view, while later pages only
        // append, so an empty later page leaves the list as it was.
        if (page == 1) {
            anQuanSchoolAdapter.newsItems(aqtzSchoolListModel.getData());
            if (aqtzSchoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            anQuanSchoolAdapter.addItems(aqtzSchoolListModel.getData());
        }

    }

    /**
     * Builds the filter popup once; each category label restarts the list at page 1 with that
     * label as keyword and closes the popup.
     */
    public void initmPopupWindowView() {
        // 获取自定义布局文件pop_saixuan.xml的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_saixuan,
                null, false);
        popupwindow = new MyPopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Touches that reach the popup's root view close it, and returning false leaves the touch
        // unconsumed.
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }
                return false;
            }
        });
        // Each label view must exist in pop_saixuan, or findViewById returns null and setting its
        // listener fails.
        TextView tv_quanbu = customView.findViewById(R.id.tv_quanbu);
        TextView tv_youeryuan = customView.findViewById(R.id.tv_youeryuan);
        TextView tv_xiaoxue = customView.findViewById(R.id.tv_xiaoxue);
        TextView tv_chuzhong = customView.findViewById(R.id.tv_chuzhong);
        TextView tv_gaozhong = customView.findViewById(R.id.tv_gaozhong);
        TextView tv_zhongxinxiao = customView.findViewById(R.id.tv_zhongxinxiao);
        tv_quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts again at page 1. The label itself is sent as the keyword.
                page = 1;
                keyword = "全部";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
        tv_youeryuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                // Load more after this click keeps sending this label, since keyword is kept until
                // a refresh.
                keyword = "幼儿园";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
        tv_xiaoxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                keyword = "小学";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
        tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                keyword = "初中";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
        tv_gaozhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                keyword = "高中";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
        tv_zhongxinxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                keyword = "中心校";
                presenter.getAqtzSchoolList(user_id, page + "", main_id + "", organ_id, keyword, type + "");
                popupwindow.dismiss();
            }
        });
    }

}
