/*
 * Runs every subclass screen through a fixed start-up: restore the saved picker state, register
 * with ActivityCollector, set the layout, let the subclass add its title bar, bind ButterKnife
 * views, optionally register for EventBus, then call initView and initData. onDestroy undoes these
 * steps. It implements Viewable, so presenters and adapters can start screens, show toasts, show
 * one reused progress dialog or force a new login without knowing the activity. It also picks
 * images from the album through Boxing or from the camera into a cache file, and hands them to the
 * single registered PhotoResultCallback.
 */
package com.zalnonex.xxb.wxjy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.zalnonex.xxb.wxjy.activity.LoginActivity;
import com.zalnonex.xxb.wxjy.utils.ActivityCollector;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类：布局、标题、ButterKnife、EventBus、Viewable的各种封装，以及相册/拍照取图
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements Viewable {

    /** Request codes of the album and the camera; other screens use small numbers below 1000. */
    private static final int REQUEST_PHOTO = 0x2B01;
    /**
     * Both codes are handled in this class's onActivityResult, so a subclass that overrides it
     * must call super for the pickers to report.
     */
    private static final int REQUEST_CAMERA = 0x2B02;

    /**
     * Set only by setPresenter, so it stays null until something calls that.
     */
    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;
    private CustomProgressDialog progressDialog;
    /**
     * Holds one receiver at a time; a later photo_resultCallBack call replaces the earlier one.
     */
    private PhotoResultCallback photoResultCallback;
    /** How many pictures the current album pick may return. */
    private int maxCount = 1;
    /**
     * The file the camera is asked to write to. It is saved across recreation because this
     * activity may be destroyed while the camera app runs.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout and initView, so a result that arrives after recreation still
        // knows its limit and its file.
        if (savedInstanceState != null) {
            maxCount = savedInstanceState.getInt("maxCount", maxCount);
            if (savedInstanceState.getString("cameraFile") != null) {
                cameraFile = new File(savedInstanceState.getString("cameraFile"));
            }
        }
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId());
        // The title bar inflates the content first, so that ButterKnife finds its views.
        baseTitleView();
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // setEventBusRegister is asked again in onDestroy, so its answer must stay the same for
        // the activity's whole life, or unregister will not match register.
        if (setEventBusRegister()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (setEventBusRegister()) {
            EventBus.getDefault().unregister(this);
        }
        hideProgress();
        unbinder.unbind();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("maxCount", maxCount);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 布局设置后、绑定前调用，默认不做事
     */
    protected void baseTitleView() {
    }

    /**
     * 返回true则注册EventBus（子类需有@Subscribe方法）
     */
    public boolean setEventBusRegister() {
        return false;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, clazz).putExtras(bundle), requestCode);
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showCenter(this, str);
    }

    @Override
    public void showToast(int resId, String type) {
        // type is ignored; only the string resource is shown.
        ToastUtils.showCenter(this, getString(resId));
    }

    @Override
    public Activity getTargetActivity() {
        return this;
    }

    /**
     * 账号在别处登录或登录失效：清除本地登录信息，回到登录页
     */
    @Override
    public void singleLogin() {
        SharePreferencesUtil.clear(this);
        showToast("登录已失效，请重新登录");
        // CLEAR_TASK closes every screen of the task behind the login screen.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void showProgress(String msg) {
        // Created once and reused. A second call while the dialog is showing only changes its
        // message.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Falls back to the decor view's token when nothing has focus, so the call still has a
        // window to act on.
        imm.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
    }

    ////////////////////////////////////////相册和拍照////////////////////////////////////////

    /**
     * 选图结果的接收者
     */
    public interface PhotoResultCallback {
        void sucess(List<BaseMedia> photoData);
    }

    /**
     * 注册选图结果的接收者
     */
    public void photo_resultCallBack(PhotoResultCallback callback) {
        photoResultCallback = callback;
    }

    /**
     * 从相册选最多maxCount张图
     */
    public void startPhotoCrop(int maxCount) {
        this.maxCount = maxCount;
        // The flag given to Boxing.pickIntent is true only when more than one picture is allowed.
        // maxCount also caps the result in onActivityResult.
        startActivityForResult(Boxing.pickIntent(maxCount > 1), REQUEST_PHOTO);
    }

    /**
     * 从相册选一张图（头像）
     */
    public void startPhotoCrop() {
        startPhotoCrop(1);
    }

    /**
     * 拍一张照片，存到缓存目录
     */
    public void startCameraCrop() {
        // The cache dir is a cache-path of the app's FileProvider (res/xml/file_paths.xml).
        cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile throws if no provider has this authority or if the cache directory is not
        // one of its paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        // The grant flags let the camera app write the file through the content URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no registered callback, stops here and delivers nothing.
        if (resultCode != RESULT_OK || photoResultCallback == null) {
            return;
        }
        List<BaseMedia> medias = new ArrayList<>();
        if (requestCode == REQUEST_PHOTO) {
            medias = Boxing.getResult(data);
            // Pictures beyond the requested count are dropped. With a limit of 3 and 5 returned,
            // the first 3 are kept.
            if (medias.size() > maxCount) {
                medias = new ArrayList<>(medias.subList(0, maxCount));
            }
        } else if (requestCode == REQUEST_CAMERA && cameraFile.length() > 0) {
            medias.add(new ImageMedia(cameraFile.getPath()));
        }
        // The callback only ever gets a non-empty list.
        if (!medias.isEmpty()) {
            photoResultCallback.sucess(medias);
        }
    }
}
