/*
 * Publishes a short-video post with type "4". initData reads the video path from the
 * "small_video_url" extra and the first-frame bytes from "firstFrame", then shows the frame;
 * tapping the frame plays the video in VideoPlayDialog. Pressing 确定 with non-blank text fetches an
 * upload token, then three steps run in strict order, each started from the previous success
 * callback. QiImg uploads the frame bytes, QiNiu uploads the video file with a ".mp4" key, and the
 * presenter posts the text with both returned keys. A failed upload shows a toast and stops the
 * chain.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.contract.UpDongtaiContract;
import com.zalnonex.xxb.wxjy.presenter.UpDongtaiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UpXIaoShiPinActivity extends BaseTitleActivity<UpDongtaiContract.UpDongtaiPresenter> implements UpDongtaiContract.UpDongtaiView<UpDongtaiContract.UpDongtaiPresenter> {


    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;
    @BindView(R.id.ed_context)
    EditText edContext;
    //标示
    private String android_id;

    private String presonal_title = "";
    private String img_url = "";
    private String small_video_url = "";
    private String token = "";

    private String user_id = "";
    private String type = "4";//4小视频
    private String organ_id = "";
    private String branch_id = "";
    private String firstFrame;

    //用设备标识和当前时间生成上传文件名
    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        // Names are the device's ANDROID_ID plus a timestamp to the second. The frame uses the
        // name bare and the video adds ".mp4", so the two keys differ even when made within the
        // same second.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + sdf.format(date);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_shipin_up;
    }

    @Override
    public void initView() {
        presenter = new UpDongtaiPresenter(this);
        setHeadTitle("发布");
        setLeft(true);
        setRightText("确定", "#FFFFFF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadVoucher();
            }
        });
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


    }


    private void uploadVoucher() {
        presonal_title = edContext.getText().toString();
        if (StringUtil.isBlank(presonal_title)) {
            ToastUtils.showCenter(UpXIaoShiPinActivity.this, "请输入内容");
        } else {

            presenter.getToken();

        }
    }

    @Override
    public void initData() {
        user_id = SharePreferencesUtil.getString(this, "user_id");
        organ_id = SharePreferencesUtil.getString(this, "organ_id");
        branch_id = SharePreferencesUtil.getString(this, "branch_id");
        // small_video_url holds the local video path until QiNiu replaces it with the uploaded
        // key.
        small_video_url = getIntent().getExtras().getString("small_video_url");
        // The bytes are kept in bis so that QiImg uploads the same frame that is decoded here for
        // display.
        bis = getIntent().getByteArrayExtra("firstFrame");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        //设置图片
        ivVideoImg.setImageBitmap(bitmap);

    }


    @OnClick(R.id.iv_video_img)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Reads the path from the intent rather than the field, so it stays a local path even
        // after small_video_url has been replaced by an upload key.
        intent.putExtra("small_video_url", getIntent().getStringExtra("small_video_url"));
        intent.setClass(UpXIaoShiPinActivity.this, VideoPlayDialog.class);
        startActivity(intent);

    }

    @Override
    public void postFabuShuoshuoSuccess() {
        finish();
    }


    ///////////////////////////////////////////////////////Qiniu////////////////////////////////////////////////////////////
    byte[] bis;

    @Override
    public void getTokenSuccess(TokenModel tokenModel) {

        token = tokenModel.getData().getToken();
        QiImg();

    }

    private void QiImg() {
        UploadManager uploadManager = new UploadManager();
        // Uploads the frame straight from memory rather than from a file.
        uploadManager.put(bis, getPohotFileName(), token,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                        Log.i("qiniu", "Upload Success");
                        try {
                            // The video upload starts only after the frame's key is read. If the
                            // key is missing, the chain stops here with no message.
                            img_url = res.getString("key");
                            QiNiu();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showCenter(UpXIaoShiPinActivity.this, "上传失败");
                    }
                    }
                }, null);
    }
    
    private void QiNiu() {

        UploadManager uploadManager = new UploadManager();

        // The local path is read from the intent again because the small_video_url field may
        // already hold an upload key from an earlier run.
        uploadManager.put(getIntent().getExtras().getString("small_video_url"), getPohotFileName() + ".mp4", token,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                        Log.i("qiniu", "Upload Success");
                        try {
                            small_video_url = res.getString("key");

                            // Sends the frame key as img_url and the video key as small_video_url.
                            presenter.postFabuShuoshuo(user_id, type, organ_id, branch_id, presonal_title, img_url, small_video_url);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        ToastUtils.showCenter(UpXIaoShiPinActivity.this, "上传失败");
                    }
                    }
                }, null);


    }


}
