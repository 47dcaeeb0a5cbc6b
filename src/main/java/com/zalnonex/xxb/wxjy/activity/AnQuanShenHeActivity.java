/*
 * Shows a list of items for one main entry and sends a request for an item when its row is
 * clicked. initView reads the entry and school details from the Intent, takes user_id from shared
 * preferences, wires the adapter and asks the presenter for the list, which MainTypeListSuccess
 * hands to the adapter. A click records the row, item id and type, passes them to shenheAqtz, and
 * shenheAqtzSuccess uses the recorded row and type to update the list and set the activity result.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.AnQuanUpAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.MainTypeListModel;
import com.zalnonex.xxb.wxjy.bean.ShenheAqtzModel;
import com.zalnonex.xxb.wxjy.contract.AnQuanShenHeContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.AnQuanShenHePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

public class AnQuanShenHeActivity extends BaseTitleActivity<AnQuanShenHeContract.AnQuanShenHePresenter> implements AnQuanShenHeContract.AnQuanShenHeView<AnQuanShenHeContract.AnQuanShenHePresenter> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_anquan_title)
    TextView tvAnquanTitle;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    private int type;
    private String title = "";
    private AnQuanUpAdapter anQuanUpAdapter;
    private String school_name = "";
    private String organ_id = "";
    private String user_id = "";
    private String name = "";
    private String main_id = "";
    private int id;


    @Override
    public int setContentView() {
        return R.layout.activity_an_quan_shen_he;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        main_id = intent.getStringExtra("main_id");
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        organ_id = intent.getStringExtra("organ_id");
        school_name = intent.getStringExtra("school_name");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        tvAnquanTitle.setText(name);
        tvSchoolName.setText("学校名称:" + school_name);
        setHeadTitle(title);
        setLeft(true);
        anQuanUpAdapter = new AnQuanUpAdapter(this, new AnQuanUpAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int id, int i, int gender) {
                clickedPosition = id;
                AnQuanShenHeActivity.this.id = i;
                AnQuanShenHeActivity.this.type = gender;
                presenter.shenheAqtz(user_id, AnQuanShenHeActivity.this.id + "", type + "");
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(
                mContext, 1, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(anQuanUpAdapter);
        // Must be assigned before getMainTypeList; the click callback above reads presenter only
        // after initView has returned, so it is already set by then.
        presenter = new AnQuanShenHePresenter(this);
        presenter.getMainTypeList(main_id + "", organ_id, user_id, "2");
    }

    @Override
    public void initData() {

    }

    @Override
    public void MainTypeListSuccess(MainTypeListModel mainTypeListModel) {
        anQuanUpAdapter.newsItems(mainTypeListModel.getData());
    }

    /**
     * Stays -1 until the first click; field initializers run at construction, before initView, so
     * declaring it here changes nothing.
     */
    private int clickedPosition = -1;

    @Override
    public void shenheAqtzSuccess(ShenheAqtzModel shenheAqtzModel) {
        // Uses the row and type saved at click time, not values taken from the reply.
        anQuanUpAdapter.setChangGe(clickedPosition, type);
        Intent intent = new Intent();
        intent.putExtra("status", shenheAqtzModel.getData().getStatus());
        // setResult only records the result; it reaches the caller when this activity finishes,
        // and a later success replaces it.
        setResult(1, intent);
    }
}
