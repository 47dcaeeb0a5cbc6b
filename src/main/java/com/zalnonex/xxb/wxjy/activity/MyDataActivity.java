/*
 * Shows the user's profile and lets each row be edited: name and phone through a text dialog, sex
 * through a choice dialog, birthday through a date picker, and the avatar through photo crop plus
 * a Qiniu upload. The profile is loaded by the presenter and held in myDaTaModel, which the edit
 * handlers compare against so unchanged values are not sent. The field type records which row was
 * edited, and gengGaiData holds its new display text, so ModifySuccess knows which label to
 * update. After any successful change, a "JUMP_MY_REFRESH" event is posted and the profile is
 * reloaded. The avatar path runs in this order: sucess stores path, getToken, getTokenSuccess,
 * QiNiu, and finally getModifyUserInfo with the uploaded key.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyDaTaModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.contract.MyDataContract;
import com.zalnonex.xxb.wxjy.presenter.MyDataPresenter;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.window.ChooseSexDialog;
import com.zalnonex.xxb.wxjy.window.TwoButtonEdDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDataActivity extends BaseTitleActivity<MyDataContract.MyDataPresenter> implements MyDataContract.MyDataView<MyDataContract.MyDataPresenter>, BaseActivity.PhotoResultCallback, TwoButtonEdDialog.OnSureListener, ChooseSexDialog.OnChooseSureListener {

    @BindView(R.id.iv_my_data_touxiang)
    ImageView ivMyDataTouxiang;
    @BindView(R.id.rl_my_data_touxiang)
    RelativeLayout rlMyDataTouxiang;
    @BindView(R.id.tv_my_data_user_name)
    TextView tvMyDataUserName;
    @BindView(R.id.rl_my_data_user_name)
    RelativeLayout rlMyDataUserName;
    @BindView(R.id.tv_my_data_user_sex)
    TextView tvMyDataUserSex;
    @BindView(R.id.rl_my_data_user_sex)
    RelativeLayout rlMyDataUserSex;
    @BindView(R.id.tv_my_data_user_data)
    TextView tvMyDataUserData;
    @BindView(R.id.rl_my_data_user_data)
    RelativeLayout rlMyDataUserData;
    @BindView(R.id.tv_my_data_phone)
    TextView tvMyDataPhone;
    private TimePickerView dateTimePick;
    private TwoButtonEdDialog twoButtonEdDialog;
    private ChooseSexDialog chooseSexDialog;
    /**
     * Edit in progress: 1 name, 2 sex, 3 birthday, 4 phone, 5 avatar. It must be set before the
     * modify request returns, because ModifySuccess reads it.
     */
    private int type = 0;
    /**
     * Display text of the pending change, shown in the matching label once the server confirms it.
     */
    private String gengGaiData = "";
    /**
     * Device id, used as the prefix of uploaded avatar keys.
     */
    private String android_id = "";
    private String token = "";
    /**
     * Starts as an empty model; it is replaced by MyDataSuccess before the edit handlers compare
     * against its data.
     */
    private MyDaTaModel myDaTaModel = new MyDaTaModel();

    @Override
    public int setContentView() {
        return R.layout.activity_my_data;
    }

    @Override
    public void initView() {
        presenter = new MyDataPresenter(this);
        twoButtonEdDialog = new TwoButtonEdDialog(this);
        twoButtonEdDialog.setOnSureListener(this);
        chooseSexDialog = new ChooseSexDialog(this);
        chooseSexDialog.setOnChooseSureListener(this);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        setLeft(true);
    }

    @Override
    public void initData() {
        setHeadTitle("个人资料");
        presenter.postUserInfo(SharePreferencesUtil.getString(this, "user_id"));
        // Registers this screen for the cropped-photo result, so that sucess is called after
        // startPhotoCrop.
        photo_resultCallBack(this);
    }

    @Override
    public void MyDataSuccess(MyDaTaModel myDaTaModel) {
        this.myDaTaModel = myDaTaModel;
        tvMyDataUserName.setText(StringUtil.checkStringBlank(myDaTaModel.getData().getTruename()));
        tvMyDataPhone.setText(StringUtil.checkStringBlank(myDaTaModel.getData().getTel()));
        tvMyDataUserData.setText(StringUtil.getDateToString(myDaTaModel.getData().getBirthday(), "yyyy-MM-dd"));
        tvMyDataUserSex.setText(StringUtil.formatSexData(myDaTaModel.getData().getSex() + ""));
        GlideUtils.loadImageViewYuan(mContext, StringUtil.checkStringBlank(myDaTaModel.getData().getHeadimg()), ivMyDataTouxiang, R.mipmap.ic_touxiang_red);
        // The avatar URL is cached in preferences for other screens to read.
        SharePreferencesUtil.putString(this, "user_img", StringUtil.checkStringBlank(myDaTaModel.getData().getHeadimg()));
    }

    @Override
    public void ModifySuccess(BaseBean baseBean) {
        // Type 5 (avatar) matches no branch; its new image shows up through the reload below.
        if (type == 1) {
            tvMyDataUserName.setText(StringUtil.checkStringBlank(gengGaiData));
            SharePreferencesUtil.putString(this, "user_nickname", StringUtil.checkStringBlank(gengGaiData));
        } else if (type == 2) {
            tvMyDataUserSex.setText(StringUtil.checkStringBlank(gengGaiData));
        } else if (type == 3) {
            tvMyDataUserData.setText(StringUtil.checkStringBlank(gengGaiData));
        } else if (type == 4) {
            tvMyDataPhone.setText(StringUtil.checkStringBlank(gengGaiData));
        }
        EventBus.getDefault().post("JUMP_MY_REFRESH");
        // Reloading refreshes myDaTaModel, so later comparisons use the saved values.
        presenter.postUserInfo(SharePreferencesUtil.getString(this, "user_id"));
    }

    /**
     * Local file of the picked avatar. It is set in sucess and read later by QiNiu once the token
     * arrives.
     */
    private String path = null;

    @Override
    public void getTokenSuccess(TokenModel tokenModel) {
        // The upload cannot start until the server supplies a token, so it is started from here
        // rather than from sucess.
        token = tokenModel.getData().getToken();
        QiNiu();
    }

    private void QiNiu() {
        UploadManager uploadManager = new UploadManager();
        // Uploads the file at path under a key made from the device id and the time, with no extra
        // upload options.
        uploadManager.put(path, getPohotFileName(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    try {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                        // The key the storage service returns becomes the new headimg value, and
                        // type 5 tells ModifySuccess that no label update is needed.
                        map.put("headimg", res.getString("key"));
                        type = 5;
                        presenter.getModifyUserInfo(map);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showCenter(MyDataActivity.this, "上传失败");
                }
            }
        }, null);
    }


    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id + dateFormat.format(date);
    }

    @OnClick({R.id.rl_my_data_touxiang, R.id.rl_my_data_user_name, R.id.rl_my_data_user_sex, R.id.rl_my_data_user_data, R.id.rl_my_data_phone})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_data_phone://修改手机号
                // Type is set before the dialog opens, so onSure sends the text as "mobile".
                type = 4;
                if (twoButtonEdDialog != null && !twoButtonEdDialog.isShowing()) {
                    twoButtonEdDialog.show();
                }
                // The current value is shown as the hint, and a blank label is first normalised by
                // checkStringBlank.
                twoButtonEdDialog.setHint(StringUtil.checkStringBlank(tvMyDataPhone.getText().toString()));
                break;
            case R.id.rl_my_data_touxiang://修改头像
                // The crop result comes back later through sucess.
                startPhotoCrop();
                break;
            case R.id.rl_my_data_user_name://修改姓名
                if (twoButtonEdDialog != null && !twoButtonEdDialog.isShowing()) {
                    twoButtonEdDialog.show();
                }
                twoButtonEdDialog.setHint(StringUtil.checkStringBlank(tvMyDataUserName.getText().toString()));
                type = 1;
                break;
            case R.id.rl_my_data_user_sex://修改性别
                if (chooseSexDialog != null && !chooseSexDialog.isShowing()) {
                    chooseSexDialog.show();
                }
                type = 2;
                break;
            case R.id.rl_my_data_user_data://修改出生日期
                // Type is set after the picker opens, but the pick can only arrive on a later user
                // tap, so ModifySuccess still sees 3.
                initDatePicker();
                type = 3;
                break;
        }
    }

    /**
     * 日期选择
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends at the current day, so future birthdays cannot be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        dateTimePick = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                // The birthday is sent in whole seconds: for example, 86400000 ms becomes "86400".
                map.put("birthday", date.getTime() / 1000 + "");
                gengGaiData = StringUtil.getDateToString(date.getTime() / 1000, "yyyy-MM-dd");
                // No request is sent when the first ten digits of the millisecond value equal the
                // stored birthday string.
                if (!(String.valueOf(date.getTime()).substring(0, 10)).equals(myDaTaModel.getData().getBirthday())) {
                    presenter.getModifyUserInfo(map);
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the selected date to onTimeSelect above, and
                                // the picker is then dismissed.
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
        dateTimePick.show();
    }

    @Override
    public void sucess(List<BaseMedia> photoData) {
        if (photoData instanceof ImageMedia) {
            // Only the first picked item is used, so the list must be non-empty, or get(0) throws.
            path = ((ImageMedia) photoData.get(0)).getThumbnailPath();
        } else {
            path = photoData.get(0).getPath();
        }


        // The token request starts the upload chain. Meanwhile the local file is shown at once as
        // the avatar preview.
        presenter.getToken();
        GlideUtils.loadImageViewYuan(mContext, path, ivMyDataTouxiang, R.mipmap.ic_touxiang_red);
    }

    @Override
    public void onSure(String title) {
        Map<String, String> map = new HashMap<>();
        // One dialog serves both name and phone, so type decides the request key.
        if (type == 1) {
            map.put("user_truename", title);
        } else if (type == 4) {
            map.put("mobile", title);
        }
        map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        gengGaiData = title;
        // The request is sent only when the entered text differs from the stored true name; the
        // dialog closes either way.
        if (!title.equals(myDaTaModel.getData().getTruename())) {
            presenter.getModifyUserInfo(map);
        }
        twoButtonEdDialog.dismiss();
    }

    @Override
    public void onChooseSure(String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        map.put("user_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        // The sex code is sent to the server, while the formatted label is kept for ModifySuccess.
        // Nothing is sent when the code equals the stored one.
        gengGaiData = StringUtil.formatSexData(sex);
        if (!sex.equals(myDaTaModel.getData().getSex() + "")) {
            presenter.getModifyUserInfo(map);
        }
        chooseSexDialog.dismiss();
    }
}
