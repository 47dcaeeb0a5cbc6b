/*
 * Runs the network repair form: the user enters a fault location and a description and may attach
 * up to four photos, taken with the camera or picked from the album through a bottom sheet. On
 * submit with no photos, the form is posted at once. With photos, it first fetches an upload
 * token, then uploads the photos one at a time through a Qiniu UploadManager, each completion
 * starting the next, and joins the returned keys with commas before posting. The fields number,
 * imgurls, token and uploading are shared across these asynchronous callbacks, and uploading
 * blocks a second submit while the photo path runs.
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

public class BaoXIuWlActivity extends BaseTitleActivity implements BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {


    @BindView(R.id.ed_gz_info)
    EditText edGzInfo;
    @BindView(R.id.ed_gz_weizhi)
    EditText edGzWeizhi;
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Caps how many photos the adapter accepts and also sets the grid's column count.
     */
    private final int SELECT_PHOTO_NUM = 4;
    private BottomSheetDialog bottomSheetDialog;
    private TextView tv_paizhao, tv_xiangce, tv_cancel;
    /**
     * Photos accumulated from sucess; during upload, number indexes into this list.
     */
    private List<BaseMedia> data = new ArrayList<>();
    private String content = "";
    /**
     * Never changed in this class; it is sent as style with every submission.
     */
    private String style = "2";
    private String address = "";
    private String android_id;
    /**
     * Comma-joined upload keys built up in QiNiu's callback; cleared at the start of each submit.
     */
    private String imgurls = "";
    private String token;

    @Override
    public int setContentView() {
        return R.layout.activity_baoxiu_wl;
    }

    @Override
    public void initView() {
        //获取android_id
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        setHeadTitle("网络报修");

        // Registers this activity so the base class delivers chosen photos to sucess.
        photo_resultCallBack(this);

        rvUrl.setLayoutManager(new GridLayoutManager(this, SELECT_PHOTO_NUM));

        photoSelectAdapter = new PhotoSelectAdapter(this, this, this, "可选");

        rvUrl.setAdapter(photoSelectAdapter);

        photoSelectAdapter.setSelectMax(SELECT_PHOTO_NUM);

        setLeft(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAddPicClick(int type, int position) {
        // Only type 0 opens the camera/album chooser; other types reported by the adapter are
        // ignored here.
        if (type == 0) {
            dialogSet(position);
        }
    }

    private void dialogSet(final int position) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.frag_grid_bottom_choose, null);
        tv_paizhao = (TextView) dialogView.findViewById(R.id.tv_video);
        tv_xiangce = (TextView) dialogView.findViewById(R.id.tv_tuwen);
        tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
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
                //相册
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
    public void onPicClick(View view, int position) {
        // Collects every selected path so the viewer gets the whole set plus the tapped index.
        List<String> arrayList = new ArrayList<>();
        for (BaseMedia mode : data) {
            arrayList.add(mode.getPath());
        }
        Intent intent = new Intent();
        // The cast selects the Serializable overload of putExtra, since the variable is typed as
        // List.
        intent.putExtra("url", (Serializable) arrayList);
        intent.putExtra("pos", position);
        intent.setClass(this, PhotoLook.class);
        startActivity(intent);
    }

    @Override
    public void sucess(List<BaseMedia> photoData) {
        // Appends rather than replaces, so repeated picks add up; the adapter is given this same
        // list.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);
    }

    /**
     * Index of the next photo to upload; QiNiu increments it right after starting an upload, so in
     * the completion callback it already counts the uploads started.
     */
    int number = 0;
    /**
     * True from the start of the photo path until the token fetch fails, an upload fails or the
     * post returns.
     */
    private boolean uploading = false;

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // Ignores taps while a photo upload chain is still running.
                if (uploading) {
                    return;
                }
                content = edGzInfo.getText().toString();
                address = edGzWeizhi.getText().toString();
                // Resets the key list and index so keys from an earlier failed attempt are not
                // reused.
                imgurls = "";
                number = 0;
                if (StringUtil.isBlank(address)) {
                    ToastUtils.showCenter(BaoXIuWlActivity.this, "请输入故障位置");
                    return;
                }
                if (StringUtil.isBlank(content)) {
                    ToastUtils.showCenter(BaoXIuWlActivity.this, "请输入故障描述");
                    return;
                }
                // Photos force the token-then-upload path; otherwise the form is posted directly
                // with empty imgurls.
                if (data.size() > 0) {
                    uploading = true;
                    getToken();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                    map.put("content", content);
                    map.put("style", style);
                    map.put("address", address);
                    map.put("imgurls", "");
                    map.put("zaibao", "1");
                    DoPostBaoXiuTiJiao(map);
                }
                break;
        }
    }


    private void getToken() {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Reads data as a string and reparses it, which also works when data is a
                    // nested object, since getString returns its JSON text.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    token = data.getString("token");
                    QiNiu();
                } catch (JSONException e) {
                    number = 0;
                    uploading = false;
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.repairdesk.example/v1/getToken?", "GET");
    }


    /**
     * Upload counter appended to each key so two uploads in the same second get different names;
     * it is never reset, so it keeps growing across submits for the activity's lifetime.
     */
    private int qiniubiaoshi = 0;

    private void QiNiu() {
        UploadManager uploadManager = new UploadManager();
        qiniubiaoshi += 1;
        // The key is android_id plus a second-resolution timestamp plus the counter, e.g. the
        // third upload of the activity ends in 3.
        uploadManager.put(data.get(number).getPath(), getPohotFileName() + qiniubiaoshi, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    try {
                        // Adds a comma only between keys, so one photo gives a single key with no
                        // separator.
                        if (imgurls.length() > 0) {
                            imgurls = imgurls + "," + res.getString("key");
                        } else {
                            imgurls = imgurls + res.getString("key");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Traced for two photos: the first call uploads index 0 and number becomes 1;
                    // its callback sees 1 < 2 and uploads index 1, making number 2; that callback
                    // sees 2 < 2 is false and posts. This relies on number++ running before the
                    // asynchronous callback.
                    if (number < data.size()) {
                        QiNiu();
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                        map.put("content", content);
                        map.put("style", style);
                        map.put("address", address);
                        map.put("imgurls", imgurls);
                        map.put("zaibao", "1");
                        DoPostBaoXiuTiJiao(map);
                    }
                } else {
                    Log.i("qiniu", "Upload Fail");
                    uploading = false;
                    ToastUtils.showCenter(getTargetActivity(), "发布失败");
                }
            }
        }, null);
        number++;
    }

    private void DoPostBaoXiuTiJiao(Map<String, String> map) {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                // Cleared before parsing so any reply, good or bad, re-enables submitting.
                uploading = false;
                try {
                    JSONObject ob = new JSONObject(response);
                    // Code "1" is treated as success and closes the screen; on any other code the
                    // message is shown and the form stays open.
                    if (ob.getString("code").equals("1")) {
                        ToastUtils.showCenter(getTargetActivity(), ob.getString("msg"));
                        number = 0;
                        finish();
                    }
                    ToastUtils.showCenter(getTargetActivity(), ob.getString("msg"));
                } catch (JSONException e) {
                    number = 0;
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.repairdesk.example/v1/baoxiutijiao?", map, "POST");
    }

    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {

        Date date = new Date(System.currentTimeMillis());

        // The pattern has no separator between the date and the hour and resolves only to the
        // second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");

        return android_id + sdf.format(date);
    }
}
