/*
 * Collects a stamping request (a subject, up to six photos, the file count, the total stamp count
 * and an approver) and submits it through the presenter. Tapping send checks the form, disables
 * the send view and asks the presenter for an upload token. getTokenSuccess then starts QiNiu,
 * which uploads the picked photos to Qiniu storage one at a time, starting each next upload from
 * the completion handler of the one before. The returned keys are joined with commas into
 * gaizhang_img, and after the last upload all fields go to the presenter's Gaizhangtijiao. A
 * successful submit closes the screen; a token error, a failed upload or a submit error re-enables
 * the send view.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PhotoGongZhangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.contract.GaiZhangSendContract;
import com.zalnonex.xxb.wxjy.presenter.GaiZhangSendPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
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
 * Acts as the presenter's view, the photo-result callback and both adapter listeners, so the
 * picker, the photo grid and the presenter all report back into the fields of this one activity.
 */
public class GaiZhangSendActivity extends BaseTitleActivity<GaiZhangSendContract.GaiZhangSendPresenter> implements GaiZhangSendContract.GaiZhangSendView
        <GaiZhangSendContract.GaiZhangSendPresenter>, BaseActivity.PhotoResultCallback, PhotoGongZhangAdapter.onAddPicListener, PhotoGongZhangAdapter.onPicClickListener {
    private String android_id;
    private GongZhangShenPiRenModel.DataBean shenPirenModel;
    /**
     * Caps how many photos can be picked and is also used as the grid's span count.
     */
    private final int SELECT_PHOTO_NUM = 6;
    @BindView(R.id.ed_zhuti)
    EditText edZhuti;
    @BindView(R.id.rc_img)
    RecyclerView rcImg;
    @BindView(R.id.tv_shenqing_ren_name)
    TextView tvShenqingRenName;
    @BindView(R.id.ed_wenjian_number)
    EditText edWenjianNumber;
    @BindView(R.id.ed_all_number)
    EditText edAllNumber;
    @BindView(R.id.head_shenpiren)
    TextView headShenpiren;
    @BindView(R.id.txt_shenpiren)
    TextView txtShenpiren;
    @BindView(R.id.photo_del)
    ImageView photoDel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private String user_id = "";//用户id
    private String gaizhang_title = "";//标题
    private String gaizhang_img = "";//图片
    private String gaizhang_file_count = "";//文件份数
    private String gaizhang_count = "";//章的总数
    private String organ_id = "";//组织id
    private String user1_id = "";//审批人id
    /**
     * Upload token set by getTokenSuccess and used for every put in one send.
     */
    private String token = "";
    private PhotoGongZhangAdapter photoSelectAdapter;
    /**
     * Scratch list of paths, rebuilt on each preview tap and passed to PhotoLook.
     */
    List<String> arrayList = new ArrayList<>();
    /**
     * Selected photos in pick order; the adapter is given this same list, and QiNiu uploads from
     * it by index.
     */
    private List<BaseMedia> data = new ArrayList<>();
    /**
     * Index of the next photo QiNiu sends; it is reset to 0 before each send and after a failed
     * upload.
     */
    private int num = 0;
    /**
     * Counter appended to each upload key so that two uploads in the same second get different
     * names; it is never reset, so it keeps growing across sends.
     */
    private int qiniubiaoshi = 0;

    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-ddHH:mm:ss");
        return android_id + dateFormat.format(date);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_gai_zhang_send;
    }

    @Override
    public void initView() {
        // ANDROID_ID is read here, before any upload can start, because getPohotFileName needs it.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        presenter = new GaiZhangSendPresenter(this);

        setHeadTitle("盖章申请");
        setLeft(true);

        tvSend.setClickable(true);
        // Registers this activity with the base class so that picked photos arrive in sucess.
        photo_resultCallBack(this);
        rcImg.setLayoutManager(new GridLayoutManager(this, SELECT_PHOTO_NUM));
        // The adapter reports taps on the add cell to onAddPicClick and taps on a photo to
        // onPicClick.
        photoSelectAdapter = new PhotoGongZhangAdapter(this, this, this, "可选");
        rcImg.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(SELECT_PHOTO_NUM);
        tvShenqingRenName.setText(SharePreferencesUtil.getString(this, "user_truename"));
    }

    @Override
    public void initData() {

    }


    /**
     * 发布
     *
     * @param view
     */
    @OnClick({R.id.head_shenpiren, R.id.photo_del, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_shenpiren:
                Intent intent = new Intent();
                intent.setClass(GaiZhangSendActivity.this, ShenPiRenActivity.class);
                // Request code 225 is matched in onActivityResult, which also requires result code
                // 225.
                startActivityForResult(intent, 225);
                break;
            case R.id.photo_del:
                // Empties the approver slot; clearing user1_id makes the send check fail until a
                // new approver is picked.
                headShenpiren.setBackgroundResource(R.mipmap.ic_add_yuan);
                photoDel.setVisibility(View.INVISIBLE);
                txtShenpiren.setText("");
                headShenpiren.setText("");
                user1_id = "";
                break;
            case R.id.tv_send:
                user_id = SharePreferencesUtil.getString(this, "user_id");
                organ_id = SharePreferencesUtil.getString(this, "organ_id");
                gaizhang_title = edZhuti.getText().toString();//标题
                gaizhang_file_count = edWenjianNumber.getText().toString();//文件份数
                gaizhang_count = edAllNumber.getText().toString();//章的总数

                // The checks run in form order and stop at the first gap: subject, at least one
                // photo, file count, total count, then approver.
                if (StringUtil.isBlank(gaizhang_title)) {
                    ToastUtil.showShort(GaiZhangSendActivity.this, "请输入盖章主题");
                    return;
                }
                if (data.size() == 0) {
                    ToastUtil.showShort(this, "请上传盖章内容");
                    return;
                }
                if (StringUtil.isBlank(gaizhang_file_count)) {
                    ToastUtil.showShort(this, "请输入盖章文件份数");
                    return;
                }
                if (StringUtil.isBlank(gaizhang_count)) {
                    ToastUtil.showShort(this, "请输入盖章总数");
                    return;
                }
                if (StringUtil.isBlank(user1_id)) {
                    ToastUtil.showShort(this, "请选择审批人");
                    return;
                }
                // Each attempt starts from the first photo with an empty key list, so a retry does
                // not append to keys from an earlier try. The send view stays disabled until an
                // error callback runs or the activity finishes.
                num = 0;
                gaizhang_img = "";
                tvSend.setClickable(false);
                //获取token
                presenter.getToken();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply from the approver picker is handled, and both codes must be 225.
        if (requestCode == 225 && resultCode == 225) {
            shenPirenModel = (GongZhangShenPiRenModel.DataBean) data.getSerializableExtra("model_shenPiRen");
            String shenPiRenName = StringUtil.checkStringBlank(shenPirenModel.getUser_truename());
            user1_id = shenPirenModel.getUser_id() + "";
            txtShenpiren.setText(shenPiRenName);
            if (shenPirenModel.getSex() == 1) {
                headShenpiren.setBackgroundResource(R.drawable.shape_bg_lan);
            } else {
                headShenpiren.setBackgroundResource(R.drawable.shape_bg_huang);
            }
            // The badge shows at most the last two characters; for example, a four-character name
            // shows only its final two.
            if (shenPiRenName.length() > 2) {
                headShenpiren.setText(shenPiRenName.substring(shenPiRenName.length() - 2));
            } else {
                headShenpiren.setText(shenPiRenName);
            }
            photoDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddPicClick(int type, int position) {
        if (type == 0) {
            // position is where the add cell sits, so the picker is asked only for the slots left;
            // with the add cell at position 2, up to 4 more photos can be picked.
            startPhotoCrop(SELECT_PHOTO_NUM - position);
        }
    }

    @Override
    public void onPicClick(View view, int position) {
        // Paths are rebuilt from data on every tap so the preview matches the current selection;
        // pos opens the preview at the tapped photo.
        arrayList.clear();
        for (BaseMedia media : data
                ) {
            arrayList.add(media.getPath());
        }
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) arrayList);
        intent.putExtra("pos", position);
        intent.setClass(this, PhotoLook.class);
        startActivity(intent);
    }

    @Override
    public void sucess(List<BaseMedia> photoData) {
        // Appends to earlier picks rather than replacing them, then hands the whole list to the
        // adapter.
        data.addAll(photoData);
        photoSelectAdapter.setList(data);
    }

    @Override
    public void getTokenSuccess(TokenModel tokenModel) {
        // Keeps the send view disabled while the uploads run.
        tvSend.setClickable(false);
        token = tokenModel.getData().getToken();
        showProgress("");
        //上传图片
        QiNiu();

    }

    @Override
    public void getTokenError() {
        tvSend.setClickable(true);
    }

    /**
     * Uploads data[num] and advances num right after put is issued, so the handler sees how many
     * photos have already been sent. Trace with 3 photos: send index 0, num=1; on success 1<3, so
     * send index 1, num=2; then index 2, num=3; on success 3<3 is false, so the joined keys go to
     * Gaizhangtijiao.
     */
    private void QiNiu() {
        UploadManager uploadManager = new UploadManager();
        qiniubiaoshi++;
        uploadManager.put(data.get(num).getPath(), getPohotFileName() + qiniubiaoshi, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            try {
                                // The first key is stored alone and each later one follows a
                                // comma, giving a list such as key1,key2.
                                if (StringUtil.isBlank(gaizhang_img)) {
                                    gaizhang_img = res.getString("key");
                                } else {
                                    gaizhang_img = gaizhang_img + "," + res.getString("key");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (num < data.size()) {
                                QiNiu();
                            } else {
                                Log.e("complete: ", gaizhang_img);
                                hideProgress();
                                presenter.Gaizhangtijiao(user_id, gaizhang_title, gaizhang_img, gaizhang_file_count, gaizhang_count, organ_id, user1_id);
                            }
                        } else {
                            // Any failed put stops the chain. num is reset here, but gaizhang_img
                            // keeps its partial keys until the next send tap clears it.
                            hideProgress();
                            ToastUtil.showShort(GaiZhangSendActivity.this, "上传失败");
                            tvSend.setClickable(true);
                            num = 0;
                        }

                    }
                }, null);
        num++;
    }

    @Override
    public void GaizhangtijiaoSuccess() {
        // The request was accepted, so the form closes.
        finish();
    }


    @Override
    public void GaizhangtijiaoError() {
        // Re-enables send for a retry; the next tap fetches a new token and uploads every photo
        // again.
        tvSend.setClickable(true);
    }
}
