/*
 * Hosts the repair menu: each entry opens a question form, a network repair form, an information
 * repair form or one of their record lists. The scan icon checks camera, audio and storage
 * permissions on API 23 and above, then starts a QR scanner with request code 999. A scan result
 * is stored in content and a ChooseBxSaoDialog is shown; the option chosen there opens device
 * info, device repair records or the information repair form, each given the scanned content in a
 * bundle.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.window.ChooseBxSaoDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class BaoXiuActivity extends BaseTitleActivity implements ChooseBxSaoDialog.OnChooseSureListener {

    /**
     * Created once in initView and reused for every scan result.
     */
    private ChooseBxSaoDialog chooseBxSaoDialog;

    @Override
    public int setContentView() {
        return R.layout.activity_bx;
    }

    @Override
    public void initView() {
        setHeadTitle("报修");
        setLeft(true);
        chooseBxSaoDialog = new ChooseBxSaoDialog(this);
        chooseBxSaoDialog.setOnChooseSureListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Last scanned text; onChooseSure reads it, so it is only meaningful after onActivityResult
     * has set it.
     */
    String content = "";

    @OnClick({R.id.ll_wt_sb, R.id.ll_wt_sb_jl, R.id.ll_gz_sb, R.id.ll_gz_sb_jl, R.id.iv_sao, R.id.ll_bx_xxh_gz
            , R.id.ll_bx_xxh_gz_jl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wt_sb:
                Intent intent = new Intent();
                // Both question entries pass type "1" to their target screens.
                intent.putExtra("type", "1");
                intent.setClass(this, BaoXiuWtActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_wt_sb_jl:
                Intent intent_wj = new Intent();
                intent_wj.putExtra("type", "1");
                intent_wj.setClass(this, BaoXiuWenTiJiLuActivity.class);
                startActivity(intent_wj);
                break;
            case R.id.ll_gz_sb:
                Intent intent_gz = new Intent();
                intent_gz.setClass(this, BaoXIuWlActivity.class);
                startActivity(intent_gz);
                break;
            case R.id.ll_gz_sb_jl:
                startActivity(BaoXiuJiLuWangLuoActivity.class);

                break;
            case R.id.iv_sao:
                if (Build.VERSION.SDK_INT >= 23) {
                    // Zero is PackageManager.PERMISSION_GRANTED, so each flag is true only when
                    // that permission is held.
                    boolean cameraGranted = ContextCompat.checkSelfPermission(this, permissions[0]) == 0;
                    boolean audioGranted = ContextCompat.checkSelfPermission(this, permissions[1]) == 0;
                    boolean storageGranted = ContextCompat.checkSelfPermission(this, permissions[2]) == 0;
                    if (storageGranted && audioGranted && cameraGranted) {
                        Intent intent_sao = new Intent(this, CaptureActivity.class);
                        startActivityForResult(intent_sao, 999);
                        // Leaves the switch when all three are granted, so the permission request
                        // below is skipped.
                        break;
                    }
                    // If any permission is missing, all three are requested with code 100 and no
                    // scan starts on this tap.
                    ActivityCompat.requestPermissions(this, permissions, 100);
                } else {
                    // Below API 23, permissions are granted at install, so the scanner starts
                    // directly.
                    startActivityForResult(new Intent(this, CaptureActivity.class), 999);
                }

                break;
            case R.id.ll_bx_xxh_gz:
                Bundle bundle = new Bundle();
                // Opens the information repair form with empty content, unlike the scan path,
                // which passes the scanned text.
                bundle.putString("content", "");
                startActivity(BaoXiuXinXiHuaActivity.class, bundle);

                break;
            case R.id.ll_bx_xxh_gz_jl:

                startActivity(BaoXiuJiLuActivity.class);
                break;
        }
    }

    //需要申请的权限
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scanner result is handled; a cancelled scan leaves content unchanged
        // and shows no dialog.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (data != null) {
                content = data.getStringExtra("codedContent");
            } else {
                content = "";
            }
            Log.e("******: ", content);
            // The isShowing check keeps a second result from reopening a dialog already on screen.
            if (chooseBxSaoDialog != null && !chooseBxSaoDialog.isShowing()) {
                chooseBxSaoDialog.show();
            }
        }
    }


    @Override
    public void onChooseSure(String context) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        // "0", "1" and "2" each open one of three screens with the scanned content; any other
        // value only closes the dialog.
        if (context.equals("0")) {
            startActivity(SheBeiInfoActivity.class, bundle);
        } else if (context.equals("1")) {
            startActivity(SheBeiBaoXiuJiLuActivity.class, bundle);
        } else if (context.equals("2")) {
            startActivity(BaoXiuXinXiHuaActivity.class, bundle);

        }
        // Closes the dialog whatever option was chosen.
        chooseBxSaoDialog.dismiss();

    }
}
