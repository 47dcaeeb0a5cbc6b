/*
 * Collects a school, a deadline, a title, a reason text and up to three photos, then submits them
 * to the server. Submit runs `rightClick`, which validates the form and shows a progress dialog.
 * With photos, `getToken` fetches an upload token, and `QiNiu` uploads the photos one at a time to
 * Qiniu storage, collecting the returned keys. `doGetFaSteer` then posts the form with those keys.
 * Without photos it posts straight away. The fields `number`, `qiniubiaoshi`, `arrayurl` and
 * `token` carry state across these asynchronous callbacks, and every path that ends the submit
 * re-enables the button and dismisses the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PhotoSelectAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.SchoolNameModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布整改通知书
 */

public class DuXueSendActivity extends BaseTitleActivity implements BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {

    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.select_school)
    RelativeLayout selectSchool;
    @BindView(R.id.date)
    TextView dateJieZhi;
    @BindView(R.id.select_date)
    RelativeLayout selectDate;
    @BindView(R.id.steer_send_title)
    EditText steerSendTitle;
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    @BindView(R.id.rectification_reason)
    EditText rectificationReason;


    /**
     * Trimmed input captured in `rightClick`; the upload callback reads them later, after the text
     * views may have changed.
     */
    private String contents, titles;
    /**
     * Filled from the school picked in `SchoolListActivity`; stays 0 until a school is chosen.
     */
    private int schoolId;

    private SchoolNameModel schoolNameModel;
    private TimePickerView dateTimePick;
    /**
     * Deadline as the first 10 digits of epoch milliseconds, which is whole seconds. For example,
     * 1234567890123 ms becomes "1234567890".
     */
    private String jiezhitime;

    private String android_id;

    /**
     * Builds the upload key prefix from the device id plus a second-resolution timestamp, with no
     * separator between the date and the hour. Uploads made in the same second share it, so
     * `QiNiu` appends a counter.
     */
    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + sdf.format(date);
    }

    //七牛云
    private String token;
    /**
     * Counter added to each upload key so keys stay distinct within one submit; reset to 0 at
     * every submit and incremented before each upload.
     */
    private int qiniubiaoshi = 0;

    private CustomProgressDialog dialog;
    private PhotoSelectAdapter photoSelectAdapter;
    private final int SELECT_PHOTO_NUM = 3;
    private TextView tv_paizhao, tv_xiangce, tv_cancel;
    private BottomSheetDialog bottomSheetDialog;
    private List<BaseMedia> data = new ArrayList<>();
    /**
     * Storage keys of the photos uploaded so far; its length tells `QiNiu` when every photo is
     * done.
     */
    JSONArray arrayurl = new JSONArray();
    /**
     * Index into `data` of the next photo to upload.
     */
    int number = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_du_xue_send;
    }

    @Override
    public void initView() {
        // The device id is used only as the file-name prefix in `getPohotFileName`.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        initDatePicker();
        dialog = new CustomProgressDialog(this);
        setHeadTitle("发布");
        setRightCanClick(true);
        // The button disables itself before validating, so a second tap cannot start another
        // submit; each exit path of the submit turns it back on.
        setRightText("提交", "#FFFFFF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightCanClick(false);
                rightClick();
            }
        });
        // Registers this activity to receive picked photos through `sucess`.
        photo_resultCallBack(this);
        rvUrl.setLayoutManager(new GridLayoutManager(this, 3));
        photoSelectAdapter = new PhotoSelectAdapter(this, this, this, "可选");
        rvUrl.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(SELECT_PHOTO_NUM);
        setLeft(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 201 matches the school picker opened in `onViewClicked`, and 202 is the
        // result code that carries a "model_school" extra.
        if (requestCode == 201 && resultCode == 202) {
            schoolNameModel = new SchoolNameModel();
            schoolNameModel = (SchoolNameModel) data.getSerializableExtra("model_school");
            schoolId = schoolNameModel.getOrgan_id();
            schoolName.setText(schoolNameModel.getOrgan_name());

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAddPicClick(int type, int position) {
        // Only type 0 opens the camera and album chooser; other types are ignored here.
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
                // Caps the album pick at `SELECT_PHOTO_NUM` minus `position`. For example,
                // position 1 allows at most 2 more photos.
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
        // Passes every selected path plus the tapped index, so the viewer can page through all
        // photos starting at the one tapped.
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
        // Appends rather than replaces, so photos from successive camera or album picks accumulate
        // in `data`.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);
    }

    private void getToken() {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String result) {
                // Expects `data` to be a JSON string holding `token`. `number` is reset before
                // uploading so the first upload starts at photo 0. A malformed reply restores the
                // button and the dialog.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    token = data.getString("token");
                    number=0;
                    QiNiu();
                } catch (JSONException e) {
                    e.printStackTrace();
                    setRightCanClick(true);
                    dialog.dismiss();
                }
            }
        }.excute("https://appapi.example/v1/getToken?", "GET");
    }

    private void QiNiu() {
        UploadManager uploadManager = new UploadManager();
        qiniubiaoshi++;
        // The upload completes asynchronously, and `number++` below runs before `complete` is
        // called. With two photos: the first call uploads index 0 and sets `number` to 1; on
        // success `arrayurl` has 1 key, which is fewer than 2, so index 1 is uploaded; on the
        // second success it has 2 keys and the form is posted.
        uploadManager.put(data.get(number).getPath(), getPohotFileName() + qiniubiaoshi, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            try {
                                arrayurl.put(res.getString("key"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Uploading continues until there is one key for every photo in
                            // `data`.
                            if (arrayurl.length() < data.size()) {
                                QiNiu();
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("content", contents);
                                map.put("title", titles);//标题
                                map.put("organIdUserId", SharePreferencesUtil.getString(DuXueSendActivity.this, "user_id"));//用户id
                                map.put("organId", schoolId + "");//学校id
                                map.put("updateTime", jiezhitime);
                                // Sends the keys as a JSON array string, such as ["k1","k2"].
                                map.put("img",arrayurl.toString());
                                doGetFaSteer(map);
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            Log.i("qiniu1", info.toString());
                            ToastUtils.showCenter(DuXueSendActivity.this, "发布失败");
                            // A failed upload stops the chain; keys gathered so far stay in
                            // `arrayurl` until the next submit resets it.
                            number = 0;
                            setRightCanClick(true);
                            dialog.dismiss();
                        }
                    }
                }, null);
        number++;
    }

    private void doGetFaSteer(Map<String, String> map) {
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String result) {
                try {
                    JSONObject ob = new JSONObject(result);
                    String code = ob.getString("code");
                    setRightCanClick(true);
                    dialog.dismiss();
                    // Code "1" closes the screen; the server's `msg` is shown as a toast whether
                    // the code is "1" or not.
                    if (code.equals("1")) {
                        finish();
                    }
                    ToastUtils.showCenter(DuXueSendActivity.this, ob.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    setRightCanClick(true);
                    dialog.dismiss();
                }
            }
        }.excute("https://appapi.example/v1/addProblems?", map, "POST");
    }

    @OnClick({R.id.select_date, R.id.select_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.select_date://截止日期
                dateTimePick.show();
                break;
            case R.id.select_school://学校列表
                Intent intent = new Intent();
                intent.setClass(this, SchoolListActivity.class);
                // Result code 201 is handled in `onActivityResult`.
                startActivityForResult(intent, 201);
                break;
        }
    }


    private void rightClick() {
        // Resets the per-submit upload state so a retry starts with a new key list and counter.
        qiniubiaoshi = 0;
        arrayurl = new JSONArray();
        String contentYes = rectificationReason.getText().toString();
        contents = contentYes.trim();
        String titleYes = steerSendTitle.getText().toString();
        titles = titleYes.trim();
        // Checks school, deadline, title and content in that order; the first blank one shows a
        // toast, re-enables the button and stops the submit.
        if (StringUtil.isBlank(schoolName.getText().toString())) {
            Toast.makeText(this, "请选择学校", Toast.LENGTH_SHORT).show();
            setRightCanClick(true);
        } else if (StringUtil.isBlank(dateJieZhi.getText().toString())) {
            Toast.makeText(this, "请选择截止日期", Toast.LENGTH_SHORT).show();
            setRightCanClick(true);
        } else if (StringUtil.isBlank(titles)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            setRightCanClick(true);
        } else if (StringUtil.isBlank(contents)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            setRightCanClick(true);
        } else {
            if (Utils.isNetworkAvalible(this)) {
                dialog.show();
                // Without photos, the form is posted without an "img" entry.
                if (data.size() > 0) {
                    getToken();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("content", contents);
                    map.put("title", titles);//标题
                    map.put("organIdUserId", SharePreferencesUtil.getString(DuXueSendActivity.this, "user_id"));//用户id
                    map.put("organId", schoolId + "");//学校id
                    map.put("updateTime", jiezhitime);
                    doGetFaSteer(map);
                }
            } else {
                ToastUtils.showCenter(this, "网络链接失败，请检查网络!");
                setRightCanClick(true);
            }
        }
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from today to the same day five years on, and the picker opens on
        // today.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 5, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) );
        //时间选择器
        dateTimePick = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Fills both the seconds value that is sent and the year-month-day text shown on
                // the form.
                jiezhitime = String.valueOf(date.getTime()).substring(0, 10);
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                dateJieZhi.setText(ft.format(date));

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // `returnData` triggers `onTimeSelect` with the current wheel
                                // value before the picker closes.
                                dateTimePick.returnData();
                                dateTimePick.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dateTimePick.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();

    }
}
