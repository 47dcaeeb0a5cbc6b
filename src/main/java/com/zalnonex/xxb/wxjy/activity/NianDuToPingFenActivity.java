/*
 * Lets the user score one unsubmitted item, then send the scores as a draft (status "2") or as a
 * final submission (status "3"). It loads the same score list as NianDuInfoActivity through the
 * presenter, and the adapter collects the entered scores. Submit first asks the adapter's
 * isPingfen, then shows a confirmation dialog whose sure callback, onSure, sends every row. Draft
 * asks isZanCun and sends only rows that have a score. When the presenter calls pingfenSuccess,
 * the activity returns position and the status it sent under result code 17 and closes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.NianDuToPingFenAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostNianDuPingFen;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.contract.NianDuToPingFenContract;
import com.zalnonex.xxb.wxjy.presenter.NianDuToPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.AndroidBug5497Workaround;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.window.BackTiShiDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 未提交 评分页面
 */
public class NianDuToPingFenActivity extends BaseTitleActivity<NianDuToPingFenContract.NianDuToPingFenPresenter> implements NianDuToPingFenContract.NianDuToPingFenView<NianDuToPingFenContract.NianDuToPingFenPresenter>, BackTiShiDialog.OnSureListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_name_school)
    TextView tvNameSchool;

    private NianDuToPingFenAdapter nianDuToPingFenAdapter;
    private String type_id = "";
    private String main_id = "";
    private String user_id = "";
    /**
     * The item's total score as text, "0" when blank; it is shown in the header and handed to the
     * adapter.
     */
    private String allScore = "";
    /**
     * Status of the last request sent; it is set just before each request so pingfenSuccess
     * reports what was actually sent.
     */
    private String type_status = "2";
    /**
     * Index of the row in the launching list, echoed back in the result; Bundle.getInt gives 0 if
     * the extra is absent.
     */
    private int position = -1;
    private BackTiShiDialog backTiShiDialog;

    @Override
    public int setContentView() {
        return R.layout.activity_nian_du_to_ping_fen;
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);

        Bundle bundle = getIntent().getExtras();
        type_id = bundle.getString("type_id");
        main_id = bundle.getString("main_id");
        position = bundle.getInt("position");

        user_id = SharePreferencesUtil.getString(this, "user_id");

        setLeft(true);
        setHeadTitle("查看");
        presenter = new NianDuToPingFenPresenter(this);
        nianDuToPingFenAdapter = new NianDuToPingFenAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(nianDuToPingFenAdapter);
        // A single dialog is created here and reused; its sure button calls onSure.
        backTiShiDialog = new BackTiShiDialog(this);
        backTiShiDialog.setOnSureListener(this);
    }

    @Override
    public void initData() {
        presenter.qupingfenlist(main_id, type_id, user_id);
    }

    @Override
    public void weitijiaoDetailSuccess(QupingfenlistModel lookDetailModel) {
        if (lookDetailModel.getData().getBase() != null) {
            tvTitleName.setText(lookDetailModel.getData().getBase().getTitle());
            // For example, a blank type score gives allScore "0", and the header ends in "(0分)".
            allScore = StringUtil.isBlank(lookDetailModel.getData().getBase().getType_score()) ? "0" : lookDetailModel.getData().getBase().getType_score();
            tvNameSchool.setText("评估内容：" + StringUtil.checkStringBlank(lookDetailModel.getData().getBase().getType_name()) + "(" + allScore + "分)");
            nianDuToPingFenAdapter.newsItems(lookDetailModel.getData().getList());
            // The adapter gets the total after its items have been set.
            nianDuToPingFenAdapter.setAllScore(allScore);
        }
    }

    /**
     * 评分成功
     */
    @Override
    public void pingfenSuccess(BaseBean baseBean) {
        // Result code 17 matches the check in NianDuMoKuaiListActivity.onActivityResult, which
        // updates that row with type_status.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("type_status", type_status);
        setResult(17, intent);
        closeActivity();
    }

    @Override
    public void onSure() {
        // Every row is copied, blank scores included, unlike the draft path below.
        List<QupingfenlistModel.DataBean.ListBean> data = new ArrayList<>();
        data = nianDuToPingFenAdapter.pingfenData();

        PostNianDuPingFen pingFen = new PostNianDuPingFen();
        pingFen.setMain_id(main_id);
        pingFen.setType_id(type_id);
        pingFen.setUser_id(user_id);
        pingFen.setType_status("3");
        type_status = "3";

        List<PostNianDuPingFen.DataBean> dataBean = new ArrayList<>();
        for (QupingfenlistModel.DataBean.ListBean da : data) {
            PostNianDuPingFen.DataBean bean = new PostNianDuPingFen.DataBean();
            bean.setType_object_id(da.getType_object_id());
            bean.setScore(da.getScore());
            dataBean.add(bean);
        }
        pingFen.setData(dataBean);
        // The confirmation dialog is closed before the request is sent.
        backTiShiDialog.dismiss();
        presenter.pingfen(pingFen);
    }

    @OnClick({R.id.tv_tijiao, R.id.tv_zancun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // The dialog only opens when isPingfen returns true and it is not already showing;
                // otherwise the tap has no visible effect here.
                if (nianDuToPingFenAdapter.isPingfen()) {
                    if (backTiShiDialog != null && !backTiShiDialog.isShowing()) {
                        backTiShiDialog.show();
                        // The message and button text are set after show is called.
                        backTiShiDialog.setContext("确认提交本次评分吗？\n一旦提交不可修改", "确认提交");
                    }
                }

                break;
            case R.id.tv_zancun:
                if (nianDuToPingFenAdapter.isZanCun()) {
                    List<QupingfenlistModel.DataBean.ListBean> data = new ArrayList<>();
                    data = nianDuToPingFenAdapter.pingfenData();

                    PostNianDuPingFen pingFen = new PostNianDuPingFen();
                    pingFen.setMain_id(main_id);
                    pingFen.setType_id(type_id);
                    pingFen.setUser_id(user_id);
                    pingFen.setType_status("2");
                    type_status = "2";

                    List<PostNianDuPingFen.DataBean> dataBean = new ArrayList<>();
                    for (QupingfenlistModel.DataBean.ListBean da : data) {
                        // Rows with blank scores are skipped; for example, scores "5", "" and "3"
                        // give a draft payload of two entries.
                        if (!StringUtil.isBlank(da.getScore())) {
                            PostNianDuPingFen.DataBean bean = new PostNianDuPingFen.DataBean();
                            bean.setType_object_id(da.getType_object_id());
                            bean.setScore(da.getScore());
                            dataBean.add(bean);
                        }
                    }
                    pingFen.setData(dataBean);
                    // dismiss is also called on the draft path, where the dialog normally isn't
                    // showing.
                    backTiShiDialog.dismiss();
                    presenter.pingfen(pingFen);
                } else {
                    // This toast is shown when isZanCun returns false, and nothing is sent.
                    showToast("暂无评分相关数据~");
                }
                break;
        }
    }
}
