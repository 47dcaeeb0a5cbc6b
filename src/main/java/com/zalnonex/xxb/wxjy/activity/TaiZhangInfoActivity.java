/*
 * Shows the detail page of one record. Header text comes from the Intent extras and the stored
 * user id, while the person names and the item list arrive later through the presenter callback
 * AqtzDetailsSuccess. initView reads the extras, creates the presenter and the list adapter, and
 * sets up the RecyclerView. initData fills the header and asks the presenter for the details using
 * those extras. The type extra decides whether the responsible-person row is shown, and it is also
 * passed to both the adapter and the request.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TaiZhangInfoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.contract.TaiZhangInfoContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.TaiZhangInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

public class TaiZhangInfoActivity extends BaseTitleActivity<TaiZhangInfoContract.TaiZhangInfoPresenter> implements TaiZhangInfoContract.TaiZhangInfoView<TaiZhangInfoContract.TaiZhangInfoPresenter> {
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
    private String user_id = "";
    private String orgin_id = "";
    private String type = "";
    private String title = "";
    private String organ_type;
    /**
     * Read with getInt, so the extra is numeric; it is turned into text only when the request is
     * sent.
     */
    private int main_id;
    private String orgin_name;
    private String zhuangtai;
    private TaiZhangInfoAdapter taiZhangInfoAdapter;
    @BindView(R.id.ll_zerenren)
    LinearLayout llZerenren;

    @Override
    public int setContentView() {
        return R.layout.activity_tai_zhang_info;
    }

    @Override
    public void initView() {
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(this, "user_id"));
        Bundle bundle = getIntent().getExtras();
        main_id = bundle.getInt("main_id");
        orgin_id = bundle.getString("orgin_id");
        orgin_name = bundle.getString("orgin_name");
        organ_type = bundle.getString("organ_type");
        zhuangtai = bundle.getString("zhuangtai");
        title = bundle.getString("title");
        type = bundle.getString("type");
        // Only type "3" keeps the ll_zerenren row visible. For any other type the row is removed
        // from layout, although the three name labels are still filled if the server sends them.
        if (!type.equals("3")) {
            llZerenren.setVisibility(View.GONE);
        }
        presenter = new TaiZhangInfoPresenter(this);
        taiZhangInfoAdapter = new TaiZhangInfoAdapter(this, type);
        // Rows are separated by a RecycleViewDivider of size 20 in colour cl_F5F5F5, and the list
        // scrolls vertically.
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, (int) 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(taiZhangInfoAdapter);
        setLeft(true);
    }

    @Override
    public void initData() {
        tvSchoolName.setText("学校名称：" + orgin_name);
        tvZhuanttai.setText("审核状态：" + zhuangtai);
        tvAnquanTitle.setText(title);
        setHeadTitle("详情");
        // This depends on the presenter created in initView. main_id + "" turns an id such as 12
        // into "12" for the request.
        presenter.aqtzDetails(main_id + "", orgin_id + "", organ_type, user_id, type);

    }

    @Override
    public void AqtzDetailsSuccess(AqtzDetailsModel aqtzDetailsModel) {
        // The person block may be absent from the response. In that case the three name labels
        // keep whatever text the layout gave them.
        if (aqtzDetailsModel.getData().getPreson() != null) {
            tvJianduren.setText("监督人：" + StringUtil.checkStringBlank(aqtzDetailsModel.getData().getPreson().getJianduren()));
            tvZhenggairen.setText("整改人：" + StringUtil.checkStringBlank(aqtzDetailsModel.getData().getPreson().getZhenggairen()));
            tvYanshouren.setText("验收人：" + StringUtil.checkStringBlank(aqtzDetailsModel.getData().getPreson().getYanshouren()));
        }
        // The returned items are appended to the adapter, which starts out empty in initView.
        taiZhangInfoAdapter.addItems(aqtzDetailsModel.getData().getType());
    }

    @Override
    public void ShenheAqtzSuccess() {

    }
}
