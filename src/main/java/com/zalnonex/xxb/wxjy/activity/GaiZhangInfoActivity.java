/*
 * Shows one gaizhang request and lets the user act on it. initData reads gaizhang_id, type and
 * mesLogId from the launching Intent and asks the presenter for details. GaizhangDetailsSuccess
 * fills the views and picks, from gaizhang_status, the status icon, which bottom buttons stay
 * visible and the quanxian_id the buttons will send. A button click either calls the presenter's
 * Gaizhangshenhe directly or opens JuJueLiYouGaiZhangActivity for a reason. Success on either path
 * finishes this screen. The result code is 3 when type is "tongzhi" and 666 otherwise.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuInfoImgAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaizhangDetailModel;
import com.zalnonex.xxb.wxjy.contract.GaiZhangInfoContract;
import com.zalnonex.xxb.wxjy.presenter.GaiZhangInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GaiZhangInfoActivity extends BaseTitleActivity<GaiZhangInfoContract.GaiZhangInfoPresenter> implements GaiZhangInfoContract.GaiZhangInfoView<GaiZhangInfoContract.GaiZhangInfoPresenter> {
    @BindView(R.id.tv_zhuti)
    TextView tvZhuti;
    @BindView(R.id.iv_zhuangtai)
    ImageView ivZhuangtai;
    @BindView(R.id.rc_img)
    RecyclerView rcImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wenjian_number)
    TextView tvWenjianNumber;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_jujue_liyou)
    TextView tvJujueLiyou;
    @BindView(R.id.rl_jujue)
    RelativeLayout rlJujue;
    @BindView(R.id.tv_tongyi_shangbao)
    TextView tvTongyiShangbao;
    @BindView(R.id.tv_jujue)
    TextView tvJujue;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private BaoXiuInfoImgAdapter baoXiuInfoImgAdapter;
    /**
     * Id of the shown request, read from the extras and sent back, prefixed with "", in every
     * Gaizhangshenhe call and in the rejection Intent.
     */
    private String gaizhang_id = "";
    /**
     * Launch mode from the extras; "tongzhi" and "yicaozuo" change what is shown and which result
     * code is returned. It must not be null, because every use calls type.equals.
     */
    private String type = "";
    /**
     * Message id passed to setMessageStatus, which is called only in "tongzhi" mode for statuses
     * 2, 3, 5 and 6.
     */
    private String mesLogId = "";
    /**
     * Read once from shared preferences and forwarded unchanged with each action.
     */
    private String organ_id = "";
    /**
     * Selects the status codes the buttons send. Status 1 sets it to 126, statuses 2 and 5 set
     * 123, and statuses 3 and 4 set 127. Status 6 keeps the value it already had, which is 126 on
     * first load.
     */
    private int quanxian_id = 126;

    @Override
    public int setContentView() {
        return R.layout.activity_gai_zhang_info;
    }

    @Override
    public void initView() {
        setHeadTitle("详情");
        setLeft(true);
        presenter = new GaiZhangInfoPresenter(this);
        organ_id = SharePreferencesUtil.getString(getTargetActivity(), "organ_id");
        // Six thumbnails per row. Nested scrolling is turned off so the grid does not scroll on
        // its own inside its parent.
        rcImg.setLayoutManager(new GridLayoutManager(this, 6));
        rcImg.setNestedScrollingEnabled(false);

        baoXiuInfoImgAdapter = new BaoXiuInfoImgAdapter(this);
        rcImg.setAdapter(baoXiuInfoImgAdapter);
    }

    @Override
    public void initData() {
        // getExtras is used without a null check, so the screen requires extras to be present.
        Bundle bundle = getIntent().getExtras();
        gaizhang_id = bundle.getString("gaizhang_id");
        type = bundle.getString("type");
        mesLogId = bundle.getString("mesLogId");
        // Detail results come back asynchronously through GaizhangDetailsSuccess.
        presenter.GaizhangDetails(gaizhang_id);
    }

    @Override
    public void GaizhangDetailsSuccess(GaizhangDetailModel gaizhangDetailModel) {
        GaizhangDetailModel.DataBean sj = gaizhangDetailModel.getData();
        tvZhuti.setText(StringUtil.checkStringBlank(sj.getGaizhang_title()));

        tvName.setText(StringUtil.checkStringBlank(sj.getUser_truename()));
        tvWenjianNumber.setText("" + sj.getGaizhang_file_count());
        tvAllNumber.setText("" + sj.getGaizhang_count());
        tvShenpiren.setText(sj.getShenpiren());
        // A blank rejection text hides the whole reason row rather than showing an empty label.
        if (StringUtil.isBlank(sj.getGaizhang_jujue())) {
            rlJujue.setVisibility(View.GONE);
        } else {
            tvJujueLiyou.setText(sj.getGaizhang_jujue());
        }

        // Splitting on commas turns "a.jpg,b.jpg" into two entries. An empty field still yields
        // one empty entry. Arrays.asList gives a fixed-size list, so its items are copied into a
        // resizable ArrayList before being handed to the adapter.
        String[] imgArray = sj.getGaizhang_img().split("\\,");
        List<String> list;
        ArrayList<String> l2 = new ArrayList<>();

        list = Arrays.asList(imgArray);

        l2.addAll(list);
        baoXiuInfoImgAdapter.addItems(l2);

        // Made visible first because case 1 hides it; a reload therefore starts from a visible
        // icon.
        ivZhuangtai.setVisibility(View.VISIBLE);
        // A status outside 1 to 6 matches no case, so the icon and the buttons keep their current
        // state and quanxian_id is unchanged.
        switch (sj.getGaizhang_status()) {
            case 1:
                ivZhuangtai.setVisibility(View.GONE);
                quanxian_id = 126;
                break;
            case 2:
                ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_yitongyi);
                // From a notice, the buttons are hidden and the message is marked, which sets
                // result code 3. Otherwise only the agree button remains, relabelled.
                if (type.equals("tongzhi")) {
                    llBottom.setVisibility(View.GONE);
                    presenter.setMessageStatus(mesLogId);
                } else {
                    tvTongyi.setText("已盖章");
                    tvTongyiShangbao.setVisibility(View.GONE);
                    tvJujue.setVisibility(View.GONE);
                }
                quanxian_id = 123;
                break;
            case 3:
                ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_jujue);
                llBottom.setVisibility(View.GONE);
                quanxian_id = 127;
                if (type.equals("tongzhi")) {
                    presenter.setMessageStatus(mesLogId);
                }
                break;
            // Reported state: only reject and agree remain, and quanxian_id becomes 127.
            case 4:
                ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_shangbao);
                tvTongyiShangbao.setVisibility(View.GONE);
                quanxian_id = 127;
                break;
            case 5:
                ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_yitongyi);
                if (type.equals("tongzhi")) {
                    llBottom.setVisibility(View.GONE);
                    presenter.setMessageStatus(mesLogId);
                } else {
                    tvTongyi.setText("已盖章");
                    tvTongyiShangbao.setVisibility(View.GONE);
                    tvJujue.setVisibility(View.GONE);
                }
                quanxian_id = 123;
                break;
            // Unlike status 3, this case leaves quanxian_id as it was.
            case 6:
                ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_jujue);
                llBottom.setVisibility(View.GONE);
                if (type.equals("tongzhi")) {
                    presenter.setMessageStatus(mesLogId);
                }
                break;
        }
        // Runs after the switch so that this icon replaces whichever status icon the switch chose.
        if (sj.getGaizhang_res() == 1) {
            ivZhuangtai.setImageResource(R.mipmap.ic_gaizhang_zhuangtai_yigaizhang);
        }
        // These two conditions hide the buttons whatever the status, overriding the button setup
        // chosen by the switch.
        if (type.equals("yicaozuo") || sj.getGaizhang_res() == 1) {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void GaizhangshenheSuccess(BaseBean baseBean) {
        // Code 3 for notice mode, 666 otherwise; onActivityResult applies the same mapping.
        if (type.equals("tongzhi")) {
            setResult(3, new Intent());
        } else {
            setResult(666, new Intent());
        }
        finish();

    }

    @Override
    public void setMessageStatusSuccess(BaseBean baseBean) {
        // Unlike the other success callbacks, this one does not finish the screen, so the result
        // is returned only when the user leaves.
        setResult(3, new Intent());

    }

    @OnClick({R.id.tv_tongyi_shangbao, R.id.tv_jujue, R.id.tv_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tongyi_shangbao:
                // Always sends status "4", together with the current quanxian_id.
                presenter.Gaizhangshenhe("" + gaizhang_id, "4", organ_id, "" + quanxian_id);
                break;
            case R.id.tv_jujue:
                Intent intent = new Intent();
                intent.putExtra("gaizhang_id", "" + gaizhang_id);
                // Rejection status: quanxian_id 126 sends "3" and 127 sends "6". With 123 no
                // gaizhang_status extra is added.
                if (quanxian_id == 126) {
                    intent.putExtra("gaizhang_status", "3");
                } else if (quanxian_id == 127) {
                    intent.putExtra("gaizhang_status", "6");
                }
                intent.putExtra("organ_id", organ_id);
                intent.putExtra("quanxian_id", "" + quanxian_id);
                intent.setClass(this, JuJueLiYouGaiZhangActivity.class);
                // Request code 666; onActivityResult closes this screen only if the reason screen
                // also returns 666.
                startActivityForResult(intent, 666);
                break;
            case R.id.tv_tongyi:
                // Agree status: 126 sends "2", 127 sends "5" and 123 sends "1". For example, a
                // request loaded with status 4 sets quanxian_id to 127, so agree sends "5".
                if (quanxian_id == 126) {
                    presenter.Gaizhangshenhe("" + gaizhang_id, "2", organ_id, "" + quanxian_id);
                } else if (quanxian_id == 127) {
                    presenter.Gaizhangshenhe("" + gaizhang_id, "5", organ_id, "" + quanxian_id);
                } else if (quanxian_id == 123) {

                    presenter.Gaizhangshenhe("" + gaizhang_id, "1", organ_id, "" + quanxian_id);

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code is ignored, and the screen stays open.
        if (requestCode == 666 && resultCode == 666) {
            if (type.equals("tongzhi")) {
                setResult(3, new Intent());
            } else {
                setResult(666, new Intent());
            }
            finish();
        }
    }
}
