/*
 * Builds a work dashboard whose grids depend on the user's permissions. initData asks the
 * presenter for permissions using the stored user_id, and PermissionsSuccess then fills two
 * four-column grids (common and manage rules), hides empty sections, sets the title, starts a
 * rotating notice line and a banner of carousel images, and wires grid taps. Each tap logs the
 * item name through the presenter and opens an activity chosen by the item's alias string.
 * Pull-to-refresh and load-more both clear the grids and request permissions again. A background
 * thread posts a message every 3 seconds to a main-thread handler that advances the notice text
 * until onDestroy clears isRunning.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.BaoXiuActivity;
import com.zalnonex.xxb.wxjy.activity.BaoXiuShenPiActivity;
import com.zalnonex.xxb.wxjy.activity.DuXueZaiXianClassActivity;
import com.zalnonex.xxb.wxjy.activity.FoodCaiGouActivity;
import com.zalnonex.xxb.wxjy.activity.FoodUpListActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangShenQingActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiFxzActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiGlyActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiXzActivity;
import com.zalnonex.xxb.wxjy.activity.LeaveActivity;
import com.zalnonex.xxb.wxjy.activity.NianDuPingFenActivity;
import com.zalnonex.xxb.wxjy.activity.SecondShenPiActivity;
import com.zalnonex.xxb.wxjy.activity.SendMessageActivity;
import com.zalnonex.xxb.wxjy.activity.ShenPiActivity;
import com.zalnonex.xxb.wxjy.activity.SteerSchoolActivity;
import com.zalnonex.xxb.wxjy.activity.TaiZhangActivity;
import com.zalnonex.xxb.wxjy.activity.TaiZhangShenHeActivity;
import com.zalnonex.xxb.wxjy.activity.TongZhiActivity;
import com.zalnonex.xxb.wxjy.activity.WenTiGuZhangHuiZongActivity;
import com.zalnonex.xxb.wxjy.activity.YanShouActivity;
import com.zalnonex.xxb.wxjy.activity.ZhuangXiangDuDaoLookActivity;
import com.zalnonex.xxb.wxjy.activity.ZhuangXiangDuDaoPingFenActivity;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PermissionsModel;
import com.zalnonex.xxb.wxjy.contract.WorkContract;
import com.zalnonex.xxb.wxjy.presenter.WorkPresenter;
import com.zalnonex.xxb.wxjy.utils.GlideImageLoader;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.widget.AutoVerticalScrollTextView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the contract's view, receiving PermissionsSuccess and addAppLog results, and as the
 * SpringView listener for pull-to-refresh and load-more.
 */
