/*
 * Drives a fault-report form. The user can identify a device by typing its number, by scanning a
 * code, or by passing it in the launching intent, and each of these runs the same server lookup,
 * which fills the device fields and marks the report as device-type. On submit the form is
 * validated. Any chosen photos are then uploaded one at a time to Qiniu storage with a fresh
 * token, their returned keys are joined with commas, and the report is posted with those keys. The
 * fields number, imgurls and uploading carry state across these asynchronous callbacks and are
 * reset at each submit.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PhotoSelectAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.SheBeiModel;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息化报修
 **/
public class BaoXiuXinXiHuaActivity extends BaseTitleActivity implements BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {
    @BindView(R.id.ed_gz_info)
    EditText edGzInfo;
    @BindView(R.id.ed_shebei_bianhao)
    EditText edShebeiBianhao;
    @BindView(R.id.tv_shebei_name)
    TextView tvShebeiName;
    @BindView(R.id.tv_shebei_xh)
    TextView tvShebeiXh;
    @BindView(R.id.tv_shebei_xx)
    TextView tvShebeiXx;
    @BindView(R.id.ed_gz_weizhi)
    EditText edGzWeizhi;

    private String android_id; //手机唯一识别码
    /**
     * Counter appended to each upload key so photos sent within the same second still get distinct
     * keys; it only grows for the life of the activity.
     */
    private int qiniubiaoshi = 0;

    private BottomSheetDialog bottomSheetDialog;
    private TextView tv_paizhao, tv_xiangce, tv_cancel;
    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Photo limit, matching setSelectMax(4); the album picker is offered this limit minus the
     * add-button position.
     */
    private final int SELECT_PHOTO_NUM = 4;

