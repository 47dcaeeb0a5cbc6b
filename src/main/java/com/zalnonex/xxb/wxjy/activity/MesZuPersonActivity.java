/*
 * Shows the members of one custom group so the user can pick message recipients, then returns the
 * picks to the caller. initView reads the group id, the already-chosen user ids and the title from
 * the Intent and wires the list click and search-box callbacks. initData asks the presenter for
 * the group's members, and PersonSuccess fills `data` and ticks the pre-chosen ids. Every later
 * change (item tap, search text, select-all) edits the choose flags in `data` and then calls
 * setChooseAllNum to re-filter the list and refresh the counters. The confirm button packs the
 * chosen people into the result Intent.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.MesZuPersonAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuPersonModel;
import com.zalnonex.xxb.wxjy.contract.MesZuPersonContract;
import com.zalnonex.xxb.wxjy.presenter.MesZuPersonPresenter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MesZuPersonActivity extends BaseTitleActivity<MesZuPersonContract.MesZuPersonPresenter> implements MesZuPersonContract.MesZuPersonView<MesZuPersonContract.MesZuPersonPresenter> {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_num_choose_now)
    TextView tvNumChooseNow;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_choose_sure)
    TextView tvChooseSure;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Group id from the Intent; it stays -1 when the extra is missing, and initData sends it to
     * the presenter as a string.
     */
    private int id = -1;
    private String title = "";
    private boolean chooseAll = false;//全选
    private String saixuan = "";//筛选内容
    /**
     * Ids already chosen before this screen opened. After initView this holds whatever
     * getIntegerArrayListExtra returned, which is null when the extra is absent, so PersonSuccess
     * checks it for null.
     */
    private List<Integer> user_ids = new ArrayList<>();//选定的人
    @Override
    public int setContentView() {
        return R.layout.activity_mes_zu_person;
    }

    private MesZuPersonAdapter mesZuPersonAdapter;
    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        user_ids = intent.getIntegerArrayListExtra("user_ids");
        title = intent.getStringExtra("title");
        setHeadTitle(title);
        setLeft(true);
        // initData calls the presenter, so this assignment must happen before initData runs.
        presenter = new MesZuPersonPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mesZuPersonAdapter = new MesZuPersonAdapter(this, new MesZuPersonAdapter.OnItemListener() {
            @Override
            public void onItemClick(int id, boolean choose) {
                // The adapter's `id` is a user id and hides the group-id field here. Every entry
                // in the full `data` list with that user id gets the new flag, not just the
                // visible row.
                for (ZidingyizuPersonModel.DataBean dataBean : data) {
                    if (dataBean.getUser_id()==id) {
                        dataBean.setChoose(choose);
                    }
                }
                setChooseAllNum();
            }
        });
        rvList.setAdapter(mesZuPersonAdapter);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters at once; the choose flags live in `data`, so hidden rows
                // keep their selection while filtered out.
                saixuan = s.toString();
                setChooseAllNum();
            }
        });

    }



    /**
     * Counts chosen people over the whole `data` list, not just the filtered rows. For example, 5
     * of 12 chosen shows "5人" and "确定（5/12)". The select-all box is ticked only when the adapter
     * reports that all visible rows are chosen and at least one row is visible, so an empty filter
     * result shows it unticked.
     */
    private void setChooseAllNum() {
        int chooseNum = 0;//当前选择数
        for (ZidingyizuPersonModel.DataBean dataBean : data) {
            if (dataBean.isChoose()) {
                chooseNum++;
            }
        }
        mesZuPersonAdapter.newsItems(getListData(data, saixuan));//筛选
        tvNumChooseNow.setText(chooseNum + "人");//选中人数
        tvChooseSure.setText("确定（" + chooseNum +"/"+data.size()+ ")");//选中完成
        //全选状态
        if (mesZuPersonAdapter.getChooseNum() == mesZuPersonAdapter.getData().size() && mesZuPersonAdapter.getChooseNum() > 0) {
            ivChoose.setImageResource(R.mipmap.check_box_on);
            chooseAll = true;
        } else {
            ivChoose.setImageResource(R.mipmap.check_box_off);
            chooseAll = false;
        }
    }

    @Override
    public void initData() {
        // The group id is sent as text; with no extra it becomes "-1".
        presenter.getZidingyizuPerson(id+"");
    }

    @OnClick({R.id.rl_choose_all, R.id.tv_choose_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_all:
                // Toggles select-all for the rows the filter is showing only. Each visible row is
                // matched by user id back into `data`, so people hidden by the search keep their
                // previous state.
                chooseAll = !chooseAll;
                for (ZidingyizuPersonModel.DataBean dataBean : mesZuPersonAdapter.getData()) {
                    for (ZidingyizuPersonModel.DataBean dataBeanAll : data) {
                        if (dataBean.getUser_id() == dataBeanAll.getUser_id()) {
                            dataBeanAll.setChoose(chooseAll);
                        }
                    }

                }
                setChooseAllNum();
                break;
            case R.id.tv_choose_sure:
                int choose_num = 0;
                String jieshouren = "";
                // This local list is separate from the field of the same name; only people chosen
                // now go into the result.
                List<Integer> user_ids = new ArrayList<>();
                for (ZidingyizuPersonModel.DataBean dataBean : data) {
                    if (dataBean.isChoose()) {
                        choose_num++;
                        // Builds a label such as "A(Org1)、B(Org2)", in the same order as `data`;
                        // with nobody chosen it stays empty.
                        if (StringUtil.isBlank(jieshouren)) {
                            jieshouren = dataBean.getUser_truename() + "(" + dataBean.getOrgan_name()+ ")";
                        } else {
                            jieshouren = jieshouren + "、" + dataBean.getUser_truename() + "(" + dataBean.getOrgan_name()+ ")"  ;
                        }
                        user_ids.add(dataBean.getUser_id());
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("chooseNum",choose_num);
                intent.putExtra("jieshouren",jieshouren);
                intent.putExtra("user_ids", (Serializable) user_ids);
                // The caller receives result code 9 with the group id, the count, the label and
                // the chosen user ids.
                setResult(9, intent);
                finish();
                break;

        }
    }

    /**
     * The full member list of the group; it holds the choose flags and is what setChooseAllNum and
     * the confirm button read.
     */
    private List<ZidingyizuPersonModel.DataBean> data = new ArrayList<>();
    @Override
    public void PersonSuccess(ZidingyizuPersonModel zidingyizuPersonModel) {
        saixuan = "";
        // A new response replaces the list, and the search filter is reset to empty so all members
        // are shown.
        data = zidingyizuPersonModel.getData();
        if (data.size() > 0) {
            // Ticks every member whose id appears in the ids passed in, so earlier choices survive
            // reopening the screen.
            if (user_ids != null) {
                for (ZidingyizuPersonModel.DataBean dataBean : data) {
                    for (int user_id : user_ids) {
                        if (dataBean.getUser_id() == user_id) {
                            dataBean.setChoose(true);
                        }
                    }
                }
            }
            // When the group is empty, this update is skipped and the list and counters keep their
            // previous content.
            mesZuPersonAdapter.newsItems(getListData(data, saixuan));
            tvNumChooseNow.setText(mesZuPersonAdapter.getChooseNum() + "人");//选中人数
            tvChooseSure.setText("确定（" + mesZuPersonAdapter.getChooseNum() +"/"+data.size()+ ")");//选中完成
        }

    }
    /**
     * Reused buffer for filter results; it is cleared on every call to getListData.
     */
    private List<ZidingyizuPersonModel.DataBean> data_list = new ArrayList<>();
    /**
     * With blank filter text, returns the given list itself. Otherwise it collects members whose
     * organ name or real name contains the text (case-sensitive String.contains) into data_list.
     */
    private  List<ZidingyizuPersonModel.DataBean> getListData(List<ZidingyizuPersonModel.DataBean> data,String has) {
        data_list.clear();
        if (StringUtil.isBlank(has)) {
            return data;
        }
        for (ZidingyizuPersonModel.DataBean dataBean : data) {
            if (dataBean.getOrgan_name().contains(has) || dataBean.getUser_truename().contains(has)) {
                data_list.add(dataBean);
            }
        }
        return data_list;

    }
}
