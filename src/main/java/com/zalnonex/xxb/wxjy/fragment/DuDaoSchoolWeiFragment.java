/*
 * Shows a paged list of schools for the main_id taken from the host activity's intent, and every
 * request uses type "1". A reload starts again from page 1 and calls the presenter's
 * lookSchoolList with the shared key, cate and page fields. Reloads happen on the first load, on a
 * keyboard search, on pull-down refresh, on a tap on the empty-state view and on the
 * "JUMP_DU_DAO_POP_DAI" event. Pull-up moves page forward instead. SchoolListSuccess replaces the
 * adapter contents when page is 1 and appends otherwise, so page must already hold the requested
 * number when a result is handled.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoSchoolAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolWeiContract;
import com.zalnonex.xxb.wxjy.presenter.DuDaoSchoolWeiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import org.greenrobot.eventbus.Subscribe;

public class DuDaoSchoolWeiFragment extends BaseFragment<DuDaoSchoolWeiContract.DuDaoSchoolWeiPresenter> implements DuDaoSchoolWeiContract.DuDaoSchoolWeiView<DuDaoSchoolWeiContract.DuDaoSchoolWeiPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;

    private DuDaoSchoolAdapter duDaoSchoolAdapter;

    /**
     * Search text sent with each request; refresh, load-more and filter events keep it until a new
     * search replaces it.
     */
    private String key = "";
    /**
     * Fixed list type for all of this fragment's requests.
     */
    private String type = "1";

    /**
     * Filled by initView from the intent extra "main_id"; every request depends on it being set
     * first.
     */
    private String main_id = "";
    /**
     * Filter value loaded from the preference "dd_type" when the matching event arrives; stays
     * empty until then.
     */
    private String cate = "";

    /**
     * Sent as a string, so 3 becomes "3"; SchoolListSuccess compares it to 1 to choose between
     * replacing and appending.
     */
    private int page = 1;

    /**
     * True only when the last page came back with exactly 10 items, and only then does onLoadmore
     * request another page.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_du_dao_school_wei;
    }

    @Override
    public void initView(View view) {
        prsenter = new DuDaoSchoolWeiPresenter(this);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        duDaoSchoolAdapter = new DuDaoSchoolAdapter(this);
        rvList.setAdapter(duDaoSchoolAdapter);

        // Setting a header and a footer enables pull-down refresh and pull-up load-more, and
        // setListener routes both to onRefresh and onLoadmore here.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);

        searOnChClick();

        main_id = getTargetActivity().getIntent().getExtras().getString("main_id");
    }

    private void searOnChClick(){
        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles an unspecified action or the keyboard's search action; returning false
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only a call that carries a KeyEvent runs the search: it hides the keyboard,
                    // takes the typed text as key and starts over at page 1.
                    if (event != null) {
                        hintKeyBoard();
                        key = v.getText().toString();
                        page = 1;
                        prsenter.lookSchoolList(main_id, type, page + "", key,cate);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        key = "";
        page = 1;
        prsenter.lookSchoolList(main_id, type, page + "", key,cate);
    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }

    @Subscribe
    public void onEvent(String event) {
        // Only this exact event string triggers a reload of page 1 with the new "dd_type" filter;
        // other strings on the bus are ignored.
        if ("JUMP_DU_DAO_POP_DAI".equals(event)){
            cate = SharePreferencesUtil.getString(getTargetActivity(), "dd_type");
            page = 1;
            prsenter.lookSchoolList(main_id, type, page + "", key,cate);
        }
    }

    @OnClick(R.id.rl_que_sheng_ye)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_que_sheng_ye:
                // A tap on the empty-state view retries page 1 with the current key and filter.
                page = 1;
                prsenter.lookSchoolList(main_id, type, page + "", key,cate);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.lookSchoolList(main_id, type, page + "", key,cate);
        // The spring view is told to finish right after the request is issued, not when the result
        // is handled.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page no request is made and only the footer closes; for example, a 7-item
        // page leaves page unchanged.
        if (isLoadmore) {
            page++;
            prsenter.lookSchoolList(main_id, type, page + "", key,cate);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void SchoolListSuccess(LookSchoolListModel lookSchoolListModel) {

        // A full page of 10 means more may follow; any other size, including 0, stops load-more.
        if (lookSchoolListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }

        // Page 1 results replace the list and decide the empty-state view: 0 items shows it, any
        // other count hides it.
        if (page == 1) {
            duDaoSchoolAdapter.newsItems(lookSchoolListModel.getData());

            if (lookSchoolListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }

        } else {
            // Later pages are appended to what the adapter already holds, and the empty-state view
            // is left as it was.
            duDaoSchoolAdapter.addItems(lookSchoolListModel.getData());
        }

    }
}
