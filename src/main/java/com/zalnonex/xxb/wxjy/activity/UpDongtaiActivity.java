/*
 * Lets the user publish a text post with up to nine images. Picked images collect in data, which
 * feeds the grid adapter, the preview screen and the upload loop. Pressing 确定 checks the text:
 * with no images the presenter posts right away, otherwise it fetches an upload token and
 * getTokenSuccess starts QiNiu. QiNiu uploads the images one at a time with UploadManager,
 * starting each next upload from the previous completion callback. The returned keys are joined
 * with commas into img_url and sent with type "3" and an empty video url; postFabuShuoshuoSuccess
 * then closes the screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PhotoSelectAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:上传动态界面
 */
public class UpDongtaiActivity extends BaseTitleActivity<UpDongtaiContract.UpDongtaiPresenter> implements UpDongtaiContract.UpDongtaiView<UpDongtaiContract.UpDongtaiPresenter>, BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {


    @BindView(R.id.ed_context)
    EditText edContext;
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Upper bound on images, used both as the picker limit and as the adapter's selection cap.
     */
    private final int SELECT_PHOTO_NUM = 9;
    //标示
    private String android_id;

    private String presonal_title = "";
    private String img_url = "";
    private String small_video_url = "";
    private String token = "";

    private String user_id = "";
    private String type = "3";
    private String organ_id = "";
    /**
     * Replaced from shared preferences in initView, together with user_id and organ_id.
     */
    private String branch_id = " ";

    //用设备标识和当前时间生成上传文件名
    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        // The pattern has no separator between date and hour and stops at seconds. Two uploads
        // started within the same second therefore get the same name, so QiNiu appends a counter
        // to keep keys apart.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + sdf.format(date);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_up_dongtai;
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
        // The device's ANDROID_ID, used as the prefix of every uploaded file name.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        //获取头像数据回调对象
        photo_resultCallBack(this);
        rvUrl.setLayoutManager(new GridLayoutManager(UpDongtaiActivity.this, 3));
        photoSelectAdapter = new PhotoSelectAdapter(UpDongtaiActivity.this, this, this, "可选");
        rvUrl.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(SELECT_PHOTO_NUM);
        user_id = SharePreferencesUtil.getString(this, "user_id");
        organ_id = SharePreferencesUtil.getString(this, "organ_id");
        branch_id = SharePreferencesUtil.getString(this, "branch_id");
    }

    /**
     * Blank text only shows a toast. num and img_url are reset before each upload run, so a retry
     * after a failed upload starts again from the first image instead of appending to keys from
     * the earlier run.
     */
    private void uploadVoucher() {
        presonal_title = edContext.getText().toString();
        if (StringUtil.isBlank(presonal_title)) {
            ToastUtils.showCenter(UpDongtaiActivity.this, "请输入内容");
        } else {
            if (data.size() == 0) {
                presenter.postFabuShuoshuo(user_id, type, organ_id, branch_id, presonal_title, img_url, small_video_url);
            } else {
                num = 0;
                img_url = "";
                presenter.getToken();
            }

        }
    }

    @Override
    public void initData() {
        // An incoming "bitmap" extra is taken as a file path and wrapped in an anonymous BaseMedia
        // whose type is null. Without it, the picker opens right away with the full limit of nine.
        String bitmap = getIntent().getStringExtra("bitmap");
        if (!StringUtil.isBlank(bitmap)) {
            BaseMedia baseMedia = new BaseMedia() {
                @Override
                public TYPE getType() {
                    return null;
                }
            };
            baseMedia.setPath(bitmap);
            data.add(baseMedia);
            photoSelectAdapter.setList(data);
        } else {
            startPhotoCrop(SELECT_PHOTO_NUM);
        }
    }

    @Override
    public void onAddPicClick(int type, int position) {
        // Type 0 reopens the picker with the remaining room, SELECT_PHOTO_NUM minus position; with
        // the add cell at position 4 the limit is 5. Type 1 does nothing.
        switch (type) {
            case 0:
                startPhotoCrop(SELECT_PHOTO_NUM - position);
                break;
            case 1:
                break;
        }

    }

    @Override
    public void onPicClick(View view, int position) {
        // Collects every path in data order, so PhotoLookActivity opens the preview on the tapped
        // position.
        List<String> url = new ArrayList<>();
        for (BaseMedia mode : data) {
            url.add(mode.getPath());
        }
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) url);
        intent.putExtra("pos", position);
        intent.setClass(UpDongtaiActivity.this, PhotoLookActivity.class);
        startActivity(intent);
    }


    /**
     * function:拍照，选照片回调
     */
    ///////////////////////////////////////////////////BaseActivity相册和头像数据处理/////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void sucess(List<BaseMedia> photoData) {
        // New picks are appended rather than replacing earlier ones, and the whole list is handed
        // back to the adapter.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);

    }

    private List<BaseMedia> data = new ArrayList<>();


    /**
     * Index of the image QiNiu sends next. It is incremented right after put is issued, before
     * that upload completes.
     */
    private int num = 0;//上传图片下标

    @Override
    public void postFabuShuoshuoSuccess() {
        finish();
    }


    ///////////////////////////////////////////////////////Qiniu////////////////////////////////////////////////////////////


    @Override
    public void getTokenSuccess(TokenModel tokenModel) {

        token = tokenModel.getData().getToken();
        QiNiu();

    }

    /**
     * Grows with every upload in this activity and is appended to the file name.
     */
    private int qiniubiaoshi = 0;

    /**
     * Trace with two images: the first call sends data[0] and sets num to 1. Its success sees 1 <
     * 2 and sends data[1], setting num to 2. That success sees 2 < 2 as false and posts img_url
     * "k0,k1". A failed upload shows a toast, sets num back to 0 and ends the chain.
     */
    private void QiNiu() {

        UploadManager uploadManager = new UploadManager();
        qiniubiaoshi++;
        uploadManager.put(data.get(num).getPath(), getPohotFileName() + qiniubiaoshi, token,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            try {
                                // The first key starts img_url and later keys follow a comma. If
                                // the response has no "key", nothing is appended but the chain
                                // still continues.
                                if (StringUtil.isBlank(img_url)) {
                                    img_url = res.getString("key");
                                } else {
                                    img_url = img_url + "," + res.getString("key");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (num < data.size()) {
                                QiNiu();
                            } else {
                                Log.e("complete: ", img_url);
                                presenter.postFabuShuoshuo(user_id, type, organ_id, branch_id, presonal_title, img_url, small_video_url);
                            }
                        } else {
                            ToastUtils.showCenter(UpDongtaiActivity.this, "上传失败");
                            num = 0;
                        }
                    }
                }, null);
        num++;

    }
}
