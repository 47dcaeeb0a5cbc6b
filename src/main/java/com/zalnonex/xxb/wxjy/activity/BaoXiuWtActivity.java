/*
 * Screen for submitting a problem or fault report: the user types a description, optionally picks
 * photos from the camera or album, and taps submit. With photos, submit fetches an upload token,
 * uploads the photos one at a time to Qiniu storage, joins the returned keys with commas, then
 * posts user id, text, image keys and type. Without photos it posts straight away. The submit view
 * is made unclickable at the start, and the error and finish handlers below make it clickable
 * again.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PhotoSelectAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoXiuWtActivity extends BaseTitleActivity implements BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    @BindView(R.id.ed_wenti_info)
    EditText edWentiInfo;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;

    private PhotoSelectAdapter photoSelectAdapter;
    private TextView tv_paizhao, tv_xiangce, tv_cancel;
    private BottomSheetDialog bottomSheetDialog;
    private String token;

    /**
     * Builds the base of an upload key from the device's Android ID followed by the current time
     * to the second, with no separator between date and hour; QiNiu appends qiniubiaoshi so two
     * uploads in the same second still get distinct keys.
     */
    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + dateFormat.format(date);
    }

    /**
     * Counter appended to each upload key; it is incremented before every upload and never reset,
     * so it keeps growing across repeated submissions on the same screen.
     */
    private int qiniubiaoshi = 0;

    /**
     * Maximum photo count; it is also the grid's column count, so the selected photos fit on one
     * row.
     */
    private final int SELECT_PHOTO_NUM = 4;
    /**
     * Selected media in selection order; the adapter receives this list through setList, and
     * onPicClick and QiNiu read from it.
     */
    private List<BaseMedia> data = new ArrayList<>();

    /**
     * Index of the next photo to upload; reset to 0 on each submit.
     */
    int number = 0;
    /**
     * Comma-separated upload keys collected during upload; it stays empty when there are no photos
     * and is sent as is.
     */
    private String imgurls = "";
    private String android_id;
    private String typeBX;
    private String content = "";

    @Override
    public int setContentView() {
        return R.layout.activity_baoxiu_wenti;
    }

    @Override
    public void initView() {
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        typeBX = getIntent().getStringExtra("type");

        // Type "1" titles the screen as a problem report and "2" as a fault report; any other
        // value leaves the title unset.
        if (typeBX.equals("1")) {
            setHeadTitle("问题上报");
        } else if (typeBX.equals("2")) {
            setHeadTitle("故障上报");
        }
        // Registers this activity to receive picker results through sucess.
        photo_resultCallBack(this);
        rvUrl.setLayoutManager(new GridLayoutManager(this, SELECT_PHOTO_NUM));
        // The activity acts as the adapter's context, add-picture listener and picture-click
        // listener.
        photoSelectAdapter = new PhotoSelectAdapter(this, this, this, "可选");
        rvUrl.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(SELECT_PHOTO_NUM);
        setLeft(true);

        tvTijiao.setClickable(true);
    }

    @Override
    public void initData() {


    }

    @Override
    public void onAddPicClick(int type, int position) {
        // Only type 0 opens the camera/album chooser; other types are ignored here.
        if (type == 0) {
            dialogSet(position);
        }
    }

    /**
     * Reuses the chooser layout's video and text views as camera and album buttons; each choice,
     * including cancel, dismisses the sheet.
     */
    private void dialogSet(int position) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.frag_grid_bottom_choose, null);
        tv_paizhao = dialogView.findViewById(R.id.tv_video);
        tv_xiangce = dialogView.findViewById(R.id.tv_tuwen);
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_paizhao.setText("拍照");
        tv_xiangce.setText("相册");
        bottomSheetDialog.setContentView(dialogView);

        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCameraCrop();
                bottomSheetDialog.dismiss();
            }
        });

        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album picks are capped at the remaining slots, e.g. position 1 allows 4 - 1 = 3
                // more photos.
                startPhotoCrop(SELECT_PHOTO_NUM - position);
                bottomSheetDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    public void onPicClick(View v, int position) {
        // Passes every selected path plus the tapped index so the viewer can page through all
        // photos.
        List<String> arrayList = new ArrayList<>();
        for (BaseMedia mode : data) {
            arrayList.add(mode.getPath());
        }
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) arrayList);
        intent.putExtra("pos", position);
        intent.setClass(this, PhotoLook.class);
        startActivity(intent);
    }

    @Override
    public void sucess(List<BaseMedia> photoData) {
        // Appends picker results rather than replacing them, then gives the same list to the
        // adapter to redraw.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);
    }

    // 获取七牛token
    private void getToken() {
        // On success stores the token and starts uploading from data[number]; a parse failure
        // makes submit clickable again so the user can retry.
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    token = data.getString("token");
                    QiNiu();
                } catch (JSONException e) {
                    tvTijiao.setClickable(true);
                    e.printStackTrace();
                }
            }
        }.excute("https://api.school-app.example/v1/getToken?", "GET");
    }

    /**
     * 依次上传所选图片，全部上传完成后提交
     */
    private void QiNiu() {
        // Each call uploads data[number]; the completion handler calls this method again until
        // every photo is done.
        UploadManager uploadManager = new UploadManager();
        qiniubiaoshi++;
        // Key is the time-based name plus the counter.
        uploadManager.put(data.get(number).getPath(), getPohotFileName() + qiniubiaoshi, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            try {
                                // Adds a comma only between keys, never before the first.
                                if (imgurls.length() > 0) {
                                    imgurls += "," + res.getString("key");
                                } else {
                                    imgurls += res.getString("key");
                                }

                            } catch (JSONException e) {
                                // If the response lacks a key, the error is logged and the chain
                                // continues without that key.
                                e.printStackTrace();
                            }
                            // number was advanced after put returned, so here it indexes the next
                            // photo; with 2 photos: upload 0, number becomes 1, 1 < 2 uploads
                            // photo 1, number becomes 2, 2 < 2 fails and the form is posted with
                            // "key0,key1".
                            if (number < data.size()) {
                                QiNiu();
                            } else {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                                map.put("content", content);
                                map.put("img", imgurls);
                                map.put("type", typeBX);
                                DoPostBaoXiuTiJiao(map);
                            }
                        } else {
                            // A failed upload stops the chain; the keys collected so far are
                            // dropped on the next submit because imgurls is reset there.
                            Log.i("qiniu", "Upload Fail");
                            ToastUtils.showCenter(getTargetActivity(), "发布失败");
                            tvTijiao.setClickable(true);
                        }

                    }
                }, null);
        number++;
    }

    // 提交问题上报
    private void DoPostBaoXiuTiJiao(Map<String, String> map) {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                try {
                    JSONObject ob = new JSONObject(response);
                    // Code "1" means success: show the server message and close the screen; any
                    // other code shows the message and keeps the form for another try.
                    if (ob.getString("code").equals("1")) {

                        ToastUtils.showCenter(getTargetActivity(), ob.getString("msg"));
                        number = 0;
                        finish();
                    } else {
                        ToastUtils.showCenter(getTargetActivity(), ob.getString("msg"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after success, a non-success code or a parse error, making submit
                // clickable again.
                tvTijiao.setClickable(true);

            }
        }.excute("https://api.school-app.example/v1//problemtijiao?", map, "POST");
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // Clears upload state so each submit starts from the first photo with no leftover
                // keys.
                imgurls = "";
                number = 0;
                content = edWentiInfo.getText().toString().trim();
                // A blank description (after trimming) stops submission before the submit view is
                // disabled.
                if (StringUtil.isBlank(content)) {
                    ToastUtils.showCenter(this, "请输入问题描述");
                    return;
                }

                // Ignores repeat taps while the token request, uploads and post are in progress.
                tvTijiao.setClickable(false);
                if (data.size() > 0) {
                    getToken();
                } else {
                    // No photos: skips the token and upload steps and posts with an empty img.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                    map.put("content", content);
                    map.put("img", imgurls);
                    map.put("type", typeBX);
                    DoPostBaoXiuTiJiao(map);
                }

                break;
        }
    }
}
