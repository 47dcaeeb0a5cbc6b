/*
 * Inflates the fragment's layout, binds ButterKnife to that view, optionally registers for
 * EventBus, and then runs initView and initData, all in onCreateView. It implements Viewable by
 * forwarding to the host activity, so presenters can start screens, show toasts and a single
 * reused progress dialog, or force a new login. Calls that need the activity assume the fragment
 * is attached; only the toasts check for that.
 */
package com.zalnonex.xxb.wxjy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.activity.LoginActivity;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类：布局、ButterKnife、EventBus和Viewable的各种封装
 */
public abstract class BaseFragment<P> extends Fragment implements Viewable {

    /**
     * Set only by setPresenter, and null until that is called.
     */
    protected P prsenter;
    protected Context mContext;
    private Unbinder unbinder;
    private CustomProgressDialog progressDialog;

    /**
     * The view may be made again (tab hosts detach and re-attach), so binding and EventBus are tied
     * to the view: set up here, undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        if (setEventBusRegister()) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        // Runs every time the view is created again, not once per fragment, so data loads repeat
        // after a re-attach.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Must give the same answer as in onCreateView, or unregister will not pair with register.
        if (setEventBusRegister()) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the dialog along with the view it was shown for. The same instance is reused on a
        // later view.
        hideProgress();
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    /**
     * @param view 布局的根view
     */
    public abstract void initView(View view);

    /**
     * 在initView之后调用
     */
    public abstract void initData();

    /**
     * 返回true则注册EventBus（子类需有@Subscribe方法）
     */
    public boolean setEventBusRegister() {
        return false;
    }

    public void setPresenter(P presenter) {
        this.prsenter = presenter;
    }

    @Override
    public void closeActivity() {
        // Finishes the whole host activity, not just this fragment; getActivity must not be null
        // here.
        getActivity().finish();
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        startActivity(new Intent(getActivity(), clazz).putExtras(bundle));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        // Starting from the fragment sends the result back to this fragment's onActivityResult
        // rather than only the activity's.
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clazz).putExtras(bundle), requestCode);
    }

    @Override
    public void showToast(String str) {
        // An answer can arrive after the fragment has left its activity.
        if (getActivity() != null) {
            ToastUtils.showCenter(getActivity(), str);
        }
    }

    @Override
    public void showToast(int resId, String type) {
        if (getActivity() != null) {
            ToastUtils.showCenter(getActivity(), getString(resId));
        }
    }

    @Override
    public Activity getTargetActivity() {
        // Null once the fragment is detached, so anything that inflates from it must be used while
        // the fragment is attached.
        return getActivity();
    }

    /**
     * 账号在别处登录或登录失效：清除本地登录信息，回到登录页
     */
    @Override
    public void singleLogin() {
        // Unlike the toast, this needs an attached fragment, because getActivity is used here
        // without a check.
        SharePreferencesUtil.clear(getActivity());
        showToast("登录已失效，请重新登录");
        startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getActivity());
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
        Activity activity = getActivity();
        // Uses the activity's focus and window, since the fragment has none of its own.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(), 0);
    }
}
