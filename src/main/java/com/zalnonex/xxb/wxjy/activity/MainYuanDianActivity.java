package com.zalnonex.xxb.wxjy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.bean.BanBenModel;
import com.zalnonex.xxb.wxjy.contract.MainContract;
import com.zalnonex.xxb.wxjy.fragment.HomeNewsFragment;
import com.zalnonex.xxb.wxjy.fragment.HomePagerFragment;
import com.zalnonex.xxb.wxjy.fragment.MyFragment;
import com.zalnonex.xxb.wxjy.fragment.WorkFragment;
import com.zalnonex.xxb.wxjy.presenter.MainPresenter;
import com.zalnonex.xxb.wxjy.service.UpdataService;
import com.zalnonex.xxb.wxjy.utils.DialogUtils;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainYuanDianActivity extends BaseActivity<MainContract.MainPresenter> implements MainContract.MainView<MainContract.MainPresenter> {
    private static int REQUESTPERMISSION = 110;
    private List<TabItem> mFragmentList;
    private FragmentTabHost mFragmentTabHost;
    private Intent updataService;
    long preTime = 0;
    private int carNum;
    private String downloadUrl = "https://www.app-host.example/apk/WxJy.apk";
    private static int forcedUpdate=0;//0代表不强制更新，1代表强制更新
    private String message = "请及时更新";//更新提示信息
    private int INSTALL_PACKAGES_REQUESTCODE = 120;
    private int GET_UNKNOWN_APP_SOURCES = 130;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_yuandian;
    }

    @Override
    public void initView() {

        StatusBarUtil.setStatusBarTranslucent(this,false); //沉浸式状态栏
        if (StringUtil.isBlank(SharePreferencesUtil.getString(this, "user_id"))) {
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }
        carNum=SharePreferencesUtil.getInt(this,"badgeCount");
        presenter=new MainPresenter(this);
        presenter.getedi("5","1"); //获取版本号信息
    }

    @Override
    public void initData() {
        mFragmentList = new ArrayList<TabItem>();
        mFragmentList.add(new TabItem(R.drawable.tab_home_img_off, R.drawable.tab_home_img_on, "首页", HomePagerFragment.class));
        mFragmentList.add(new TabItem(R.drawable.tab_work_img_off, R.drawable.tab_work_img_on , "工作", WorkFragment.class));
        mFragmentList.add(new TabItem(R.drawable.tab_news_img_off, R.drawable.tab_news_img_on , "消息", HomeNewsFragment.class));
        mFragmentList.add(new TabItem(R.drawable.tab_my_img_off, R.drawable.tab_my_img_on ,"我的" , MyFragment.class));

        //设置没有分割线
        mFragmentTabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
        mFragmentTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mFragmentTabHost.getTabWidget().setDividerDrawable(null);
        //循环遍历,动态获取tab
        for(int i = 0; i < mFragmentList.size(); i++) {
            TabItem tabItem = mFragmentList.get(i);
            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(tabItem.getTabText()).setIndicator(tabItem.getTabView());
            mFragmentTabHost.addTab(tabSpec, tabItem.getFragmentClass(),null);
            //设置tab栏背景色
            mFragmentTabHost.getTabWidget().setBackgroundResource(R.color.cl_FFFFFF);
            if (i==0){

                tabItem.setChecked(true);

            }else{

                tabItem.setChecked(false);
            }

        }

        //第一次判断是否有小数字，有则显示
        if (carNum != 0) {
           mFragmentList.get(2).setNewMsgCount(carNum);
        }
        //切换tab
        mFragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {

                for (int i = 0; i < mFragmentList.size(); i++) {
                    TabItem tabItem = mFragmentList.get(i);

                    if (s.equals(tabItem.getTabText())) {

                        tabItem.setChecked(true);

                    } else {

                        tabItem.setChecked(false);
                    }
                }

            }
        });

        int type = getIntent().getExtras().getInt("type");
        mFragmentTabHost.setCurrentTab(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //count页面消息分类数目 message_count未读消息数目
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtil.getString(this, "user_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }
            @Override
            public void onFinish(String taskId, String response) {

                try {
                    JSONObject ob = null;
                    ob = new JSONObject(response);
                    if (ob.getString("code").equals("1")) {

                        JSONObject info = new JSONObject((ob.getString("data")));

                        int count=info.getInt("count");
                        int message_count=info.getInt("message_count");
                        SharePreferencesUtil.putInt(MainYuanDianActivity.this.getTargetActivity(),"tongzhi_count",count);
                        EventBus.getDefault().post("JUNP_TONGZHI_NUM");
                        mFragmentList.get(2).setNewMsgCount(message_count);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.app-host.example/v1/getMessageCount", map, "POST");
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


    /**
     * 底部tab封装,包含图标、文字和未读消息数量
     */
    class TabItem {
        private String tabText;
        private int imageNormal;
        private int imageSelected;
        private ImageView mIvTab;
        private TextView mTvTab;
        private TextView mTvNewMsg;
        private View mTabView;
        private Class<? extends Fragment> fragmentClass;

        //初始化图片,文字和布局
        public TabItem(int imageNormal,int imageSelected, String text, Class<? extends Fragment> fragmentClass) {

            this.imageNormal = imageNormal;
            this.imageSelected = imageSelected;
            tabText = text;
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends Fragment> getFragmentClass() {

            return fragmentClass;
        }

        public String getTabText() {

            return tabText;
        }

        //设置选中状态
        public void setChecked(boolean checked) {
            //判断选中状态,切换图片以及颜色
            if (checked) {

                mIvTab.setImageResource(imageSelected);
                mTvTab.setTextColor(getResources().getColor(R.color.cl_ff3300));
            } else {

                mIvTab.setImageResource(imageNormal);
                mTvTab.setTextColor(getResources().getColor(R.color.cl_999999));
            }
        }

        public View getTabView() {
            mTabView = View.inflate(MainYuanDianActivity.this, R.layout.view_tab,null);
            mIvTab = mTabView.findViewById(R.id.iv_tab);
            mTvNewMsg = mTabView.findViewById(R.id.tv_new_msg);
            mTvTab = mTabView.findViewById(R.id.tv_bottom_text);
            mIvTab.setImageResource(imageNormal);
            mTvTab.setText(tabText);
            return mTabView;
        }

        public void setNewMsgCount(int msgCount) {
            if (msgCount > 0) {
                mTvNewMsg.setVisibility(View.VISIBLE);
                mTvNewMsg.setText(String.valueOf(msgCount));
                mTvNewMsg.setBackgroundResource(R.drawable.shape_bg_red_login);
            } else {

                mTvNewMsg.setVisibility(View.GONE);
            }
        }
    }
}
