/*
 * Lists food report records in pages, with pull-to-refresh, load-more and keyword search. Every
 * request goes through presenter.getfoodlist with these arguments: the fixed first argument "2",
 * the organ_id stored in shared preferences, the page number as a string and a keyword.
 * getfoodlistSuccess replaces the adapter's items when page is 1 and appends them otherwise. The
 * fields page, isLoadmore and keyword are shared by the search, refresh and load-more paths, so
 * each path resets or advances them before it sends its request.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.FoodUpListAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.FoodListModel;
import com.zalnonex.xxb.wxjy.contract.FoodUpListContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.FoodUpListPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class FoodUpListActivity extends BaseTitleActivity<FoodUpListContract.FoodUpListPresenter> implements FoodUpListContract.FoodUpListView<FoodUpListContract.FoodUpListPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.ed_sousuo)
    EditText edSousuo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private FoodUpListAdapter foodUpListAdapter;
    /**
     * page is 1-based. The first load, search and refresh all reset it to 1; only onLoadmore
     * increases it.
     */
    private int page = 1;
    /**
     * isLoadmore is set by getfoodlistSuccess. It is true only when the last response held exactly
     * 10 rows.
     */
    private boolean isLoadmore = false;
    /**
     * Keyword of the list currently shown; empty for the unfiltered list.
     */
    private String keyword = "";

    @Override
    public int setContentView() {
        return R.layout.activity_food_up_list;
    }

    @Override
    public void initView() {
        setHeadTitle("上报记录");
        setLeft(true);
        presenter = new FoodUpListPresenter(this);
        foodUpListAdapter = new FoodUpListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(foodUpListAdapter);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
        searOnChClick();
    }


    private void searOnChClick() {
        edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key and IME_ACTION_SEARCH covers the keyboard's search
                // action.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A request is sent only when a KeyEvent comes with the action. With a null
                    // event the listener returns without searching.
                    if (event != null) {
                        page = 1;
                        // The keyword is kept in a field so that onLoadmore pages through the same
                        // filtered results.
                        keyword = StringUtil.checkStringBlank(edSousuo.getText().toString());
                        presenter.getfoodlist("2",SharePreferencesUtil.getString(FoodUpListActivity.this, "organ_id"),
                                page + "", keyword);
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getfoodlist("2",SharePreferencesUtil.getString(this, "organ_id"), "" + page, "");
    }

    @Override
    public void getfoodlistSuccess(FoodListModel foodListModel) {
        // Example: a page with 10 rows sets isLoadmore to true, so the next onLoadmore requests
        // page + 1. A page with 7 rows sets it to false, so later load-more gestures send nothing.
        // If the last page holds exactly 10 rows, one more request is sent; its empty result
        // appends nothing and then sets the flag to false.
        if (foodListModel.getData().getRes().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Only page 1 replaces the list and decides the empty-state view. Later pages append and
        // leave that view as it was.
        if (page == 1) {
            foodUpListAdapter.newsItems(foodListModel.getData().getRes());
            if (foodListModel.getData().getRes().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            foodUpListAdapter.addItems(foodListModel.getData().getRes());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Refresh clears the keyword, so the list goes back to unfiltered results even though the
        // search box keeps its text.
        keyword = "";
        presenter.getfoodlist("2", SharePreferencesUtil.getString(FoodUpListActivity.this, "organ_id"), "" + page, "");
        // The refresh indicator is closed right after the request is issued, not in
        // getfoodlistSuccess.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When no further page is expected, page is not advanced and no request is sent. The
        // indicator is still closed below.
        if (isLoadmore) {
            page++;
            presenter.getfoodlist("2", SharePreferencesUtil.getString(FoodUpListActivity.this, "organ_id"), "" + page, keyword);
        }
        spvList.onFinishFreshAndLoad();
    }
}
