/*
 * Lets the user draw a signature, upload it and save its address, or open the signature already
 * saved. Saving is a chain of callbacks: the save click captures the pad's bitmap and asks the
 * presenter for an upload token. getTokenSuccess then uploads the compressed bitmap through the
 * Qiniu UploadManager. The upload handler joins the returned key to a host prefix and passes that
 * address with the user id to the presenter, and QianZiSuccess closes the screen. The title's
 * right button asks the presenter for the stored signature, and getShouqianziSuccess either opens
 * QianZiActivity with its address or shows a toast.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QianZiModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.contract.MyQianZiContract;
import com.zalnonex.xxb.wxjy.presenter.MyQianZiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQianZiActivity extends BaseTitleActivity<MyQianZiContract.MyQianZiPresenter> implements MyQianZiContract.MyQianZiView<MyQianZiContract.MyQianZiPresenter> {

    /**
     * Device id read in initView; it prefixes every upload key, so initView must run before any
     * save.
     */
    private String android_id="";
    /**
     * Full address of the uploaded signature, set only after a successful upload.
     */
    private String qianzi_img="";
    private String user_id ="";

    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        return android_id+sdf.format(date);
    }
    @Override
    public int setContentView() {
        return R.layout.activity_my_qian_zi;
    }

    @Override
    public void initView() {
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The stored user id is used both to look up the saved signature and to save a new one.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(),"user_id"));
        // The presenter must exist before the right-button listener below can call it.
        presenter = new MyQianZiPresenter(this);
        setHeadTitle("我的手签字");
        setRightText("查看签字", "#FFFFFF", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getShouqianzi(user_id);
            }
        });
        setLeft(true);
    }

    @Override
    public void initData() {

    }

    /**
     * Set on the save click and read later in QiNiu, after the token callback, so the upload
     * always sends the bitmap from the most recent save click.
     */
    private Bitmap signatureBitmap;
    @OnClick({R.id.tv_baocun, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baocun:
                if (signature_qianzi.isEmpty()){
                    ToastUtils.showCenter(getApplicationContext(),"您还没有签字哦~");
                }else {
                    //得到画板中的签名，Bitmap对象
                    signatureBitmap = signature_qianzi.getSignatureBitmap();
                    // The upload does not start here; it continues in getTokenSuccess once the
                    // token arrives.
                    presenter.getToken();
                   }
                break;
            case R.id.tv_clear:
                signature_qianzi.clear();
                break;
        }
    }

    @BindView(R.id.signature_qianzi)
    SignaturePad signature_qianzi;
    @Override
    public void getTokenSuccess(final TokenModel tokenModel) {
        // Second step of the save chain: the token authorises the upload of the bitmap captured
        // earlier.
        QiNiu( StringUtil.checkStringBlank(tokenModel.getData().getToken()));
    }

    @Override
    public void QianZiSuccess(BaseBean baseBean) {
        // Reached only after the server accepted the saved address, which ends the save flow.
        finish();
    }

    @Override
    public void getShouqianziSuccess(QianZiModel qianZiModel) {
        // A blank address means no signature has been saved yet, so no viewer is opened.
        if (StringUtil.isBlank(qianZiModel.getData().getQianzi_img())){
            ToastUtils.showCenter(getTargetActivity(),"您还没有设置哦~");
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("url",qianZiModel.getData().getQianzi_img());
            startActivity(QianZiActivity.class,bundle);
        }
    }

    private void QiNiu(String token) {
        UploadManager uploadManager = new UploadManager();
        // Passes the compressed bitmap, the generated key, the token, the completion handler and
        // no extra upload options.
        uploadManager.put(Utils.compressImage(signatureBitmap), getPohotFileName(), token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            try {
                                // The response's "key" field is appended to the host prefix. If
                                // that field is missing, the JSONException is only printed, so
                                // nothing is saved and no toast appears.
                                qianzi_img = HttpAPI.host("http://assets.campus.example/")+res.getString("key");
                                Log.e("sss","---"+qianzi_img);
                                presenter.setShouqianzi(user_id,qianzi_img);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a failed upload the screen stays open, so the user can press save
                            // again.
                            ToastUtils.showCenter(MyQianZiActivity.this, "保存失败");
                        }
                    }
                }, null);
    }
}