public class WorkFragment extends BaseFragment<WorkContract.WorkPresenter> implements WorkContract.WorkView<WorkContract.WorkPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.work_banner)
    Banner workBanner;
    @BindView(R.id.notice_txt)
    AutoVerticalScrollTextView noticeTxt;
    @BindView(R.id.common_grid)
    RecyclerView commonGrid;
    @BindView(R.id.administration_grid)
    RecyclerView administrationGrid;
    @BindView(R.id.lay_com)
    LinearLayout layCom;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.lay_manage)
    LinearLayout layManage;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.lay1)
    NestedScrollView lay1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spv_list)
    SpringView spvList;

    /**
     * Holds the common rules; click positions in setRcClick index the same list.
     */
    private CommonGridAdapter mAdapter;
    /**
     * Holds the manage rules, shown in the second grid.
     */
    private AdministrationGridAdapter mAdapter2;
    /**
     * Counts handler ticks and selects the notice line as number % strings.size(); with two lines
     * the ticks show index 1, 0, 1, and so on.
     */
    private int number = 0;
    /**
     * Read by the notice thread before each sleep; onDestroy sets it false so the loop ends.
     */
    public boolean isRunning = true;
    /**
     * Stays non-null once started, so later initTextView calls reuse the running thread.
     */
    private Thread noticeThread;
    /**
     * Notice lines cycled by the handler; PermissionsSuccess appends the greeting before
     * initTextView reads index 0.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Banner image URLs, rebuilt from carouseArr on each PermissionsSuccess.
     */
    List<String> listI = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(View view) {
        // The presenter takes this fragment as its view; initData, the refresh callbacks and the
        // tap listeners all call it through prsenter.
        prsenter = new WorkPresenter(this);
        mAdapter = new CommonGridAdapter();
        mAdapter2 = new AdministrationGridAdapter();
        // A span count of 4 puts four items per row, so six rules fill two rows of 4 and 2.
        commonGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        administrationGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        commonGrid.setAdapter(mAdapter);
        administrationGrid.setAdapter(mAdapter2);
        // Registering this fragment as listener routes pull-down to onRefresh and pull-up to
        // onLoadmore.
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setListener(this);
    }

    /**
     * The listeners capture this model and look up the tapped position in its lists rather than in
     * adapter data. The position matches only while the adapter holds exactly that list in the
     * same order, which holds because PermissionsSuccess adds it after onRefresh cleared the old
     * data.
     */
    private void setRcClick(PermissionsModel permissionsModel) {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String choose = permissionsModel.getData().getCommonRules().get(position).getQuanxian_alias();
                String name = permissionsModel.getData().getCommonRules().get(position).getQuanxian_name();
                // Every tap is logged with the stored user_id and display name before navigating;
                // the reply reaches addAppLog, which ignores it.
                prsenter.addAppLog(SharePreferencesUtil.getString(getActivity(), "user_id"), name);
                // Switching on a String throws NullPointerException if the alias is null; an
                // unknown alias opens nothing, but the log call has already been made.
                switch (choose) {
                    case "dudao":
                        startActivity(SteerSchoolActivity.class);
                        break;
                    case "qingjia":
                        startActivity(LeaveActivity.class);
                        break;
                    case "gzsq":
                        startActivity(GaiZhangShenQingActivity.class);
                        break;
                    case "bx":
                        startActivity(BaoXiuActivity.class);
                        break;
                    case "message":
                        startActivity(SendMessageActivity.class);
                        break;
                    case "gzrw":
                        startActivity(TongZhiActivity.class);
                        break;
                }
            }
        });
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String choose = permissionsModel.getData().getManageRules().get(position).getQuanxian_alias();
                int id = permissionsModel.getData().getManageRules().get(position).getQuanxian_id();
                String name = permissionsModel.getData().getManageRules().get(position).getQuanxian_name();
                prsenter.addAppLog(SharePreferencesUtil.getString(getActivity(), "user_id"), name);
                // Same dispatch as the common grid, but over the manage rules; the rule id is read
                // for the "shenpi" case.
                switch (choose) {
                    case "bxshdjg":
                        startActivity(BaoXiuShenPiActivity.class);
                        break;
                    case "bxsh":
                        // Three aliases open YanShouActivity and are told apart by the intent
                        // extra "type" ("1", "2" or "3"), built with getTargetActivity as context.
                        Intent intent = new Intent();
                        intent.putExtra("type","1");
                        intent.setClass(getTargetActivity(), YanShouActivity.class);
                        startActivity(intent);
                        break;
                    case "bxshxz":
                        Intent intent_ld = new Intent();
                        intent_ld.putExtra("type","2");
                        intent_ld.setClass(getTargetActivity(), YanShouActivity.class);
                        startActivity(intent_ld);
                        break;
                    case "bxdjgglyys":
                        Intent intent_dj = new Intent();
                        intent_dj.putExtra("type","3");
                        intent_dj.setClass(getTargetActivity(), YanShouActivity.class);
                        startActivity(intent_dj);
                        break;
                    case "gzhz":
                        // "gzhz" and "wthz" share one activity and differ only in the Bundle's
                        // "type", "2" versus "1".
                        Bundle b = new Bundle();
                        b.putString("type", "2");
                        startActivity(WenTiGuZhangHuiZongActivity.class, b);
                        break;
                    case "wthz":
                        Bundle b2 = new Bundle();
                        b2.putString("type", "1");
                        startActivity(WenTiGuZhangHuiZongActivity.class, b2);
                        break;
                    case "aqtzjyj":
                        startActivity(TaiZhangShenHeActivity.class);
                        break;
                    case "aqtzck":
                        startActivity(TaiZhangActivity.class);
                        break;
                    case "shipincaigou":
                        startActivity(FoodCaiGouActivity.class);
                        break;
                    case "zxddck":
                        startActivity(ZhuangXiangDuDaoLookActivity.class);
                        break;
                    case "zxddpf":
                        startActivity(ZhuangXiangDuDaoPingFenActivity.class);
                        break;
                    case "ndpgpf":
                        startActivity(NianDuPingFenActivity.class);
                        break;
                    case "dxzx":
                        startActivity(DuXueZaiXianClassActivity.class);
                        break;
                    case "spaq":
                        startActivity(FoodUpListActivity.class);
                        break;
                    case "qjsp":
                        startActivity(ShenPiActivity.class);
                        break;
                    // "dudao" also appears in the common grid and opens the same activity from
                    // either list.
                    case "dudao":
                        startActivity(SteerSchoolActivity.class);
                        break;
                    case "gzspfxz":
                        startActivity(GongZhangShenPiFxzActivity.class);
                        break;
                    case "gzspxz":
                        startActivity(GongZhangShenPiXzActivity.class);
                        break;
                    case "gzspgly":
                        startActivity(GongZhangShenPiGlyActivity.class);
                        break;
                    case "shenpi":
                        Bundle bundle = new Bundle();
                        // The int id is passed as a String, so id 12 becomes "12".
                        bundle.putString("quanxian_id", id + "");
                        startActivity(SecondShenPiActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // First permissions request; the result arrives in PermissionsSuccess.
        prsenter.PostPermissions(SharePreferencesUtil.getString(getActivity(), "user_id"));
    }

    @Override
    public void PermissionsSuccess(PermissionsModel permissionsModel) {
        // addData appends to what the adapters already hold, so repeat requests rely on onRefresh
        // or onLoadmore clearing first.
        mAdapter.addData(permissionsModel.getData().getCommonRules());
        mAdapter2.addData(permissionsModel.getData().getManageRules());
        // Every section is made visible first, then only empty lists are hidden. For example, 0
        // common and 3 manage rules hides layCom and v1. When both lists are non-empty, all four
        // views stay visible.
        layCom.setVisibility(View.VISIBLE);
        layManage.setVisibility(View.VISIBLE);
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        if (permissionsModel.getData().getCommonRules().size() == 0 && permissionsModel.getData().getManageRules().size() > 0) {
            layCom.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
        } else if (permissionsModel.getData().getCommonRules().size() > 0 && permissionsModel.getData().getManageRules().size() == 0) {
            layManage.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);

        } else if (permissionsModel.getData().getCommonRules().size() == 0 && permissionsModel.getData().getManageRules().size() == 0) {
            layCom.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            layManage.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
        }
        // The greeting uses the stored "user_truename" and is appended on every success; the
        // handler cycles through every entry in strings.
        strings.add("欢迎" + SharePreferencesUtil.getString(getTargetActivity(), "user_truename") + "登录学校邦,祝您工作开心~");

        // Cleared so the banner shows only the latest response's images.
        listI.clear();
        for (int i = 0; i < permissionsModel.getData().getCarouseArr().size(); i++) {
            listI.add(permissionsModel.getData().getCarouseArr().get(i).getImgurl());
        }
        tvTitle.setText(permissionsModel.getData().getOrganName());
        // initTextView reads strings.get(0), which is safe here because the greeting was just
        // added.
        initTextView();
        initBanner();
        lay1.setVisibility(View.VISIBLE);

        // The listeners are replaced with ones capturing the new model, so taps index the lists
        // now in the adapters.
        setRcClick(permissionsModel);
    }

    @Override
    public void addAppLog(BaseBean baseBean) {

    }

    @Override
    public void onRefresh() {
        // Adapter data is cleared so the next PermissionsSuccess does not append duplicates. The
        // adapters are notified right after the clear.
        mAdapter.getData().clear();
        mAdapter2.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        // A new request refills the cleared grids through PermissionsSuccess.
        prsenter.PostPermissions(SharePreferencesUtil.getString(getActivity(), "user_id"));
        // The spring header is closed right after the request is issued, not from
        // PermissionsSuccess.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Pulling up does exactly what onRefresh does: clear, notify, request again and close the
        // header.
        mAdapter.getData().clear();
        mAdapter2.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        prsenter.PostPermissions(SharePreferencesUtil.getString(getActivity(), "user_id"));
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }

    /**
     * Only "JUNP_TONGZHI_NUM" is acted on; it redraws the common grid so convert rereads
     * "tongzhi_count". Other strings are ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        if ("JUNP_TONGZHI_NUM".equals(msg)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Declared as an inner class so convert can call the fragment's getTargetActivity for
     * preference reads.
     */
    public class CommonGridAdapter extends BaseQuickAdapter<PermissionsModel.DataBean.CommonRulesBean, BaseViewHolder> {

        public CommonGridAdapter() {
            super(R.layout.work_grid_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionsModel.DataBean.CommonRulesBean item) {
            // addOnClickListener on work_item sends taps to the child-click listener set in
            // setRcClick, which reports the position.
            helper.setText(R.id.work_item_txt, item.getQuanxian_name()).addOnClickListener(R.id.work_item);
            ImageView iv_img = helper.getView(R.id.work_item_img);
            TextView tv_yuandian = helper.getView(R.id.xiaohongdian);
            Glide.with(mContext).load(item.getQuanxian_icon()).placeholder(R.mipmap.ic_zanwei_yuan).into(iv_img);
            // Only the "gzrw" item shows a badge, and only for a positive count; a stored 3 shows
            // "3". Every other path sets the badge to GONE, so a recycled holder never keeps an
            // old badge.
            int num = SharePreferencesUtil.getInt(getTargetActivity(), "tongzhi_count");
            if (item.getQuanxian_alias().equals("gzrw")) {
                if (num > 0) {
                    tv_yuandian.setVisibility(View.VISIBLE);
                    tv_yuandian.setText("" + num);
                } else {
                    tv_yuandian.setVisibility(View.GONE);
                }
            } else {
                tv_yuandian.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Uses the same item layout as the common grid, but the badge is never shown.
     */
    public class AdministrationGridAdapter extends BaseQuickAdapter<PermissionsModel.DataBean.ManageRulesBean, BaseViewHolder> {

        public AdministrationGridAdapter() {
            super(R.layout.work_grid_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionsModel.DataBean.ManageRulesBean item) {
            helper.setText(R.id.work_item_txt, item.getQuanxian_name()).addOnClickListener(R.id.work_item);
            ImageView iv_img = helper.getView(R.id.work_item_img);
            Glide.with(mContext).load(item.getQuanxian_icon()).placeholder(R.mipmap.ic_zanwei_yuan).into(iv_img);
            // Hidden on every bind because the shared layout contains the badge view.
            helper.setVisible(R.id.xiaohongdian, false);
        }
    }

    // Shows the next notice line on every tick from the rotation thread
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 199 is the only code sent, and only by the notice thread.
            if (msg.what == 199) {
                // unbind sets noticeTxt to null, so ticks that arrive after the views are released
                // do nothing.
                if (noticeTxt != null) {
                    noticeTxt.next();
                    // Incrementing before the modulo means the first tick after setup shows index
                    // 1 % size; with a single line that is index 0 again.
                    number++;
                    noticeTxt.setText(strings.get(number % strings.size()));
                }
            }
        }
    };

    private void initTextView() {
        // The first line is shown at once rather than waiting for the first 3-second tick.
        noticeTxt.setText(strings.get(0));
        // The thread is created once per fragment instance; later successes only reset the text.
        if (noticeThread != null) {
            return;
        }
        noticeThread = new Thread() {
            @Override
            public void run() {
                while (isRunning) {
                    // The thread sleeps 3000 ms between posts and checks isRunning before each
                    // sleep, so it stops within one interval after the flag clears.
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(199);
                }
            }
        };
        noticeThread.start();
    }

    @Override
    public void onDestroy() {
        // The flag is cleared first so the thread stops posting, then queued 199 messages are
        // dropped before the fragment goes away.
        isRunning = false;
        handler.removeMessages(199);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the banner pauses while the fragment
        // is not visible.
        workBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        workBanner.stopAutoPlay();
    }

    /**
     * Called on each PermissionsSuccess after listI is rebuilt, so the banner restarts with the
     * current images. Pages change every 1500 ms, and start() is called after all the settings.
     */
    private void initBanner() {
        workBanner.setImages(listI);
        workBanner.setBannerStyle(1);
        workBanner.setImageLoader(new GlideImageLoader());
        workBanner.setBannerAnimation(Transformer.Default);
        workBanner.isAutoPlay(true);
        workBanner.setDelayTime(1500);
        workBanner.setIndicatorGravity(6);
        workBanner.start();
    }
}