    /**
     * True only while the latest device lookup returned code 1; a device-type report is refused at
     * submit when this is false.
     */
    private boolean haveSheBei = false;
    private SheBeiModel model;
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    /**
     * Selected photos in the order they were picked; this is also the upload order and the order
     * of keys in imgurls.
     */
    private List<BaseMedia> data = new ArrayList<>();
    /**
     * style stays empty until a device lookup succeeds and sets it to "1", so submit is blocked
     * until then; imgurls accumulates comma-separated upload keys.
     */
    private String type, content = "", style = "", address = "", imgurls = "", device_number = "";
    private String token;

    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + sdf.format(date);
    }

    /**
     * Index of the next photo to upload; QiNiu advances it and the completion handler compares it
     * to data.size() to decide whether more photos remain.
     */
    int number = 0;
    /**
     * Set while photos are uploading or the report is posting, so repeated taps on submit are
     * ignored.
     */
    private boolean uploading = false;

    @Override
    public int setContentView() {
        return R.layout.activity_baoxiu_bbt;
    }

    @Override
    public void initView() {
        // Device ID used as the prefix of every upload key.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        setHeadTitle("信息化故障报修");
        setRightTitle("", R.mipmap.ic_sao, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getTargetActivity(), CaptureActivity.class);
                // Request code 999 is matched in onActivityResult to read the scanned device
                // number.
                startActivityForResult(intent, 999);
            }
        });
        // Registers this activity to receive picked photos through sucess.
        photo_resultCallBack(BaoXiuXinXiHuaActivity.this);
        rvUrl.setLayoutManager(new GridLayoutManager(this,4));
        photoSelectAdapter = new PhotoSelectAdapter(this, this, this, "可选");
        rvUrl.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(4);

        setLeft(true);
    }

    @Override
    public void initData() {
        tvShebeiXx.setText(SharePreferencesUtil.getString(this, "organ_name"));
        // A non-blank content extra is treated as a device number and looked up at once.
        String co = getIntent().getExtras().getString("content");
        if (!StringUtil.isBlank(co)) {
            getDeviceData(co);
        }
        edShebeiBianhao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    getDeviceData(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the device number with the stored organ_id; the response is parsed on finish, and only
     * code "1" fills the form.
     */
    private void getDeviceData(final String co) {
        Map<String, String> map = new HashMap<>();
        map.put("device_number", co);
        map.put("organ_id", SharePreferencesUtil.getString(this, "organ_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // On success the typed or scanned number is written back into the field, and
                    // device values pass through checkStringBlank before display.
                    if (jsonObject.optString("code").equals("1")) {
                        haveSheBei = true;
                        Gson gson = new Gson();
                        model = gson.fromJson(jsonObject.getString("data"), SheBeiModel.class);
                        edShebeiBianhao.setText(co);
                        tvShebeiName.setText(StringUtil.checkStringBlank(model.getDevice_name()));
                        tvShebeiXh.setText(StringUtil.checkStringBlank(model.getDevice_serial()));
                        edGzWeizhi.setText(StringUtil.checkStringBlank(model.getPosition()));
                        // Marks the report as device-type, which makes submit require haveSheBei
                        // and attach device_number, device_id and zaibao.
                        style = "1";
                    } else {
                        // A failed lookup clears haveSheBei but leaves style and model from any
                        // earlier successful lookup.
                        haveSheBei = false;
                        ToastUtils.showCenter(getTargetActivity(), jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response only prints the trace; haveSheBei and the fields stay
                    // as they were.
                    e.printStackTrace();
                }
            }
        }.excute("https://api.repair-service.example/v1/getDeviceData?", map, "POST");
    }

    @Override
    public void onAddPicClick(int type, int position) {
        if (type == 0) {
            //adapter自身的按钮
            dialogSet(position);
        }
    }

    /**
     * Shows a bottom sheet that reuses a two-option layout relabelled as camera and album; each
     * choice dismisses the sheet after starting its picker.
     */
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
            public void onClick(View view) {
                startCameraCrop();
                bottomSheetDialog.dismiss();
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Album picks are capped at the remaining slots: with the add button at position
                // 1, 4 - 1 = 3 more may be picked.
                startPhotoCrop(SELECT_PHOTO_NUM-position);
                bottomSheetDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();

    }

    @Override
    public void onPicClick(View view, int position) {
        // Gathers every selected photo path so the viewer can page through all of them, starting
        // at the tapped position.
        List<String> arrayList = new ArrayList<>();
        for (BaseMedia mode : data) {
            arrayList.add(mode.getPath());
        }
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) arrayList);
        intent.putExtra("pos", position);
        intent.setClass(BaoXiuXinXiHuaActivity.this, PhotoLook.class);
        startActivity(intent);
    }

    @Override
    public void sucess(List<BaseMedia> photoData) {
        // New picks are appended, and the full list is handed back to the adapter.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                if (uploading) {
                    return;
                }
                content = edGzInfo.getText().toString();
                address = edGzWeizhi.getText().toString();
                // imgurls and number are cleared at every attempt so keys from an earlier failed
                // upload are not reused.
                imgurls = "";
                number = 0;
                // Checks run in this order and only the first failure is reported.
                if (StringUtil.isBlank(style)) {
                    ToastUtils.showCenter(this, "请选择报修类型");
                } else if (StringUtil.isBlank(address)) {
                    ToastUtils.showCenter(this, "请输入故障位置");
                } else if (StringUtil.isBlank(content)) {
                    ToastUtils.showCenter(this, "请输入故障描述");
                } else {
                    if (style.equals("1")) {
                        if (!haveSheBei) {
                            ToastUtils.showCenter(this, "请输入正确设备编号或扫描二维码");
                            return;
                        }
                    }
                    // With photos, submission continues asynchronously in getToken and QiNiu;
                    // without photos, the report is posted now with an empty imgurls.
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
                        if (style.equals("1")) {
                            // Device fields come from the model of the last successful lookup.
                            map.put("device_number", model.getDevice_number() + "");
                            map.put("device_id", model.getDevice_id() + "");
                            map.put("zaibao", model.getZaibao() + "");
                        }
                        DoPostBaoXiuTiJiao(map);
                    }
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
                    // The data field is itself parsed as a JSON object from its string form before
                    // token is read.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    token = data.getString("token");
                    QiNiu();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // A bad token response resets state so the user can tap submit again.
                    number = 0;
                    uploading = false;
                }
            }
        }.excute("https://api.repair-service.example/v1/getToken?", "GET");
    }

    /**
     * Uploads data[number] and advances number right after issuing the put, so the completion
     * check reads the index of the next photo. Example with two photos: photo 0 is sent and number
     * becomes 1; on success 1 < 2 sends photo 1 and number becomes 2; on its success 2 < 2 fails
     * and the report is posted with both keys.
     */
    private void QiNiu() {
        UploadManager uploadManager1 = new UploadManager();
        qiniubiaoshi += 1;
        uploadManager1.put(data.get(number).getPath(), getPohotFileName() + qiniubiaoshi, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置。
                        if (info.isOK()) {
                            try {
                                // Keys are joined with commas in upload order, with no leading
                                // comma before the first.
                                if (imgurls.length() > 0) {
                                    imgurls += "," + res.getString("key");
                                } else {
                                    imgurls += res.getString("key");
                                }

                            } catch (JSONException e) {
                                // If the key can't be read, the upload still counts and the chain
                                // continues without that key.
                                e.printStackTrace();
                            }
                            if (number < data.size()) {
                                QiNiu();
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                                map.put("content", content);
                                map.put("style", style);
                                map.put("address", address);
                                map.put("imgurls", imgurls);
                                if (style.equals("1")) {
                                    map.put("device_number", model.getDevice_number() + "");
                                    map.put("device_id", model.getDevice_id() + "");
                                    map.put("zaibao", model.getZaibao() + "");
                                }
                                DoPostBaoXiuTiJiao(map);
                            }
                        } else {
                            // A failed photo stops the chain and the report is not posted; the
                            // next submit restarts from the first photo.
                            Log.i("qiniu", "Upload Fail");
                            uploading = false;
                            ToastUtils.showCenter(getTargetActivity(), "发布失败");
                        }
                    }
                }

                , null
        )
        ;
        number += 1;
    }


    /**
     * Posts the report; uploading is cleared as soon as any response arrives, so submit works
     * again.
     */
    private void DoPostBaoXiuTiJiao(Map<String, String> map) {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {
            }

            @Override
            public void onFinish(String taskId, String response) {
                uploading = false;
                try {
                    JSONObject ob = new JSONObject(response);
                    // Code "1" closes the activity; the server message is shown for any parseable
                    // response.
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
        }.excute("https://api.repair-service.example/v1/baoxiutijiao?", map, "POST");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scan started with 999 and a successful result are handled; the decoded text is
        // used as the device number.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            //处理扫描结果（在界面上显示）
            String content = data.getStringExtra("codedContent");
            getDeviceData(content);
        }
    }
}
