/*
 * Shows the details of one device. initData sends the "content" extra and the stored organ_id to
 * the presenter. The presenter answers with either DeviceDataSuccess, which fills six labels, or
 * PostDeviceDataError, which shows a message and closes the screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;
import com.zalnonex.xxb.wxjy.contract.SheBeiInfoContract;
import com.zalnonex.xxb.wxjy.presenter.SheBeiInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SheBeiInfoActivity extends BaseTitleActivity<SheBeiInfoContract.SheBeiInfoPresenter>implements SheBeiInfoContract.SheBeiInfoView<SheBeiInfoContract.SheBeiInfoPresenter> {

    @BindView(R.id.tv_shebei_name)
    TextView tvShebeiName;
    @BindView(R.id.tv_shebei_xh)
    TextView tvShebeiXh;
    @BindView(R.id.tv_shebei_bh)
    TextView tvShebeiBh;
    @BindView(R.id.tv_shebei_gm_time)
    TextView tvShebeiGmTime;
    @BindView(R.id.tv_shebei_jz_time)
    TextView tvShebeiJzTime;
    @BindView(R.id.tv_caigou_gongsi)
    TextView tvCaigouGongsi;


    @Override
    public int setContentView() {
        return R.layout.activity_she_bei_info;
    }

    @Override
    public void initView() {
        setHeadTitle("设备详细信息");
        setLeft(true);
        presenter = new SheBeiInfoPresenter(this);
    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        // getExtras() is read without a null check, so this screen must be started with extras.
        String co=bundle.getString("content");
        presenter.PostDeviceData(co,SharePreferencesUtil.getString(this,"organ_id"));
    }

    @Override
    public void DeviceDataSuccess(DeviceDataModel deviceDataModel) {
        tvShebeiName.setText(deviceDataModel.getData().getDevice_name());
        // Appending "" makes the argument a String, so the CharSequence overload of setText is
        // used; a bare int would be taken as a resource id.
        tvShebeiXh.setText(deviceDataModel.getData().getDevice_serial()+"");
        tvShebeiBh.setText(deviceDataModel.getData().getDevice_number()+"");
        // Both times go through StringUtil.getIntegerTime with the pattern yyyy-MM-dd, so only the
        // day is shown.
        tvShebeiGmTime.setText(StringUtil.getIntegerTime(deviceDataModel.getData().getCreate_time(),"yyyy-MM-dd"));
        tvShebeiJzTime.setText(StringUtil.getIntegerTime(deviceDataModel.getData().getExpire_time(),"yyyy-MM-dd"));
        tvCaigouGongsi.setText(deviceDataModel.getData().getCompany_name());

    }

    @Override
    public void PostDeviceDataError() {
        ToastUtils.showCenter(this,"设备不存在");
        // Finishing here means a device that cannot be found never leaves an empty detail screen
        // open.
        finish();
    }
}
