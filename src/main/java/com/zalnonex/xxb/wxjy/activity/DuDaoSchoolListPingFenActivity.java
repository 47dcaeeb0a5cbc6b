/*
 * Shows a paged list of schools to be scored, filled from the presenter's pingfenSchoolList call
 * with main_id, branch_id, user_id, page, key and cate. Search, the type filter, pull-to-refresh
 * and a tap on the empty view all restart at page 1, while pull-up loads the next page only if the
 * previous reply was full. Page-1 replies replace the adapter's items and later pages are
 * appended. A result from the scoring screen marks one organisation in the adapter.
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
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoPopAdapter;
import com.zalnonex.xxb.wxjy.adapter.DuDaoSchoolPingFenAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolListPingFenContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.DuDaoSchoolListPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.MyPopupWindow;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目学校 评分  学校列表
 */

public class DuDaoSchoolListPingFenActivity extends BaseTitleActivity<DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenPresenter> implements DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenView<DuDaoSchoolListPingFenContract.DuDaoSchoolListPingFenPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    /**
     * All start empty, so the first request carries no search key and no category until the user
     * searches or filters.
     */
    private String key = "", main_id = "", cate = "", branch_id = "", user_id = "";
    private int page = 1;
    private DuDaoSchoolPingFenAdapter duDaoSchoolAdapter;
    private PopupWindow popupwindow;
    private List<String> type_school = new ArrayList<>();
    String[] arr = {"全部", "幼儿园", "小学", "初中", "高中", "中心校"};
    private DuDaoPopAdapter duDaoPopAdapter;
    @BindView(R.id.v_top)
    View vTop;
    /**
     * Set by every reply: true only when the last page returned exactly 10 items.
     */
    private boolean isLoadmore=false;
    @Override
    public int setContentView() {
        return R.layout.fragment_du_dao_school_wei;
    }

    @Override
    public void initView() {
        // The presenter must be created before any of the request paths below use it.
        presenter = new DuDaoSchoolListPingFenPresenter(this);
        // The Intent must carry extras with main_id and title; without extras bundle is null and
        // the next line throws.
        Bundle bundle = getTargetActivity().getIntent().getExtras();
        main_id = bundle.getString("main_id");

        // branch_id and user_id come from shared preferences and are sent unchanged with every
        // request.
        branch_id = SharePreferencesUtil.getString(this, "branch_id");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        setHeadTitle(bundle.getString("title"));
        setLeft(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        duDaoSchoolAdapter = new DuDaoSchoolPingFenAdapter(this, main_id);
        rvList.setAdapter(duDaoSchoolAdapter);
        // FOLLOW makes the header and footer move with the content, and this activity receives
        // refresh and load-more callbacks.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
        searOnChClick();
        initmPopupWindowView();

        for (String s : arr) {
            type_school.add(s);
        }

        setRightTitle("", R.mipmap.ic_sai_xuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupwindow != null) {
                    if (popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        duDaoPopAdapter.newsItems(type_school);
                        popupwindow.showAsDropDown(vTop);
                    }
                }
            }
        });
    }

    public void initmPopupWindowView() {
        //获取自定义布局文件的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_saixuan_tz, null, false);
        // 创建PopupWindow实例，宽高均为MATCH_PARENT
        popupwindow = new MyPopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }
                return false;
            }
        });
        RecyclerView rv_pop = (RecyclerView) customView.findViewById(R.id.rv_pop);
        duDaoPopAdapter = new DuDaoPopAdapter(getTargetActivity(), new DuDaoPopAdapter.OnItemListener() {
            @Override
            public void onDetailClick(String type) {
                // Picking a type keeps the current search key and starts again from page 1.
                cate = type;
                page = 1;
                presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);
                popupwindow.dismiss();
            }
        });
        rv_pop.setLayoutManager(new LinearLayoutManager(this));
        rv_pop.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.cl_e8e8e8)));
        rv_pop.setAdapter(duDaoPopAdapter);
    }

    //设置搜索的方法
    private void searOnChClick() {
        //设置软键盘的回车监听事件
        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware Enter key. The search runs only when a KeyEvent
                // accompanies the action, and returning false leaves the editor's default handling
                // in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        hintKeyBoard();
                        // The text becomes the new key and the list restarts at page 1 with the
                        // current category.
                        key = v.getText().toString();
                        page = 1;
                        presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);
                    }
                }
                return false;
            }


        });
    }

    @Override
    public void initData() {
        // Resets the search key but keeps any category already chosen.
        key = "";
        page = 1;
        presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);

    }

    @OnClick(R.id.rl_que_sheng_ye)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_que_sheng_ye:
                // The empty view doubles as a retry button: a tap repeats the first-page request
                // with the current key and category.
                page = 1;
                presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);
        // The spring animation ends right after the request is sent, without waiting for the
        // reply.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, a 10-item reply allows page 2 to be requested; a 7-item reply leaves
        // isLoadmore false, so pull-up only ends the animation.
        if(isLoadmore){
            page++;
            presenter.pingfenSchoolList(main_id, branch_id, user_id, page + "", key, cate);
        }
        spvList.onFinishFreshAndLoad();

    }

    @Override
    public void pingfenSchoolListSuccess(PingfenSchoolListModel pingfenSchoolListModel) {
        // Exactly 10 is read as a full page; fewer means there is nothing more to load.
        if(pingfenSchoolListModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;
        }
        // The empty view is updated only for page 1, so an empty later page leaves the list and
        // view as they are.
        if (page == 1) {
            duDaoSchoolAdapter.newsItems(pingfenSchoolListModel.getData());
            if (pingfenSchoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            duDaoSchoolAdapter.addItems(pingfenSchoolListModel.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scoring screen's result (request 16, result 8) is handled. Its "type_organ_id"
        // names the item the adapter marks scored.
        if(requestCode==16&&resultCode==8){
            String organ_id = data.getStringExtra("type_organ_id");
            duDaoSchoolAdapter.setChangGe(organ_id);
        }
    }
}
