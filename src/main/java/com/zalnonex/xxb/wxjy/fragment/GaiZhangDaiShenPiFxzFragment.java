/*
 * Lists records for the Fxz role, lets the user act on each one, and drops the row once an action
 * finishes. It uses the same paging as the plain list: page 1 on initData or refresh replaces the
 * items, and later pages from onLoadmore are appended while isLoadmore is set. Each click stores
 * its row position in po. Types 1 and 3 call Gaizhangshenhe directly, while types 2 and 4 open
 * another screen for a result. Either path ends in adapter.remove(po), from GaizhangshenheSuccess
 * or from onActivityResult when the result code is 666.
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
import com.zalnonex.xxb.wxjy.activity.GaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.activity.JuJueLiYouGaiZhangActivity;
import com.zalnonex.xxb.wxjy.adapter.GaiZhangDaiShenPiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;
import com.zalnonex.xxb.wxjy.contract.GaiZhangDaiShenPiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.GaiZhangDaiShenPiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 待审批记录的Fragment--副园长
 */
public class GaiZhangDaiShenPiFxzFragment extends BaseFragment<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter> implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView<GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private GaiZhangDaiShenPiAdapter gaiZhangDaiShenPiAdapter;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private int  page = 0;
    /**
     * Position of the last clicked row, kept until the server reply or activity result arrives; it
     * is -1 until the first click.
     */
    private int  po = -1;
    /**
     * Filled from SharePreferencesUtil in initView and sent with every action.
     */
    private String organ_id  = "";
    /**
     * Passed unchanged to both Shenpirecord and Gaizhangshenhe; the ""+ wrappers around it yield
     * the same string.
     */
    private String quanxian_id  = "126";
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new GaiZhangDaiShenPiPresenter(GaiZhangDaiShenPiFxzFragment.this);
        organ_id = SharePreferencesUtil.getString(getTargetActivity(),"organ_id");
        // Adapter mode 1. The listener receives the row position, the click type and the record
        // id.
        gaiZhangDaiShenPiAdapter = new GaiZhangDaiShenPiAdapter(getTargetActivity(), 1, new GaiZhangDaiShenPiAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, int type, int id) {
                // Saved before any branch so that a later remove targets this row.
                po = position;
                 switch (type){
                    case 1:
                        // Types 1 and 3 differ only in the status string sent, "4" or "2". The row
                        // is removed when GaizhangshenheSuccess fires.
                        prsenter.Gaizhangshenhe(""+id,"4",organ_id,""+quanxian_id);


                        break;
                    case 2:
                        //拒绝
                        Intent intent = new Intent();
                        intent.putExtra("gaizhang_id",""+id);
                        intent.putExtra("gaizhang_status","3");
                        intent.putExtra("organ_id",organ_id);
                        intent.putExtra("quanxian_id",""+quanxian_id);
                        intent.setClass(getActivity(), JuJueLiYouGaiZhangActivity.class);
                        startActivityForResult(intent,666);
                        break;
                   case 3:
                       prsenter.Gaizhangshenhe(""+id,"2",organ_id,""+quanxian_id);
                       break;
                    case 4:
                        // Type 4 opens the details screen with type "fxz" under request code 6.
                        Intent intent_gz = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("gaizhang_id",""+id);
                        bundle.putString("type","fxz");
                        intent_gz.putExtras(bundle);
                        intent_gz.setClass(getTargetActivity(),GaiZhangInfoActivity.class);
                        startActivityForResult(intent_gz,6);
                        break;

                   default:
                        break;
                }
            }
        });
        //设置item之间的间隔
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(gaiZhangDaiShenPiAdapter);

        //上拉下拉刷新控件
        spvList.setType(SpringView.Type.FOLLOW);
        //设置头部和底部
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        //设置监听
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理完成后移除该条目
        if (requestCode == 666 && resultCode == 666){
            gaiZhangDaiShenPiAdapter.remove(po);
        }
        if (requestCode == 6 && resultCode == 666){
            gaiZhangDaiShenPiAdapter.remove(po);
        }
    }

    @Override
    public void initData() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1",""+quanxian_id);
    }

    @Override
    public void ShenpirecordSuccess(GaiZhangLieBiaoModel shenPiLieBiaoModel) {
        // Same rule as the plain list: exactly 10 items means another page may be requested.
        if (shenPiLieBiaoModel.getData().getPage().size() == 10){
            isLoadmore = true;
        }else {
            isLoadmore = false;
        }
        if (page == 1){
            gaiZhangDaiShenPiAdapter.newsItems(shenPiLieBiaoModel.getData().getPage());
            if (shenPiLieBiaoModel.getData().getPage().size() == 0){
                rlQueShengYe.setVisibility(View.VISIBLE);
            }else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        }else {
            gaiZhangDaiShenPiAdapter.addItems(shenPiLieBiaoModel.getData().getPage());
        }
    }

    @Override
    public void GaizhangshenheSuccess(BaseBean baseBean) {
        // Removes by the saved position, not by id, so it relies on po still pointing at the
        // clicked row.
        gaiZhangDaiShenPiAdapter.remove(po);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1",""+quanxian_id);
        // The header closes as soon as the request is out.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // No request is sent when the last page was short, but the footer still closes.
        if (isLoadmore){
            page ++;
            prsenter.Shenpirecord(SharePreferencesUtil.getString(getTargetActivity(),"user_id"),""+page,"1",""+quanxian_id);
        }
        spvList.onFinishFreshAndLoad();
    }
}
