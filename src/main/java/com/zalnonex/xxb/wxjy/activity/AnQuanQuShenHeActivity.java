/*
 * Shows the detail items of one record for one organization and submits the edited items back
 * through the presenter. initView reads the ids and labels from the intent extras and wires the
 * list, initData shows the labels and requests the items, and AqtzDetailsSuccess hands them to the
 * adapter. An item's detail click opens a second screen whose returned text is stored on that
 * item. The finish button then posts every adapter item, and a successful submit notifies
 * subscribers and closes with result code 6.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TaiZhangInfoShenHeAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.bean.PostTaiZhangShenHeModel;
import com.zalnonex.xxb.wxjy.contract.TaiZhangInfoContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.TaiZhangInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AnQuanQuShenHeActivity extends BaseTitleActivity<TaiZhangInfoContract.TaiZhangInfoPresenter>
        implements TaiZhangInfoContract.TaiZhangInfoView<TaiZhangInfoContract.TaiZhangInfoPresenter> {

    @BindView(R.id.tv_anquan_title)
    TextView tvAnquanTitle;
    @BindView(R.id.tv_jianduren)
    TextView tvJianduren;
    @BindView(R.id.tv_zhenggairen)
    TextView tvZhenggairen;
    @BindView(R.id.tv_yanshouren)
    TextView tvYanshouren;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_zhuanttai)
    TextView tvZhuanttai;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_zerenren)
    LinearLayout llZerenren;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    private String user_id = "", type = "", zhuangtai, title = "", jujue_content = "";
    private String orgin_id = "";
    private String orgin_name;
    private String organ_type;
    private int main_id;
    private TaiZhangInfoShenHeAdapter taiZhangInfoAdapter;
    /**
     * Index of the item whose detail screen is open; onActivityResult writes the returned text
     * back to this position.
     */
    private int po = -1;//点击的条目位置

    @Override
    public int setContentView() {
        return R.layout.activity_tai_zhang_info;
    }

    @Override
    public void initView() {
        // This screen reuses a shared layout, so the ll_zerenren block is hidden and the finish
        // button is shown.
        llZerenren.setVisibility(View.GONE);
        tvWancheng.setVisibility(View.VISIBLE);
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(AnQuanQuShenHeActivity.this, "user_id"));
        Bundle bundle = getIntent().getExtras();
        main_id = bundle.getInt("main_id");
        // main_id arrives as an int while the other extras are strings, and a missing string extra
        // is null.
        orgin_id = bundle.getString("orgin_id");
        orgin_name = bundle.getString("orgin_name");
        organ_type = bundle.getString("organ_type");
        zhuangtai = bundle.getString("zhuangtai");
        title = bundle.getString("title");
        type = bundle.getString("type");
        presenter = new TaiZhangInfoPresenter(this);

        taiZhangInfoAdapter = new TaiZhangInfoShenHeAdapter(this, new TaiZhangInfoShenHeAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int postion) {
                po = postion;
                startActivityForResult(JuJueLiYouTZActivity.class, 7);
            }
        });


        rvList.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(taiZhangInfoAdapter);

        setLeft(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 7, so a cancelled or other result leaves the item unchanged.
        if (requestCode == 7 && resultCode == 7) {
            jujue_content = data.getStringExtra("jujue_content");
            taiZhangInfoAdapter.setChangeJuJue(po, jujue_content);
        }
    }

    @Override
    public void initData() {
        tvSchoolName.setText("学校名称：" + orgin_name);
        tvZhuanttai.setText("审核状态：" + zhuangtai);
        setHeadTitle("详情");
        tvAnquanTitle.setText(title);

        // String concatenation turns a null orgin_id into the text null, not an empty string.
        presenter.aqtzDetails(main_id + "", orgin_id + "", organ_type, user_id, type);
    }

    @Override
    public void AqtzDetailsSuccess(AqtzDetailsModel aqtzDetailsModel) {
        taiZhangInfoAdapter.addItems(aqtzDetailsModel.getData().getType());
    }

    @Override
    public void ShenheAqtzSuccess() {
        // Subscribers hear the string event first, and the caller then sees result code 6 as this
        // screen finishes.
        EventBus.getDefault().post("TAI_ZHANG_SHEN_HE_SUCCESS");
        setResult(6, new Intent());
        finish();
    }

    @OnClick({R.id.tv_wancheng})
    public void onViewClicked() {
        // The toast appears before the request is sent, whatever the outcome.
        ToastUtil.showShort(getTargetActivity(), "完成审核");
        PostTaiZhangShenHeModel postTaiZhangShenHeModel = new PostTaiZhangShenHeModel();
        postTaiZhangShenHeModel.setMain_id(main_id);
        postTaiZhangShenHeModel.setOrgan_id(orgin_id);
        postTaiZhangShenHeModel.setUser_id(user_id);
        // The payload carries the adapter's current list, including any texts set through
        // setChangeJuJue.
        postTaiZhangShenHeModel.setData(taiZhangInfoAdapter.getDataList());
        Gson gson = new Gson();
        // The JSON form is only logged; the presenter receives the model object.
        Log.e("--------------", gson.toJson(postTaiZhangShenHeModel) + "\n--------------");
        presenter.shenheAqtz(postTaiZhangShenHeModel);
    }


}
