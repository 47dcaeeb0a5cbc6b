package com.zalnonex.xxb.wxjy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.bean.BanBenModel;
import com.zalnonex.xxb.wxjy.contract.MainContract;
import com.zalnonex.xxb.wxjy.fragment.HomePagerFragment;
import com.zalnonex.xxb.wxjy.fragment.MyFragment;
import com.zalnonex.xxb.wxjy.fragment.TongZhiLieBiaoFragment;
import com.zalnonex.xxb.wxjy.fragment.WorkFragment;
import com.zalnonex.xxb.wxjy.presenter.MainPresenter;
import com.zalnonex.xxb.wxjy.service.UpdataService;
import com.zalnonex.xxb.wxjy.utils.DialogUtils;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.zalnonex.xxb.wxjy.widget.BottomBar;

public class MainJgActivity extends BaseActivity<MainContract.MainPresenter> implements MainContract.MainView<MainContract.MainPresenter> {
    private static int REQUESTPERMISSION = 110;
    private Intent updataService;
    private String downloadUrl = "https://www.app-host.example/apk/appJG.apk";
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    long preTime = 0;
    private static int forcedUpdate=0;//0代表不强制更新，1代表强制更新
    private String message = "请及时更新";//更新提示信息
    private int INSTALL_PACKAGES_REQUESTCODE = 120;
    private int GET_UNKNOWN_APP_SOURCES = 130;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_jg;
    }

    @Override
    public void initView() {
        presenter=new MainPresenter(this);
        presenter.getedi("2","1"); //获取版本号信息
        bottomBar.setContainer(R.id.fl_container)
                .setTitleBeforeAndAfterColor("#999999", "#ff5d5e")
                .addItem(HomePagerFragment.class,
                        "首页",
                        R.mipmap.tab_home_img_off,
                        R.mipmap.tab_home_img_on)
                .addItem(WorkFragment.class,
                        "工作",
                        R.mipmap.tab_work_img_off,
                        R.mipmap.tab_work_img_on)
                .addItem(TongZhiLieBiaoFragment.class,
                        "消息",
                        R.mipmap.tab_news_img_off,
                        R.mipmap.tab_news_img_on)
                .addItem(MyFragment.class,
                        "我的",
                        R.mipmap.tab_my_img_off,
                        R.mipmap.tab_my_img_on)
                .build();
    }

    @Override
    public void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (System.currentTimeMillis() - preTime > 2000) {

                ToastUtils.showCenter(this,"再按一次退出程序");

                preTime = System.currentTimeMillis();

            } else {

                finish();
                System.exit(0);


            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getediSuccess(BanBenModel banBenModel) {
        if (!banBenModel.getData().getXxb_banben().equals(Utils.getVersion(this))) {

            checkSelfUpData();
        }
    }

    /**
     * 检测是否可以安装未知APP
     */
    public void checkSelfUpData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();

            if (haveInstallPermission) {
                //有权限，弹出更新对话框

                showAppUpDataDialog(downloadUrl, message, forcedUpdate);
                return;
            }else {
                //没有权限，需要申请权限
                DialogUtils.showMakeSureDialog(this, "发现新版本，为了APP能正常安装，需要您同意安装未知来源文件", v -> {

                           startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())), GET_UNKNOWN_APP_SOURCES);
                         DialogUtils.dimissDialog();
                });
            }
        } else {
            //直接弹出更新对话框
            showAppUpDataDialog(downloadUrl, message, forcedUpdate);
            return;
        }
    }

    /**
     * 更新版本
     * @param downloadUrl 下载地址
     * @param message 提示信息
     * @param forcedUpdate 非0时隐藏取消按钮
     */
    public void showAppUpDataDialog(String downloadUrl, String message,int forcedUpdate) {

        final Dialog dialog = new Dialog(this, R.style.delete_dialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.app_up_data_dialog, null);
        dialog.setContentView(view);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_app_up_data_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_app_up_data_sure);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_app_up_data_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_app_up_data_message);
        tvTitle.setText("app" + "更新");
        tvMessage.setText(message);
        if(forcedUpdate==0){
            tvCancel.setVisibility(View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.INVISIBLE);
        }
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    showToast("正在下载...");
                    upData(downloadUrl);
                    dialog.dismiss();
                } else {
                    Toast.makeText(mContext, "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();


            }
        });

    }

    /**
     *  启动下载服务，没有存储权限时先申请权限
     * @param down_url 下载地址
     */
    public void upData(String down_url) {
        updataService = new Intent(this, UpdataService.class);
        updataService.putExtra("downloadurl", down_url);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请存储权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUESTPERMISSION);
            showToast("请允许权限进行下载安装");
        } else {
            startService(updataService);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 110:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfUpData();
                } else {
                    //跳转到应用详情设置界面以开启存储权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUESTPERMISSION);
                }
                break;
            case 120:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfUpData();
                } else {
                    //跳转到安装未知应用设置界面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);


                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 110:
                // 此处接收上述权限管理界面的返回值
                checkSelfUpData();
                break;

            case 130:
                checkSelfUpData();
                break;

            default:
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration mConfiguration) {

        super.onConfigurationChanged(mConfiguration);
    }
}
