/*
 * Detail screen for one video article passed in as the "data" extra. It shows the author, the
 * video player, toggles for like, favorite and follow, and a paged comment list with
 * pull-to-refresh and load-more. The DataBean in `data` is the shared state. A click sends the
 * opposite of its current flag to the presenter, and only the matching success callback flips the
 * flag or count locally and redraws. Comments are fetched by page number, and a page of exactly
 * ten items enables the next load. On back, the possibly changed `data` is returned with result
 * code 999. A layout-change listener hides the bottom bar while the root view has shrunk by more
 * than a third of the screen height.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.zalnonex.xxb.wxjy.utils.AndroidBug5497Workaround;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.window.InputTextMsgDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ShiPinInfoActivity extends BaseActivity<SmallVideoPlayContract.SmallVideoPlayPresenter> implements SmallVideoPlayContract.SmallVideoPlayView<SmallVideoPlayContract.SmallVideoPlayPresenter>, SpringView.OnFreshListener, View.OnLayoutChangeListener {
    @BindView(R.id.video_shipin)
    JCVideoPlayerStandard videoShipin;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.rl_partents)
    RelativeLayout rlPartent;
    @BindView(R.id.spv_pinglun)
    SpringView spvPinglun;
    @BindView(R.id.rv_pinglun)
    RecyclerView rvPinglun;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.rl_pinglun_null)
    RelativeLayout rlPinglunNull;
    @BindView(R.id.tv_pinglun_all)
    TextView tvPinglunAll;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.iv_pinglun_null)
    ImageView ivPinglunNull;
    @BindView(R.id.tv_guanzhu_off)
    TextView tvGuanzhuOff;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_orgin)
    TextView tvOrgin;
    @BindView(R.id.tv_title_shuoshou)
    TextView tvTitleShuoshou;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    /**
     * Starts as an empty DataBean and is replaced by the intent extra in initData. The toggle
     * callbacks mutate it, and it is sent back to the caller on exit.
     */
    private HomelistModel.DataBean data = new HomelistModel.DataBean();
    private PingLunAdapter pingLunAdapter;
    /**
     * Stays 0 until initData sets it to 1. PinglunListSuccess reads it to decide whether a
     * response replaces the list or extends it.
     */
    private int page = 0;    //加载第几页数据
    private int screenHeight = 0;//屏幕高度
    /**
     * Set to one third of the screen height in initView. For example, a 1920 px screen gives 640.
     */
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipin_info;
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Integer division, so the threshold is rounded down. A 1921 px screen also gives 640.
        keyHeight = screenHeight / 3;
        presenter = new SmallVideoPlayPresenter(this);
        pingLunAdapter = new PingLunAdapter(this);
        rvPinglun.setLayoutManager(new LinearLayoutManager(this));
        rvPinglun.setAdapter(pingLunAdapter);
        spvPinglun.setType(SpringView.Type.FOLLOW);
        spvPinglun.setHeader(new DefaultHeader(mContext));
        spvPinglun.setFooter(new DefaultFooter(mContext));
        spvPinglun.setListener(this);
        inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // A blank message only shows a toast and sends nothing.
                if (StringUtil.isBlank(msg)) {
                    ToastUtil.showShort(ShiPinInfoActivity.this, "说点什么吧~");
                } else {
                    // The article id is turned into a string by appending "". The new comment
                    // arrives later through PinglunSuccess.
                    presenter.PostaddPinglun(SharePreferencesUtil.getString(ShiPinInfoActivity.this, "user_id"), data.getArticle_id() + "", msg);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        // The launching intent must carry a HomelistModel.DataBean under "data", because every
        // following line dereferences it.
        data = (HomelistModel.DataBean) getIntent().getSerializableExtra("data");
        GlideUtils.loadImageViewYuan(mContext, StringUtil.checkStringBlank(data.getHeadimg()), ivTouxiang, R.mipmap.ic_moren);
        tvName.setText(StringUtil.checkStringBlank(data.getOrgan_name()));
        tvOrgin.setText(StringUtil.getIntegerTime(data.getCreate_time(), "yyyy-MM-dd"));
        tvTitleShuoshou.setText(StringUtil.checkStringBlank(data.getTitle()));
        tvZanNum.setText(StringUtil.checkStringBlank(data.getLike_count() + ""));
        // Each flag is compared with 1. Any other value is drawn as the "off" state.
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
        // The video is set up with an empty title and prepared at once, before the user presses
        // play.
        videoShipin.setUp(StringUtil.checkStringBlank(data.getVideo_url()), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        videoShipin.prepareMediaPlayer();
        tvPinglunNum.setText(data.getComment_count() + "");
        // Resetting to page 1 makes PinglunListSuccess treat the response as a first page.
        page = 1;
        presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this, "user_id"), data.getArticle_id() + "", page + "");
    }

    /**
     * True only when the last comment page held exactly ten items. While false, onLoadmore
     * requests nothing.
     */
    private boolean isLoadmore = false;
    InputTextMsgDialog inputTextMsgDialog;

    @Override
    public void onPause() {
        super.onPause();
        // All JC players are released on pause, so playback stops when the screen leaves the
        // foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from releasing the players during destroy is ignored.
            JCVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, so a non-empty response replaces the list. The spring view
        // is told to finish right after the request is sent, not when the response arrives.
        page = 1;
        presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this, "user_id"), data.getArticle_id() + "", page + "");
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, `page` stays unchanged and the footer simply closes.
        if (isLoadmore) {
            page = page + 1;
            presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this, "user_id"), data.getArticle_id() + "", page + "");
        }
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {
        // The new state comes from the local flag, not from baseBean. Example: islike 1 with
        // like_count 5 becomes islike 0 with count 4 and the "off" icon.
        int num = data.getLike_count();
        if (data.getIslike() == 1) {
            data.setIslike(0);
            num--;
            data.setLike_count(num);
            ivZan.setImageResource(R.mipmap.ic_zan_off);
        } else {
            data.setIslike(1);
            num++;
            data.setLike_count(num);
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        }
        tvZanNum.setText(num + "");
    }

    @Override
    public void SetArticleShoucangSuccess(BaseBean baseBean) {
        // Flips the favorite flag in the same way, based only on its local value.
        if (data.getIsshoucang() == 1) {
            data.setIsshoucang(0);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_off);
        } else {
            data.setIsshoucang(1);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_on);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void SetGuanzhuSuccess(BaseBean baseBean) {
        // The follow button switches text, text color and background together, matching the two
        // branches in initData.
        if (data.getIsguanzhu() == 1) {
            data.setIsguanzhu(0);
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        } else {
            data.setIsguanzhu(1);
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        }
    }

    @Override
    public void PinglunSuccess(AddPingLunModel addPingLunModel) {
        // The empty placeholder is hidden because at least one comment now exists. The comment
        // count grows by exactly one per successful post.
        rlPinglunNull.setVisibility(View.GONE);
        rvPinglun.setVisibility(View.VISIBLE);
        pingLunAdapter.addItem(addPingLunModel.getData());
        data.setComment_count(data.getComment_count() + 1);
        tvPinglunNum.setText(data.getComment_count() + "");
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void PinglunListSuccess(PinglunModel pinglunModel) {
        // On the first page, a non-empty result replaces the list. An empty result only shows the
        // placeholder and leaves the adapter untouched.
        if (page == 1) {
            if (pinglunModel.getData().size() > 0) {
                rlPinglunNull.setVisibility(View.GONE);
                pingLunAdapter.newsItems(pinglunModel.getData());
            } else {
                rlPinglunNull.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended to what is already shown.
            pingLunAdapter.addItems(pinglunModel.getData());
        }
        // Ten items means more may follow. Otherwise the "all loaded" marker appears, except after
        // an empty first page. Example: page 2 returning 4 items sets isLoadmore false and shows
        // the marker. Page 1 returning 0 items shows only the placeholder.
        if (pinglunModel.getData().size() == 10) {
            isLoadmore = true;
            tvPinglunAll.setVisibility(View.GONE);
        } else {
            isLoadmore = false;
            if (page == 1) {
                if (pinglunModel.getData().size() > 0) {
                    tvPinglunAll.setVisibility(View.VISIBLE);
                }
            } else {
                tvPinglunAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_zan, R.id.rl_pinglun, R.id.iv_shoucang, R.id.tv_guanzhu_off, R.id.tv_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon returns `data` under "data" with result code 999, so the caller
                // can pick up changed flags and counts.
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(999, intent);
                finish();
                break;
            case R.id.iv_zan:
                // Sends "1" when islike is 0 and "0" otherwise. The local flag changes only in
                // SetArticleLikeSuccess.
                presenter.PostSetArticleLike(SharePreferencesUtil.getString(mContext, "user_id"), data.getArticle_id() + "", (data.getIslike() == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_pinglun:
                inputTextMsgDialog.show();
                break;
            case R.id.iv_shoucang:
                // The favorite request uses the same rule, derived from isshoucang.
                presenter.PostSetArticleShoucang(SharePreferencesUtil.getString(mContext, "user_id"), data.getArticle_id() + "", (data.getIsshoucang() == 0 ? 1 : 0) + "");
                break;
            case R.id.tv_guanzhu_off:
                // The follow request targets the article author's user_id rather than the article
                // id.
                presenter.PostSetGuanzhu(SharePreferencesUtil.getString(mContext, "user_id"), data.getUser_id() + "", (data.getIsguanzhu() == 0 ? 1 : 0) + "");
                break;
            case R.id.tv_pinglun:
                inputTextMsgDialog.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns `data` with code 999, the same as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            setResult(999, intent);
            finish();
        }
        return false;
    }

    //弹窗实现功能的定义
    private PopupWindow popupWindow;
    private View popView;
    private EditText myviptxt;

    /**
     * Builds a bottom popup with its own text field and publish button. A non-blank text goes
     * through the same PostaddPinglun call as the dialog.
     */
    public void showpop() {
        popView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_pinglun, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置聚焦及外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background drawable lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在屏幕底部
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        myviptxt = (EditText) popView.findViewById(R.id.ed_context);
        final TextView update = (TextView) popView.findViewById(R.id.tv_fabu);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String context = myviptxt.getText().toString();
                if (StringUtil.isBlank(context)) {
                    ToastUtil.showShort(ShiPinInfoActivity.this, "说点什么吧~");
                } else {
                    presenter.PostaddPinglun(SharePreferencesUtil.getString(ShiPinInfoActivity.this, "user_id"), data.getArticle_id() + "", context);
                }
            }
        });
        //弹出软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden, so typing can start at once.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering on the root view in onResume makes its size changes reach onLayoutChange.
        rlPartent.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, such as on a first layout, are ignored. Example: with keyHeight 640,
        // bottom moving from 1800 to 1000 (shrink of 800) hides the bar, and moving back from 1000
        // to 1800 shows it. Smaller changes leave it as is.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            rlBottom.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            rlBottom.setVisibility(View.VISIBLE);
        }
    }
}
