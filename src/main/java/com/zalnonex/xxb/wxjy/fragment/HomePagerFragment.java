/*
 * Top-level home screen that switches between five child list fragments under a tab strip. Its
 * header offers two actions: scanning a QR code to confirm a workstation login, and choosing
 * through ChoosePaiSheDialog between recording a video and picking from the album. Selecting a tab
 * drives setChioceItem, which hides every existing child and adds or shows the chosen one, reusing
 * children found by tag after recreation. On Android 6.0 and later, the scan and record paths both
 * check camera, audio and storage permissions first. The scan result returns in onActivityResult
 * and is parsed as JSON, then either opens SaoMaSureActivity with its code_no or shows the
 * SaoLogTiShi hint dialog.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.SaoMaSureActivity;
import com.zalnonex.xxb.wxjy.activity.UpDongtaiActivity;
import com.zalnonex.xxb.wxjy.activity.VideoActivity;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.contract.HomePagerContract;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;
import com.zalnonex.xxb.wxjy.window.ChoosePaiSheDialog;
import com.zalnonex.xxb.wxjy.window.SaoLogTiShi;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePagerFragment extends BaseFragment<HomePagerContract.HomePagerPresenter> implements HomePagerContract.HomePagerView<HomePagerContract.HomePagerPresenter>, ChoosePaiSheDialog.OnChooseSureListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;

    private FragmentManager fragmentManager;
    private HomeGuanZhuFragment homeGuanZhuFragment;
    private HomeTuiJianFragment homeTuiJianFragment;
    private HomeXueXiaoFragment homeXueXiaoFragment;
    private HomeDanWeiFragment homeDanWeiFragment;
    private HomeJiGuanFragment homeJiGuanFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab labels in tab order. Entry 2 is overwritten in initView with the stored area name before
     * the tabs are built.
     */
    private String[] strMes = {"关注", "推荐", "地区", "机关", "学校"};
    /**
     * The order matters: the checks below read index 0 as camera, 1 as audio and 2 as storage, and
     * a missing grant requests the whole array together.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Raw text of the last scanned code, set in onActivityResult.
     */
    String content = "";
    /**
     * Created in initView; the user's choice comes back to this fragment through onChooseSure.
     */
    private ChoosePaiSheDialog choosePaiSheDialog;
    /**
     * Hint dialog shown for any scan result that is not a usable login code.
     */
    private SaoLogTiShi saoLogTiShi;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    public void initData() {
        // The title shows the organ name saved in SharePreferencesUtil.
        tvTitle.setText(SharePreferencesUtil.getString(getTargetActivity(), "organ_name"));
    }

    @Override
    public void initView(View view) {
        ivSao.setVisibility(View.VISIBLE);
        choosePaiSheDialog = new ChoosePaiSheDialog(getContext());
        choosePaiSheDialog.setOnChooseSureListener(this);
        // Must happen before initTabs, which copies strMes into the tabs.
        strMes[2] = SharePreferencesUtil.getString(getTargetActivity(), "area_name");
        initTabs();
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab cannot call setChioceItem while fragmentManager is still null.
        initTabClick();
        fragmentManager = getChildFragmentManager();
        homeGuanZhuFragment = (HomeGuanZhuFragment) fragmentManager.findFragmentByTag("guanZhu");
        homeTuiJianFragment = (HomeTuiJianFragment) fragmentManager.findFragmentByTag("tuiJian");
        homeJiGuanFragment = (HomeJiGuanFragment) fragmentManager.findFragmentByTag("jiGuan");
        homeDanWeiFragment = (HomeDanWeiFragment) fragmentManager.findFragmentByTag("danWei");
        homeXueXiaoFragment = (HomeXueXiaoFragment) fragmentManager.findFragmentByTag("xueXiao");
        // Starts on tab 1, not on the first tab.
        setChioceItem(1);

        // Built once and reused for every failed scan; its message embeds the app_name string
        // resource.
        saoLogTiShi = new SaoLogTiShi(getTargetActivity(), "你扫描的二维码不是" + getContext().getResources().getString(R.string.app_name) + "工作台登录码,请核实后重新扫码");

    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 0, 0);
            }
        });
    }

    @Override
    public void onChooseSure(String context) {
        // The value is "0" for recording and "1" for the album; any other value does nothing and
        // leaves the dialog open.
        switch (context) {
            case "0"://拍摄
                choosePaiSheDialog.dismiss();
                // Runtime permissions exist only from API 23 (M). Below that, permissions are
                // granted at install time, so the recorder opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean CameraPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[0]) == PackageManager.PERMISSION_GRANTED);
                    boolean MicPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[1]) == PackageManager.PERMISSION_GRANTED);
                    boolean SdPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[2]) == PackageManager.PERMISSION_GRANTED);
                    if (SdPer == true && MicPer == true && CameraPer == true) {
                        startActivity(VideoActivity.class);
                    } else {
                        // The request goes through the activity, so the result arrives in the
                        // activity's onRequestPermissionsResult with code 100. This method returns
                        // without opening the recorder.
                        ActivityCompat.requestPermissions(getTargetActivity(), permissions, 100);
                    }
                } else {
                    startActivity(VideoActivity.class);
                }
                break;
            case "1"://选择相册
                // The album path opens without any permission check.
                startActivity(UpDongtaiActivity.class);
                choosePaiSheDialog.dismiss();
                break;
        }
    }

    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab position passes straight through as the index for setChioceItem.
                switch (tab.getPosition()) {
                    case 0:
                        setChioceItem(0);
                        break;
                    case 1:
                        setChioceItem(1);
                        break;
                    case 2:
                        setChioceItem(2);
                        break;
                    case 3:
                        setChioceItem(3);
                        break;
                    case 4:
                        setChioceItem(4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Index mapping to children: 0 is HomeGuanZhuFragment, 1 is HomeTuiJianFragment, 2 is
     * HomeJiGuanFragment (the tab labelled with the area name), 3 is HomeDanWeiFragment and 4 is
     * HomeXueXiaoFragment. Each child is created only on its first selection and tagged for lookup
     * after recreation. Children stay attached while hidden, so each keeps the list it has loaded.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (homeGuanZhuFragment == null) {
                    homeGuanZhuFragment = new HomeGuanZhuFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, homeGuanZhuFragment, "guanZhu");
                } else {
                    fragmentTransaction.show(homeGuanZhuFragment);
                }
                break;
            case 1:
                if (homeTuiJianFragment == null) {
                    homeTuiJianFragment = new HomeTuiJianFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, homeTuiJianFragment, "tuiJian");
                } else {
                    fragmentTransaction.show(homeTuiJianFragment);
                }
                break;
            case 2:
                if (homeJiGuanFragment == null) {
                    homeJiGuanFragment = new HomeJiGuanFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, homeJiGuanFragment, "jiGuan");
                } else {
                    fragmentTransaction.show(homeJiGuanFragment);
                }
                break;
            case 3:
                if (homeDanWeiFragment == null) {
                    homeDanWeiFragment = new HomeDanWeiFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, homeDanWeiFragment, "danWei");
                } else {
                    fragmentTransaction.show(homeDanWeiFragment);
                }
                break;
            case 4:
                if (homeXueXiaoFragment == null) {
                    homeXueXiaoFragment = new HomeXueXiaoFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, homeXueXiaoFragment, "xueXiao");
                } else {
                    fragmentTransaction.show(homeXueXiaoFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        // select() keeps the tab strip in step when this is called from initView. For a tab that
        // is already selected, TabLayout reports a reselection, which is ignored, so there is no
        // loop.
        tabMyOrder.getTabAt(index).select();
    }

    /**
     * Hides every child created so far, so only the one shown later in the same transaction is
     * visible.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeGuanZhuFragment != null) {
            fragmentTransaction.hide(homeGuanZhuFragment);
        }
        if (homeTuiJianFragment != null) {
            fragmentTransaction.hide(homeTuiJianFragment);
        }
        if (homeJiGuanFragment != null) {
            fragmentTransaction.hide(homeJiGuanFragment);
        }
        if (homeXueXiaoFragment != null) {
            fragmentTransaction.hide(homeXueXiaoFragment);
        }
        if (homeDanWeiFragment != null) {
            fragmentTransaction.hide(homeDanWeiFragment);
        }
    }


    /**
     * iv_xiangji opens the record-or-album dialog, but only when it is not already showing.
     */
    @OnClick({R.id.iv_sao, R.id.iv_xiangji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sao:
                // Same permission gate as recording: the scanner opens only when all three
                // permissions are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean CameraPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[0]) == PackageManager.PERMISSION_GRANTED);
                    boolean MicPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[1]) == PackageManager.PERMISSION_GRANTED);
                    boolean SdPer = (ContextCompat.checkSelfPermission(getTargetActivity(),
                            permissions[2]) == PackageManager.PERMISSION_GRANTED);
                    if (SdPer == true && MicPer == true && CameraPer == true) {
                        Intent intent_sao = new Intent(getTargetActivity(), CaptureActivity.class);
                        // Request code 999 is matched in onActivityResult together with RESULT_OK.
                        startActivityForResult(intent_sao, 999);
                    } else {
                        ActivityCompat.requestPermissions(getTargetActivity(), permissions, 100);
                    }
                } else {
                    Intent intent_sao = new Intent(getTargetActivity(), CaptureActivity.class);
                    startActivityForResult(intent_sao, 999);
                }
                break;
            case R.id.iv_xiangji:
                if (choosePaiSheDialog != null && !choosePaiSheDialog.isShowing()) {
                    choosePaiSheDialog.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK; a cancelled scan or a missing intent is
        // ignored.
        if (requestCode == 999 && resultCode == -1 && data != null) {
            // The scanner library returns the decoded text under "codedContent".
            content = data.getStringExtra("codedContent");
            try {
                JSONObject json = new JSONObject(content);
                // getString throws JSONException when a key is missing, so code_no is required
                // even before type is checked. For example, {"type":"2","code_no":"A1"} opens
                // SaoMaSureActivity with code_no "A1", while {"type":"1","code_no":"A1"} or
                // {"type":"2"} shows the hint dialog.
                String codeNo = json.getString("code_no");
                if (json.getString("type").equals("2") && !StringUtil.isBlank(codeNo)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code_no", codeNo);
                    startActivity(SaoMaSureActivity.class, bundle);
                } else {
                    // The isShowing check keeps the same dialog from being shown twice.
                    if (saoLogTiShi != null && !saoLogTiShi.isShowing()) {
                        saoLogTiShi.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (saoLogTiShi != null && !saoLogTiShi.isShowing()) {
                    saoLogTiShi.show();
                }
            }
        }
    }
}
