/*
 * Shows a paged list of messages from TongZhiPresenter.messageList, filtered by a fixed status "1"
 * and a type that starts at "0", and sends a tapped message to a detail screen chosen by its type.
 * Pull-to-refresh and load-more share page and isLoadmore with messageListSuccess, which replaces
 * rows on page 1 and appends them otherwise. Detail screens started with request code 3 can answer
 * with result code 3, which removes the row at the last tapped position. EventBus strings reset or
 * change the type filter and reload from page 1; the popup variant is honoured only while the
 * fragment is not hidden.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.AnQuanQuShenHeActivity;
import com.zalnonex.xxb.wxjy.activity.BaoXiuInfoActivity;
import com.zalnonex.xxb.wxjy.activity.DuDaoSchoolListPingFenActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.activity.LeaveRecordDetailsActivity;
import com.zalnonex.xxb.wxjy.activity.MessageInfoActivity;
import com.zalnonex.xxb.wxjy.activity.NianDuMoKuaiListActivity;
import com.zalnonex.xxb.wxjy.adapter.TongZhiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.TongZhiContract;
import com.zalnonex.xxb.wxjy.presenter.TongZhiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import org.greenrobot.eventbus.Subscribe;

public class TongZhiFragment extends BaseFragment<TongZhiContract.TongZhiPresenter> implements TongZhiContract.TongZhiView<TongZhiContract.TongZhiPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private TongZhiAdapter tongZhiAdapter;
    private int page = 1;
    /**
     * Records the adapter position of the last tapped row so onActivityResult can remove it; it is
     * -1 before any tap.
     */
    private int postion = -1;
    private String user_id = "";
    /**
     * The status filter sent with every request; nothing in this class changes it.
     */
    private String status = "1";
    /**
     * The type filter for requests. It is "0" at first, replaced by the stored tz_type on the
     * popup event, and reset to "0" on the plain jump event.
     */
    private String type = "0";
    private boolean isLoadmore = false;
    /**
     * Mirrors the hidden flag from onHiddenChanged and starts false, so the popup reload works
     * before the first visibility change.
     */
    private boolean isCanOpen = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tongzhi;
    }

    @Override
    public void initView(View view) {
        prsenter = new TongZhiPresenter(this);
        // Read from preferences and sent as-is with every list request.
        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        tongZhiAdapter = new TongZhiAdapter(getContext(), new TongZhiAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int po, MessageModel.DataBean mData) {
                // The position is stored before routing, for every type, including types that
                // start no screen.
                postion = po;
                // Rows are routed by their type from 1 to 7; any other type only records the
                // position.
                switch (mData.getType()) {
                    case 1://请假
                        Intent intent_qj = new Intent();
                        // status2 selects the typed extra. Values outside 1 to 3 open the leave
                        // detail screen without that extra.
                        switch (mData.getStatus2()) {
                            case 1://审批通知
                                intent_qj.putExtra("typed", "tongzhi_shenpi");
                                break;
                            case 2://同意通知
                                intent_qj.putExtra("typed", "tongzhi_tongyi");
                                break;
                            case 3://拒绝通知
                                intent_qj.putExtra("typed", "tongzhi_jujue");
                                break;
                        }
                        intent_qj.putExtra("qingJiaId", "" + mData.getOnly_id());
                        intent_qj.putExtra("mesLogId", "" + mData.getMessage_user_id());
                        intent_qj.setClass(getActivity(), LeaveRecordDetailsActivity.class);
                        // Request code 3 lets onActivityResult drop this row if the screen returns
                        // result code 3.
                        startActivityForResult(intent_qj, 3);
                        break;
                    case 2://报修
                        Intent intent_bx = new Intent();
                        // status2 values 1 to 4 map to a type/status pair; for example, status2 3
                        // sends type "3" and status "6". Any other value sends neither extra.
                        switch (mData.getStatus2()) {
                            case 1:
                                intent_bx.putExtra("type", "2");
                                intent_bx.putExtra("status", "3");
                                break;
                            case 2:
                                intent_bx.putExtra("type", "3");
                                intent_bx.putExtra("status", "5");
                                break;
                            case 3:
                                intent_bx.putExtra("type", "3");
                                intent_bx.putExtra("status", "6");
                                break;
                            case 4:
                                intent_bx.putExtra("type", "3");
                                intent_bx.putExtra("status", "7");
                                break;
                        }
                        intent_bx.putExtra("baoxiu_id", "" + mData.getOnly_id());

                        intent_bx.setClass(getActivity(), BaoXiuInfoActivity.class);
                        // Also uses request code 3, so a returned result code 3 removes the repair
                        // row.
                        startActivityForResult(intent_bx, 3);
                        break;
                    case 3:
                        Intent intent_gz = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("gaizhang_id", "" + mData.getOnly_id());
                        bundle.putString("type", "tongzhi");
                        bundle.putString("mesLogId", "" + mData.getMessage_user_id());

                        intent_gz.putExtras(bundle);
                        intent_gz.setClass(getTargetActivity(), GaiZhangInfoActivity.class);
                        // Uses request code 3 as well, so the stamping detail can remove its row
                        // the same way.
                        startActivityForResult(intent_gz, 3);
                        break;
                    case 4://待审核
                        Bundle bundle_tz = new Bundle();
                        // Unlike types 6 and 7, this type passes main_id as an int.
                        bundle_tz.putInt("status", mData.getStatus2());
                        bundle_tz.putInt("main_id", mData.getOnly_id());
                        bundle_tz.putString("title", mData.getContent());
                        bundle_tz.putString("orgin_name", mData.getOrgan_name());
                        bundle_tz.putString("orgin_id", mData.getOrgan_id());
                        bundle_tz.putString("organ_type", mData.getOrgan_type());
                        bundle_tz.putString("type", "1");
                        bundle_tz.putString("zhuangtai","待审核");
                        // Started without a result, so this row cannot be removed by
                        // onActivityResult when the screen closes.
                        startActivity(AnQuanQuShenHeActivity.class, bundle_tz);
                        break;
                    case 5://消息通知
                        Intent intent_xx = new Intent();
                        intent_xx.putExtra("message_id", "" + mData.getMessage_id());
                        intent_xx.putExtra("type", "0");
                        intent_xx.putExtra("context", mData.getContent());
                        intent_xx.putExtra("title", mData.getType2_name());
                        intent_xx.putExtra("message_user_id", mData.getMessage_user_id());
                        intent_xx.setClass(getTargetActivity(), MessageInfoActivity.class);
                        // Request code 2 never matches the check in onActivityResult, so returning
                        // from a message detail leaves the row in the list.
                        startActivityForResult(intent_xx, 2);
                        break;
                    case 6:
                        Bundle bundle_dd = new Bundle();
                        bundle_dd.putString("title", StringUtil.checkStringBlank(mData.getContent()));
                        // main_id is sent as a String for this type.
                        bundle_dd.putString("main_id", StringUtil.checkStringBlank(mData.getOnly_id()+""));
                        startActivity(DuDaoSchoolListPingFenActivity.class, bundle_dd);
                        break;
                    case 7:
                        Bundle bundle_nd = new Bundle();
                        bundle_nd.putString("title", StringUtil.checkStringBlank(mData.getContent()));
                        bundle_nd.putString("main_id", StringUtil.checkStringBlank(mData.getOnly_id()+""));
                        startActivity(NianDuMoKuaiListActivity.class, bundle_nd);
                        break;
                }
            }
        }, 0);
        rvList.setAdapter(tongZhiAdapter);

        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 combined with result code 3 removes a row, at the position from the
        // latest tap. For example, if row 4 is tapped and its screen returns 3, row 4 is removed.
        if (requestCode == 3 && resultCode == 3) {
            tongZhiAdapter.removeItem(postion);
        }
    }

    @Override
    public void initData() {
        page = 1;
        // The first load uses page 1 with the current type and status filters.
        prsenter.messageList(user_id, page, type, status);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.messageList(user_id, page, type, status);
        // The header is dismissed as soon as the request is sent, not when data arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page no request is sent and the footer is simply closed.
        if (isLoadmore) {
            page++;
            prsenter.messageList(user_id, page, type, status);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {
        // Exactly 10 rows counts as a full page and enables load-more. Any smaller count disables
        // it until a later page 1 returns 10 rows.
        if (messageModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and shows the empty-state layout only for zero rows. Later
        // pages are appended and leave that layout as it was.
        if (page == 1) {
            tongZhiAdapter.newsItems(messageModel.getData());
            if (messageModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            tongZhiAdapter.addItems(messageModel.getData());
        }
    }

    @Override
    public void MassageTypeListSuccess(MassageTypeModel massageTypeModel) {

    }

    @Override
    public boolean setEventBusRegister() {
        // Returning true asks the base class to register this fragment for events, which onEvent
        // depends on.
        return true;
    }

    @Subscribe
    public void onEvent(String msg) {
        // The plain jump event clears the type filter to "0" and reloads page 1, whether or not
        // the fragment is hidden.
        if ("JUMP_TONG_ZHI".equals(msg)) {
            type = "0";
            page = 1;
            prsenter.messageList(user_id, page, type, status);
        }
        if ("JUMP_TONG_ZHI_POP".equals(msg)) {
            // The popup event is handled only while the fragment is not hidden. It then reloads
            // page 1 using the type stored under tz_type, and that type stays in force for later
            // refreshes.
            if (!isCanOpen) {
                page = 1;
                type = SharePreferencesUtil.getString(getTargetActivity(), "tz_type");
                prsenter.messageList(user_id, page, type, status);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Storing true while hidden blocks the popup reload in onEvent until the fragment is shown
        // again.
        isCanOpen = hidden;
    }
}
