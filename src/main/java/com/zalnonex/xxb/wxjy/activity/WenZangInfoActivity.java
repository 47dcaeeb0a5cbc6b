/*
 * Shows one article and its comments. The article's `DataBean` comes in the intent and fills the
 * header, follow, like and collect states and the counts; the body loads in the WebView from its
 * content URL. Comments are fetched ten per page through the presenter and arrive in
 * `PinglunListSuccess`. Like, collect, follow and new-comment actions go through the presenter,
 * and their success callbacks change the shared `data` object and the views to match. `initView`
 * creates the presenter and adapter that `initData` and every callback use. On exit, the changed
 * `data` goes back to the caller under result code 999.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PingLunAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.bean.AddPingLunModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.bean.PinglunModel;
import com.zalnonex.xxb.wxjy.contract.SmallVideoPlayContract;
import com.zalnonex.xxb.wxjy.presenter.SmallVideoPlayPresenter;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.zalnonex.xxb.wxjy.window.InputTextMsgDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class WenZangInfoActivity extends BaseActivity<SmallVideoPlayContract.SmallVideoPlayPresenter> implements SmallVideoPlayContract.SmallVideoPlayView<SmallVideoPlayContract.SmallVideoPlayPresenter>, SpringView.OnFreshListener ,View.OnLayoutChangeListener{

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_zang_info;
    }

    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_guanzhu_off)
    TextView tvGuanzhuOff;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_orgin)
    TextView tvOrgin;
    @BindView(R.id.tv_title_shuoshou)
    TextView tvTitleShuoshou;
    @BindView(R.id.wv_wenzang)
    WebView wvWenzang;
    @BindView(R.id.rl_pinglun_null)
    RelativeLayout rlPinglunNull;
    @BindView(R.id.rv_pinglun)
    RecyclerView rvPinglun;
    @BindView(R.id.spv_pinglun)
    SpringView spvPinglun;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_pinglun_all)
    TextView tvPinglunAll;
    @BindView(R.id.rl_partents)
    RelativeLayout rlPartent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private PingLunAdapter pingLunAdapter;
    /**
     * Placeholder until `initData` replaces it with the intent extra; the success callbacks then
     * change its flags and counts, and the back paths return it to the caller.
     */
    private HomelistModel.DataBean data = new HomelistModel.DataBean();
    private String url;
    /**
     * One-based index of the comment page last requested; it stays 0 until `initData` sets it to
     * 1.
     */
    private int page = 0;
    private int screenHeight = 0;//屏幕高度
    /**
     * Minimum change in the root layout's bottom edge that counts as the soft keyboard opening or
     * closing.
     */
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    @Override
    public void initView() {
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // For example, a screen 1920 pixels high gives a threshold of 640, so the root's bottom
        // must move by more than 640 pixels before `onLayoutChange` reacts.
        keyHeight = screenHeight/3;//弹起高度为屏幕高度的1/3
        presenter = new SmallVideoPlayPresenter(this);
        pingLunAdapter = new PingLunAdapter(this);
        rvPinglun.setAdapter(pingLunAdapter);
        rvPinglun.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling, so the comment list does not scroll on its own inside its
        // parent.
        rvPinglun.setNestedScrollingEnabled(false);
        spvPinglun.setType(SpringView.Type.FOLLOW);
        spvPinglun.setHeader(new DefaultHeader(mContext));
        spvPinglun.setFooter(new DefaultFooter(mContext));
        // This activity receives the pull-down callback (`onRefresh`) and the pull-up callback
        // (`onLoadmore`).
        spvPinglun.setListener(this);
        inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // A blank message only shows a toast. Otherwise the comment is posted with the
                // stored user id and the article id, and `PinglunSuccess` adds it to the list.
                if (StringUtil.isBlank(msg)) {
                    ToastUtil.showShort(WenZangInfoActivity.this, "说点什么吧~");
                } else {

                    presenter.PostaddPinglun(SharePreferencesUtil.getString(WenZangInfoActivity.this, "user_id"), data.getArticle_id() + "", msg);

                }
            }


        });
    }

    InputTextMsgDialog inputTextMsgDialog;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        showProgress("");
        // The extra "data" must be a serializable `DataBean`, because every line below reads from
        // it.
        data = (HomelistModel.DataBean) getIntent().getSerializableExtra("data");
        GlideUtils.loadImageViewYuan(mContext, StringUtil.checkStringBlank(data.getHeadimg()), ivTouxiang, R.mipmap.ic_zanwei_yuan);
        tvName.setText(StringUtil.checkStringBlank(data.getOrgan_name()));
        tvOrgin.setText(StringUtil.getIntegerTime(data.getCreate_time(),"yyyy-MM-dd"));
        tvTitleShuoshou.setText(StringUtil.checkStringBlank(data.getTitle()));

        tvZanNum.setText(StringUtil.checkStringBlank(data.getLike_count() + ""));
        // A value of 1 means followed. Any other value shows the red "follow" style.
        if (data.getIsguanzhu() == 1) {
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        } else {
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        }
        if (data.getIslike() == 1) {
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        } else {
            ivZan.setImageResource(R.mipmap.ic_zan_off);
        }
        if (data.getIsshoucang() == 1) {
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_on);
        } else {
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_off);
        }
        tvPinglunNum.setText(data.getComment_count() + "");
        Utils.webSet(wvWenzang);
        url = data.getContent_url();
        // With a content URL, the progress indicator stays up until the page finishes. With a
        // blank URL, there is no page to wait for, so the first comment page is requested at once.
        if(!StringUtil.isBlank(url)){
            wvWenzang.loadUrl(url);
        } else {
            page = 1;
            hideProgress();
            presenter.PostArticlePinglunList(SharePreferencesUtil.getString(WenZangInfoActivity.this, "user_id"), data.getArticle_id() + "", page + "");
        }
        // Set on both paths, so the request made after the page loads asks for page 1.
        page = 1;
        wvWenzang.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        wvWenzang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                wvWenzang.getSettings().setBlockNetworkImage(false);
                hideProgress();
            }
        });

        // For an article with a page, comments are first requested here, after the page has
        // loaded, with page already set to 1.
        wvWenzang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts any block on network images once the page has finished, so its images can
                // load.
                wvWenzang.getSettings().setBlockNetworkImage(false);
                hideProgress();
                presenter.PostArticlePinglunList(SharePreferencesUtil.getString(WenZangInfoActivity.this, "user_id"), data.getArticle_id() + "", page + "");
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, so `PinglunListSuccess` replaces the list instead of
        // appending. The spring is released right away, without waiting for the response.
        page = 1;
        presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this, "user_id"), data.getArticle_id() + "", page + "");
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // `isLoadmore` is true only when the last response held exactly 10 comments. Otherwise the
        // pull-up just ends and no request is sent.
        if (isLoadmore) {
            page++;
            presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this, "user_id"), data.getArticle_id() + "", page + "");
        }
        spvPinglun.onFinishFreshAndLoad();
    }

    private boolean isLoadmore = false;

    @Override
    public void SetArticleLikeSuccess(BaseBean data) {
        // Flips the local like state only after the server accepts it. For example, with `islike`
        // 0 and a count of 5, the new state is `islike` 1 with a count of 6, and the icon switches
        // to on.
        int num = this.data.getLike_count();
        if (this.data.getIslike() == 1) {
            this.data.setIslike(0);

            ivZan.setImageResource(R.mipmap.ic_zan_off);
            num--;
            this.data.setLike_count(num);
        } else {
            this.data.setIslike(1);
            num++;
            this.data.setLike_count(num);
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        }

        tvZanNum.setText(num + "");
    }

    @Override
    public void SetArticleShoucangSuccess(BaseBean data) {
        // Same flip pattern as likes, but with no count to adjust.
        if (this.data.getIsshoucang() == 1) {
            this.data.setIsshoucang(0);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_off);
        } else {
            this.data.setIsshoucang(1);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_on);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void SetGuanzhuSuccess(BaseBean data) {
        if (this.data.getIsguanzhu() == 1) {
            this.data.setIsguanzhu(0);
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        } else {
            this.data.setIsguanzhu(1);
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        }

    }

    @Override
    public void PinglunSuccess(AddPingLunModel data) {
        // A posted comment hides the empty placeholder and is appended from the response. The
        // comment count goes up by one locally instead of being fetched again.
        rlPinglunNull.setVisibility(View.GONE);
        rvPinglun.setVisibility(View.VISIBLE);
        pingLunAdapter.addItem(data.getData());
        this.data.setComment_count(this.data.getComment_count()+1);
        tvPinglunNum.setText("" + this.data.getComment_count());
    }

    @Override
    public void PinglunListSuccess(PinglunModel pingLunListModel) {
        // On page 1, a non-empty result replaces the adapter's items and an empty one shows the
        // empty placeholder. Later pages append.
        if (page == 1) {
            if (pingLunListModel.getData().size() > 0) {
                rlPinglunNull.setVisibility(View.GONE);
                pingLunAdapter.newsItems(pingLunListModel.getData());
            } else {
                rlPinglunNull.setVisibility(View.VISIBLE);
            }
        } else {
            pingLunAdapter.addItems(pingLunListModel.getData());
        }

        // Ten is the full page size. For example, with 23 comments, pages 1 and 2 return 10 each
        // and keep `isLoadmore` true; page 3 returns 3, so load-more stops and the "all shown"
        // marker appears.
        if (pingLunListModel.getData().size() == 10) {
            isLoadmore = true;
            tvPinglunAll.setVisibility(View.GONE);
        } else {
            isLoadmore = false;
            // If page 1 comes back empty, the marker stays hidden, because the empty placeholder
            // is shown instead.
            if (page == 1) {
                if (pingLunListModel.getData().size() > 0) {
                    tvPinglunAll.setVisibility(View.VISIBLE);
                }
            } else {
                tvPinglunAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_guanzhu_off, R.id.iv_shoucang, R.id.iv_pinglun, R.id.ll_title_left, R.id.iv_zan, R.id.tv_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pinglun:
                inputTextMsgDialog.show();
                break;
            case R.id.iv_zan:
                // Sends the wanted new state: "1" when `islike` is 0, "0" for any other value. The
                // local state changes only in `SetArticleLikeSuccess`.
                presenter.PostSetArticleLike(SharePreferencesUtil.getString(mContext, "user_id"), data.getArticle_id() + "", data.getIslike() == 0 ? 1 + "" : 0 + "");
                break;
            case R.id.iv_shoucang:
                presenter.PostSetArticleShoucang(SharePreferencesUtil.getString(mContext, "user_id"), data.getArticle_id() + "", data.getIsshoucang() == 0 ? 1 + "" : 0 + "");
                break;
            case R.id.tv_guanzhu_off:
                // Follow targets the author's `user_id`, not the article id.
                presenter.PostSetGuanzhu(SharePreferencesUtil.getString(mContext, "user_id"), data.getUser_id() + "", data.getIsguanzhu() == 0 ? 1 + "" : 0 + "");
                break;
            case R.id.tv_pinglun:
                inputTextMsgDialog.show();
                break;
            case R.id.ll_title_left:
                // Same exit path as the back key in `onKeyDown`: the changed `data` is returned
                // with result code 999 before finishing.
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(999, intent);
                ViewGroup view1 = (ViewGroup) getWindow().getDecorView();
                view1.removeAllViews();
                finish();
                break;
            default:
                break;
        }
    }

    private EditText myviptxt;
    private PopupWindow popupWindow;
    private View popView;

    /**
     * Shows a bottom popup with a text field. Its `tv_fabu` button posts a comment the same way as
     * the input dialog, then the soft keyboard is toggled open.
     */
    public void showpop() {
        popView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_pinglun, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Sets a background so that touches outside can dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        myviptxt = (EditText) popView.findViewById(R.id.ed_context);
        TextView update = (TextView) popView.findViewById(R.id.tv_fabu);
        update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                String context = myviptxt.getText().toString();
                if (StringUtil.isBlank(context)) {
                    ToastUtil.showShort(WenZangInfoActivity.this, "说点什么吧~");
                } else {

                    presenter.PostaddPinglun(SharePreferencesUtil.getString(WenZangInfoActivity.this, "user_id"), data.getArticle_id() + "", context);

                }
            }
        });
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }
    @Override
    protected void onResume() {
        super.onResume();
        rlPartent.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero old or new bottom is ignored. With a threshold of 640, a bottom going from 1920
        // to 1100 (a shrink of 820) hides `rlBottom` as the keyboard opens. Growing back by more
        // than 640 shows it again.
        if(oldBottom != 0 && bottom!=0 &&(oldBottom - bottom > keyHeight)){
            rlBottom.setVisibility(View.GONE);

        }else if(oldBottom != 0 && bottom!=0 &&(bottom - oldBottom > keyHeight)){
            rlBottom.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the changed `data` to the caller with result code 999, like the title-bar
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            setResult(999, intent);
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            finish();
        }
        return false;
    }
}
