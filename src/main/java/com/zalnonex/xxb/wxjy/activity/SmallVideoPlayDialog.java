/*
 * Shows one small video full screen with its author, follow and like controls and a slide-up
 * comment panel. The record to show arrives as the Intent extra "data"; initView builds the
 * widgets and the presenter, and initData fills them in and starts playback. Taps call the
 * presenter, and its success callbacks flip local state in data and refresh the widgets. Comments
 * load in pages into a SpringView list and are posted through a bottom popup. Closing returns the
 * updated data with result code 999, so the caller can refresh its own copy.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 小视频
 */
public class SmallVideoPlayDialog extends BaseActivity<SmallVideoPlayContract.SmallVideoPlayPresenter> implements SmallVideoPlayContract.SmallVideoPlayView<SmallVideoPlayContract.SmallVideoPlayPresenter>, SpringView.OnFreshListener, View.OnLayoutChangeListener {


    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_guanzhu_off)
    TextView tvGuanzhuOff;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_orgin)
    TextView tvOrgin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.surfaceView)
    VideoView surfaceView;
    @BindView(R.id.v_back)
    View vBack;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.rl_pinglun_null)
    RelativeLayout rlPinglunNull;

    @BindView(R.id.rv_pinglun)
    RecyclerView rvPinglun;
    @BindView(R.id.spv_pinglun)
    SpringView spvPinglun;
    @BindView(R.id.tv_pinglun_1)
    TextView tvPinglun1;
    @BindView(R.id.fl_partents)
    FrameLayout flPartent;
    @BindView(R.id.tv_pinglun_all)
    TextView tvPinglunAll;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;


    /**
     * Replaced in initData by the Intent extra, mutated by the success callbacks, and handed back
     * to the caller on close.
     */
    private HomelistModel.DataBean data = new HomelistModel.DataBean();
    /**
     * The current user's id, read once in initView and sent with every list, like and follow
     * request.
     */
    private String user_id = "";

    /**
     * 1-based page of the comment list; reset to 1 whenever the list is reloaded and raised only
     * by onLoadmore.
     */
    private int page = 1;
    private PingLunAdapter pingLunAdapter;


    private View popView;
    private PopupWindow popupWindow;
    private EditText myviptxt;
    private int screenHeight = 0;// 屏幕高度
    private int keyHeight = 0; // 软件盘弹起后所占高度
    /**
     * True while the comment panel is hidden; it decides whether a tap on v_back toggles playback
     * or closes the panel.
     */
    private boolean llVis = true;
    /**
     * Set by PinglunListSuccess; true only when the last page came back full, which is the only
     * case where onLoadmore asks for another page.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);// 让背景透明
        return R.layout.dialog_small_video_play;
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(SmallVideoPlayDialog.this);

        screenHeight = getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // A height change larger than this counts as the keyboard moving; on a 1920-pixel screen
        // the threshold is 640.
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

        // Built with this activity as its view, so the *Success callbacks below are where its
        // results arrive.
        presenter = new SmallVideoPlayPresenter(SmallVideoPlayDialog.this);

        // Starts hidden to match llVis being true.
        llPinglun.setVisibility(View.GONE);
        pingLunAdapter = new PingLunAdapter(this);
        rvPinglun.setLayoutManager(new LinearLayoutManager(this));
        rvPinglun.setAdapter(pingLunAdapter);

        spvPinglun.setType(SpringView.Type.FOLLOW);
        spvPinglun.setHeader(new DefaultHeader(mContext));
        spvPinglun.setFooter(new DefaultFooter(mContext));
        // This activity receives the pull-down refresh and pull-up load-more events as onRefresh
        // and onLoadmore.
        spvPinglun.setListener(this);

        user_id = SharePreferencesUtil.getString(mContext, "user_id");

        setSurfaceView();
    }

    @Override
    public void initData() {
        // Later lines read data without a null check, so the caller must supply this extra.
        data = (HomelistModel.DataBean) getIntent().getSerializableExtra("data");

        GlideUtils.loadImageViewYuan(mContext, StringUtil.checkStringBlank(data.getHeadimg()), ivTouxiang, R.mipmap.ic_moren);
        tvName.setText(StringUtil.checkStringBlank(data.getUser_truename()));
        tvOrgin.setText(StringUtil.checkStringBlank(data.getOrgan_name()));
        tvTitle.setText(StringUtil.checkStringBlank(data.getPersonal_title()));

        // Concatenating with "" turns the int count into a string, so the text is never null.
        tvPinglunNum.setText(StringUtil.checkStringBlank("" + data.getComment_count()));
        tvZanNum.setText(StringUtil.checkStringBlank("" + data.getLike_count()));

        // A value of 1 means the user already follows the author; any other value shows the follow
        // button.
        if (data.getIsguanzhu() == 1) {
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setBackgroundResource(R.drawable.shape_bg_guanzhu);
        } else {
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setBackgroundResource(R.drawable.shape_bg_guanzhu_red);
        }
        if (data.getIslike() == 1) {
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        } else {
            ivZan.setImageResource(R.mipmap.ic_zan_off);
        }

        // Playback is also started again in onPrepared, which runs once the video is actually
        // ready.
        surfaceView.setVideoURI(Uri.parse(data.getSmall_video_url()));
        surfaceView.start();
    }

    // 初始化SurfaceView 状态
    private void setSurfaceView() {
        /**
         * 加载完成调用
         */
        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Hides the loading bar only once the media is prepared and playing.
                progressBar.setVisibility(View.GONE);
                // With looping off, the completion listener fires at the end and shows the play
                // icon again.
                mp.setLooping(false);
            }
        });
        surfaceView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放完成 监听事件
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ivPlay.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            // Back ends the activity the same way as the close button, returning the possibly
            // updated data with code 999.
            setResult(999, intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (surfaceView != null) {
            // Releases the player when the activity is destroyed; guarded because the view may not
            // be bound.
            surfaceView.suspend();//停止播放并尝试释放资源
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_guanzhu_off, R.id.rl_zan, R.id.tv_pinglun, R.id.rl_pinglun, R.id.tv_pinglun_1, R.id.v_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(999, intent);
                finish();
                break;

            case R.id.tv_guanzhu_off:
                // Sends the wanted new state, not the current one: isguanzhu 0 sends "1" and
                // anything else sends "0". The local flag changes only when SetGuanzhuSuccess
                // runs.
                presenter.PostSetGuanzhu(user_id, data.getUser_id() + "", ((data.getIsguanzhu() == 0) ? 1 : 0) + "");
                break;
            case R.id.rl_zan:
                // Same inversion for likes; islike 0 asks to like, and the icon and count change
                // only in SetArticleLikeSuccess.
                presenter.PostSetArticleLike(user_id, data.getArticle_id() + "", ((data.getIslike() == 0) ? 1 : 0) + "");
                break;
            case R.id.tv_pinglun:
                // Only the tap that opens the panel reloads page 1; taps while it is already open
                // do nothing.
                if (llVis) {
                    llPinglun.setVisibility(View.VISIBLE);

                    page = 1;
                    presenter.PostArticlePinglunList(user_id, data.getArticle_id() + "", page + "");
                }
                llVis = false;
                break;
            case R.id.rl_pinglun:
                if (llVis) {
                    llPinglun.setVisibility(View.VISIBLE);

                    page = 1;
                    presenter.PostArticlePinglunList(user_id, data.getArticle_id() + "", page + "");
                }
                llVis = false;
                break;
            case R.id.tv_pinglun_1:
                showpop();
                break;

            case R.id.v_back:
                // While the panel is hidden, v_back toggles play and pause; while it is open, the
                // same tap only closes the panel.
                if (llVis) {
                    if (surfaceView.isPlaying()) {
                        surfaceView.pause();
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        surfaceView.start();
                        ivPlay.setVisibility(View.GONE);
                    }
                } else {
                    llPinglun.setVisibility(View.GONE);
                    llVis = true;
                }
        }
    }


    @Override
    public void SetArticleLikeSuccess(BaseBean bean) {
        // Flips the like locally after the server accepts it; for example islike 0 with 5 likes
        // becomes islike 1 with 6.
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
    public void SetArticleShoucangSuccess(BaseBean bean) {
    }

    @Override
    public void SetGuanzhuSuccess(BaseBean bean) {
        // Flips the follow state and swaps the button's label and background to match.
        if (data.getIsguanzhu() == 1) {
            data.setIsguanzhu(0);
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setBackgroundResource(R.drawable.shape_bg_guanzhu_red);
        } else {
            data.setIsguanzhu(1);
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setBackgroundResource(R.drawable.shape_bg_guanzhu);
        }
    }

    @Override
    public void PinglunSuccess(AddPingLunModel bean) {
        // popupWindow is created in showpop, so this callback expects a comment sent from that
        // popup.
        popupWindow.dismiss();

        rlPinglunNull.setVisibility(View.GONE);
        // Appends the new comment and hides the empty-list placeholder, since the list now has at
        // least one entry.
        pingLunAdapter.addItem(bean.getData());

        // Raises the count in data as well, so the caller gets the new total on close.
        data.setComment_count(data.getComment_count() + 1);
        tvPinglunNum.setText(data.getComment_count() + "");
    }

    @Override
    public void PinglunListSuccess(PinglunModel bean) {
        // Page 1 replaces the list or shows the placeholder when empty; later pages are appended.
        if (page == 1) {
            if (bean.getData().size() > 0) {
                rlPinglunNull.setVisibility(View.GONE);
                pingLunAdapter.newsItems(bean.getData());
            } else {
                rlPinglunNull.setVisibility(View.VISIBLE);
            }
        } else {
            pingLunAdapter.addItems(bean.getData());
        }
        // A full page of 10 means more may exist. For example, page 1 with 10 items enables
        // load-more; page 2 with 4 turns it off and shows tvPinglunAll. An empty page 1 leaves
        // tvPinglunAll as it was.
        if (bean.getData().size() == 10) {
            isLoadmore = true;
            tvPinglunAll.setVisibility(View.GONE);
        } else {
            isLoadmore = false;
            if (page == 1) {
                if (bean.getData().size() > 0) {
                    tvPinglunAll.setVisibility(View.VISIBLE);
                }
            } else {
                tvPinglunAll.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 弹出评论输入布局
     */
    public void showpop() {
        // Each call inflates a fresh layout and replaces popupWindow and myviptxt.
        popView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_pinglun, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true); // 设置允许在外点击消失
        // Gives the popup a background so a touch outside can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        myviptxt = (EditText) popView.findViewById(R.id.ed_context);
        TextView update = (TextView) popView.findViewById(R.id.tv_fabu);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A blank entry only shows a hint toast; otherwise the comment is sent, and the
                // popup is closed in PinglunSuccess.
                String context = myviptxt.getText().toString();
                if ((!StringUtil.isBlank(context))) {
                    presenter.PostaddPinglun(SharePreferencesUtil.getString(SmallVideoPlayDialog.this, "user_id"), data.getArticle_id() + "", context);
                } else {
                    ToastUtil.showShort(SmallVideoPlayDialog.this, "说点什么吧~");
                }
            }
        });

        //切换软键盘显示
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it opens together with the input popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //软键盘监听
        flPartent.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //滑动高度同时大于键盘高度，表示键盘弹出
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            tvPinglun1.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {//表示键盘收回
            tvPinglun1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        page = 1;
        // Refresh always reloads page 1, and PinglunListSuccess then replaces the list.
        presenter.PostArticlePinglunList(user_id, data.getArticle_id() + "", page + "");
        // Ends the spinner at once instead of waiting for the response.
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        //加载
        if (isLoadmore) {
            // The page is raised before the request, so page matches the page PinglunListSuccess
            // will receive.
            page++;
            presenter.PostArticlePinglunList(user_id, data.getArticle_id() + "", page + "");
        }
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate has set the content view, so the annotated views can
        // be found.
        ButterKnife.bind(this);
    }
}
