/*
 * Shows one post passed in through the "data" intent extra: the author's avatar, name and
 * organization, the title, an image grid, reading and like counts, follow, like and collect state,
 * and a paged list of comments. Taps on like, collect and follow send the opposite of the current
 * flag to the presenter. Each success callback then flips that flag on the shared data bean and
 * restyles the view. Comments are fetched ten per page through the SpringView refresh and
 * load-more callbacks. Leaving the screen returns the updated bean with result code 999, and a
 * root layout listener hides the bottom bar when the layout shrinks by more than a third of the
 * screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalnonex.xxb.wxjy.adapter.GridImgCanClickAdapter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view callback target, the pull-to-refresh listener and the root
 * layout-change listener.
 */
public class ShuoShuoInfoActivity extends BaseActivity<SmallVideoPlayContract.SmallVideoPlayPresenter> implements SmallVideoPlayContract.SmallVideoPlayView<SmallVideoPlayContract.SmallVideoPlayPresenter>, SpringView.OnFreshListener, View.OnLayoutChangeListener {
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.rv_pinglun)
    RecyclerView rvPinglun;
    @BindView(R.id.spv_pinglun)
    SpringView spvPinglun;
    @BindView(R.id.tv_guanzhu_off)
    TextView tvGuanzhuOff;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_orgin)
    TextView tvOrgin;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_pinglun_all)
    TextView tvPinglunAll;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.tv_title_shuoshou)
    TextView tvTitleShuoShuo;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.rv_url)
    RecyclerView rvUrl;
    @BindView(R.id.rl_pinglun_null)
    RelativeLayout rlPinglunNull;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_partents)
    RelativeLayout rlPartent;
    @BindView(R.id.tv_yuedu_num)
    TextView tvYueduNum;

    /**
     * Comment entry dialog; its send listener is set up in initView.
     */
    InputTextMsgDialog inputTextMsgDialog;
    private GridImgCanClickAdapter gridImgCanClickAdapter;
    /**
     * Starts as an empty bean and is replaced in initData. Success callbacks mutate it, and it is
     * returned to the caller on exit.
     */
    private HomelistModel.DataBean data = new HomelistModel.DataBean();
    private PingLunAdapter pingLunAdapter;
    /**
     * Page number sent to the comment-list request. It counts from 1 once initData runs.
     */
    private int page = 0;
    private PopupWindow popupWindow;
    private View popView;
    private EditText myviptxt;
    @Override
    public int getLayoutId() {
        return R.layout.activity_info_shuoshuo;
    }
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3
        // Created here so that the click handlers and the list requests below have a presenter to
        // call.
        presenter = new SmallVideoPlayPresenter(this);
        gridImgCanClickAdapter = new GridImgCanClickAdapter(this);
        rvUrl.setLayoutManager(new GridLayoutManager(this, 3));
        rvUrl.setAdapter(gridImgCanClickAdapter);
        pingLunAdapter = new PingLunAdapter(this);
        rvPinglun.setLayoutManager(new LinearLayoutManager(this));
        rvPinglun.setNestedScrollingEnabled(false);
        rvPinglun.setAdapter(pingLunAdapter);
        spvPinglun.setType(SpringView.Type.FOLLOW);
        spvPinglun.setHeader(new DefaultHeader(mContext));
        spvPinglun.setFooter(new DefaultFooter(mContext));
        // Pull-down and pull-up on the comment list arrive in onRefresh and onLoadmore.
        spvPinglun.setListener(this);
        inputTextMsgDialog=new InputTextMsgDialog(mContext,R.style.dialog_center);
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Blank input is rejected with a toast. Otherwise the comment is posted for the
                // current article, and the created comment comes back in PinglunSuccess.
                if(StringUtil.isBlank(msg)){
                    ToastUtil.showShort(ShuoShuoInfoActivity.this,"说点什么吧~");
                }else{
                    presenter.PostaddPinglun(SharePreferencesUtil.getString(ShuoShuoInfoActivity.this,"user_id"),data.getArticle_id()+"",msg);
                }
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        // Expects the caller to put a Serializable HomelistModel.DataBean under the "data" key.
        data= (HomelistModel.DataBean) getIntent().getSerializableExtra("data");

        GlideUtils.loadImageViewYuan(mContext, StringUtil.checkStringBlank(data.getHeadimg()),ivTouxiang,R.mipmap.ic_moren);
        tvName.setText(StringUtil.checkStringBlank(data.getUser_truename()));
        // Organization name and creation time formatted as yyyy-MM-dd, separated by three spaces.
        tvOrgin.setText(StringUtil.checkStringBlank(data.getOrgan_name())+"   "+StringUtil.getIntegerTime(data.getCreate_time(),"yyyy-MM-dd"));
        tvTitleShuoShuo.setText(StringUtil.checkStringBlank(data.getPersonal_title()));
        // Concatenating with "" turns the int count into a String before the blank check.
        tvYueduNum.setText(StringUtil.checkStringBlank(""+data.getReading_count())+"  阅读");
        tvZanNum.setText(StringUtil.checkStringBlank(""+data.getLike_count()));
        // Only the value 1 counts as followed; any other value shows the red "follow" style.
        if(data.getIsguanzhu()==1){
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));

        }else{
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        }
        if(data.getIslike()==1){
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        }else{
            ivZan.setImageResource(R.mipmap.ic_zan_off);
        }
        if(data.getIsshoucang()==1){
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_on);
        }else{
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_off);
        }
        // Splits the comma-separated URL list, for example "a.jpg,b.jpg" becomes two grid items,
        // and a value without commas becomes one item. The result is copied into an ArrayList
        // because Arrays.asList returns a fixed-size view of the array.
        String [] imgArray = data.getImg_url().split("\\,");
        ArrayList<String> arrayList = new ArrayList<>();
        List<String> list = Arrays.asList(imgArray);
        arrayList.addAll(list);
        gridImgCanClickAdapter.addItems(arrayList);
        tvPinglunNum.setText(data.getComment_count()+"");
        // Loads the first page of comments; the result arrives in PinglunListSuccess.
        page=1;
        presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this,"user_id"),data.getArticle_id()+"",page+"");
    }

    @OnClick({R.id.tv_guanzhu_off, R.id.iv_zan, R.id.iv_shoucang, R.id.iv_pinglun, R.id.tv_pinglun, R.id.ll_title_left})
   public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:{
                // Returns the possibly changed bean with result code 999 so the caller can update
                // its copy.
                Intent intent=new Intent();
                intent.putExtra("data",data);
                setResult(999,intent);
                finish();
                break;
            }
            case R.id.iv_zan:
                // Sends the desired new state: islike 0 sends "1", and any other value sends "0".
                presenter.PostSetArticleLike(SharePreferencesUtil.getString(mContext,"user_id"),data.getArticle_id()+"",data.getIslike()==0?1+"":0+"");
                break;
            case R.id.iv_shoucang:
                presenter.PostSetArticleShoucang(SharePreferencesUtil.getString(mContext,"user_id"),data.getArticle_id()+"",data.getIsshoucang()==0?1+"":0+"");
                break;
            case R.id.tv_pinglun:
                inputTextMsgDialog.show();
                break;
            case R.id.tv_guanzhu_off:
                // Following targets the post author's user id, not the article id.
                presenter.PostSetGuanzhu(SharePreferencesUtil.getString(mContext,"user_id"),data.getUser_id()+"",data.getIsguanzhu()==0?1+"":0+"");
                break;

                case R.id.iv_pinglun:
                inputTextMsgDialog.show();
                break;
        }

  }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {
        spvPinglun.setVisibility(View.VISIBLE);
        // Toggles from the local flag rather than from the response; for example, islike 0 with
        // like_count 5 becomes islike 1 and count 6.
        int num=data.getLike_count();
        if(data.getIslike()==1){
            data.setIslike(0);
            num=num-1;
            data.setLike_count(num);
            ivZan.setImageResource(R.mipmap.ic_zan_off);
        }else{
            data.setIslike(1);
            num=num+1;
            data.setLike_count(num);
            ivZan.setImageResource(R.mipmap.ic_zan_on);
        }
        tvZanNum.setText(num+"");
    }

    @Override
    public void SetArticleShoucangSuccess(BaseBean baseBean) {
        // Uses the same local toggle as likes; there is no count to adjust.
        if(data.getIsshoucang()==1){
            data.setIsshoucang(0);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_off);
        }else{
            data.setIsshoucang(1);
            ivShoucang.setImageResource(R.mipmap.ic_shoucang_on);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void SetGuanzhuSuccess(BaseBean baseBean) {
        if(data.getIsguanzhu()==1){
            data.setIsguanzhu(0);
            tvGuanzhuOff.setText("关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_FFFFFF));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu_red));
        }else{
            data.setIsguanzhu(1);
            tvGuanzhuOff.setText("已关注");
            tvGuanzhuOff.setTextColor(getResources().getColor(R.color.cl_666666));
            tvGuanzhuOff.setBackground(getResources().getDrawable(R.drawable.shape_bg_guanzhu));
        }
    }

    @Override
    public void PinglunSuccess(AddPingLunModel addPingLunModel) {
        // Hides the empty placeholder and appends the new comment locally, then increments
        // comment_count so the counter matches without refetching.
        rlPinglunNull.setVisibility(View.GONE);
        rvPinglun.setVisibility(View.VISIBLE);
        pingLunAdapter.addItem(addPingLunModel.getData());
        data.setComment_count(data.getComment_count()+1);
        tvPinglunNum.setText(data.getComment_count()+"");
        spvPinglun.onFinishFreshAndLoad();
    }
    /**
     * True only when the last page came back full, so another page may exist.
     */
    private boolean isLoadmore=false;
    @Override
    public void PinglunListSuccess(PinglunModel pinglunModel) {
        // Page 1 replaces the list, or shows the empty placeholder if it returns nothing. Later
        // pages append to the list.
        if(page==1){
            if(pinglunModel.getData().size()>0){
                rlPinglunNull.setVisibility(View.GONE);
                pingLunAdapter.newsItems(pinglunModel.getData());
            }else{
                rlPinglunNull.setVisibility(View.VISIBLE);
            }
        }else{
            pingLunAdapter.addItems(pinglunModel.getData());
        }
        // Ten items is treated as a full page. For example, page 2 returning 4 items disables
        // load-more and shows the "all shown" label. Page 1 returning 0 leaves the label unchanged
        // and shows the placeholder instead.
        if(pinglunModel.getData().size()==10){
            isLoadmore=true;
            tvPinglunAll.setVisibility(View.GONE);
        }else{
            //不能加载
            isLoadmore=false;
            if(page==1){
                if(pinglunModel.getData().size()>0){
                    tvPinglunAll.setVisibility(View.VISIBLE);
                }
            }else{
                tvPinglunAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1. The header animation is stopped right away instead of waiting for
        // the response.
        page=1;
        presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this,"user_id"),data.getArticle_id()+"",page+"");
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last page was not full, pull-up only ends the footer animation and requests
        // nothing.
        if(isLoadmore){
            page=page+1;
            presenter.PostArticlePinglunList(SharePreferencesUtil.getString(this,"user_id"),data.getArticle_id()+"",page+"");
        }
        spvPinglun.onFinishFreshAndLoad();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the updated bean with result 999, the same as the title-bar back
        // button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent=new Intent();
            intent.putExtra("data",data);
            setResult(999,intent);
            finish();
        }
        return false;
    }
    /**
     * Opens a full-width bottom popup with its own text box. Its publish button posts a comment
     * with the same blank check as the dialog.
     */
    public void showpop() {
        popView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_pinglun, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        myviptxt = (EditText) popView.findViewById(R.id.ed_context);
        TextView update = (TextView) popView.findViewById(R.id.tv_fabu);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = myviptxt.getText().toString();
                if(StringUtil.isBlank(context)){
                    ToastUtil.showShort(ShuoShuoInfoActivity.this,"说点什么吧~");
                }else{
                    presenter.PostaddPinglun(SharePreferencesUtil.getString(ShuoShuoInfoActivity.this,"user_id"),data.getArticle_id()+"",context);
                }
            }
        });
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it appears alongside the popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root view's layout changes are what drive the bottom bar's visibility in
        // onLayoutChange.
        rlPartent.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        if(oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)){
            rlBottom.setVisibility(View.GONE);
        }else if(oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)){
            rlBottom.setVisibility(View.VISIBLE);
        }
    }
}
