/*
 * Shows the read-only details of a submitted score item. initView reads the item id and heading
 * from the launching intent and the branch and user ids from shared preferences, then sets up two
 * grids. initData uses those values and the presenter created in initView to request the detail.
 * The presenter answers through qupingfendetailSuccess, which fills the text views and hides each
 * section whose data is blank or empty.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoFuJianAdapter;
import com.zalnonex.xxb.wxjy.adapter.DuDaoInfoImgAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QupingfendetailModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.contract.ToPingFenContract;
import com.zalnonex.xxb.wxjy.presenter.ToPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PingFenLookActivity extends BaseTitleActivity<ToPingFenContract.ToPingFenPresenter> implements ToPingFenContract.ToPingFenView<ToPingFenContract.ToPingFenPresenter> {
    @BindView(R.id.tv_title_first)
    TextView tvTitleFirst;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.tv_biaozhun)
    TextView tvBiaozhun;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ziping)
    TextView tvZiping;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rv_fujian)
    RecyclerView rvFujian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Request ids for the detail query: type_organ_id comes from the launching intent, while
     * branch_id and user_id come from shared preferences, all read in initView.
     */
    private String type_organ_id="";
    private String branch_id="";
    private String user_id="";
    private DuDaoFuJianAdapter fuJianAdapter;
    private DuDaoInfoImgAdapter duDaoInfoImgAdapter;
    /**
     * Heading passed by the launching intent; it is shown as-is in the first title line once the
     * detail arrives, not taken from the response.
     */
    private String title ="";

    @Override
    public int setContentView() {
        return R.layout.activity_to_ping_fen_look;
    }

    @Override
    public void initView() {
        setHeadTitle("评分");
        setLeft(true);
        presenter = new ToPingFenPresenter(this);
        Intent intent = getIntent();
        type_organ_id = intent.getStringExtra("type_organ_id");
        title = intent.getStringExtra("title");
        branch_id = SharePreferencesUtil.getString(this, "branch_id");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        fuJianAdapter = new DuDaoFuJianAdapter(this);
        // The attachment grid uses three columns and the score image grid four; only the image
        // grid has nested scrolling turned off, so it scrolls with its parent.
        rvFujian.setLayoutManager(new GridLayoutManager(this, 3));
        rvFujian.setAdapter(fuJianAdapter);
        rvList.setLayoutManager(new GridLayoutManager(this,4));
        rvList.setNestedScrollingEnabled(false);
        duDaoInfoImgAdapter = new DuDaoInfoImgAdapter(this);
        rvList.setAdapter(duDaoInfoImgAdapter);
    }

    @Override
    public void initData() {
        // Depends on the presenter and the three ids assigned in initView; the result comes back
        // through qupingfendetailSuccess.
        presenter.qupingfendetail(type_organ_id,branch_id,user_id);
    }

    @Override
    public void qupingfendetailSuccess(QupingfendetailModel qupingfendetailModel) {
        tvTitleFirst.setText(title);
        // The second title reads as the type title followed by the score in parentheses, e.g.
        // title "X" and score "5" give "X(5分)"; every field passes through checkStringBlank before
        // display.
        tvTitleSecond.setText(StringUtil.checkStringBlank(qupingfendetailModel.getData().getType_title())+"("+StringUtil.checkStringBlank(qupingfendetailModel.getData().getScore())+"分)");
        tvBiaozhun.setText("评分标准："+ StringUtil.checkStringBlank(qupingfendetailModel.getData().getType_title2()));
        tvTime.setText("提交日期："+ StringUtil.timesYMD(StringUtil.checkStringBlank(qupingfendetailModel.getData().getTijiaotime())));
        tvZiping.setText("学校自评："+ StringUtil.checkStringBlank(qupingfendetailModel.getData().getZiping_score())+"分");
        tvContext.setText(StringUtil.checkStringBlank(qupingfendetailModel.getData().getConment()));
        // The comment block is hidden entirely when the comment is blank, rather than shown as an
        // empty line.
        if (StringUtil.isBlank(qupingfendetailModel.getData().getConment())){
            tvContext.setVisibility(View.GONE);
        }else {
            tvContext.setVisibility(View.VISIBLE);
            tvContext.setText(qupingfendetailModel.getData().getConment());
        }

        // The attachment grid is shown only when the shangbao list has at least one entry.
        if (qupingfendetailModel.getData().getShangbao().size()>0){
            rvFujian.setVisibility(View.VISIBLE);
            fuJianAdapter.addItems(qupingfendetailModel.getData().getShangbao());
        }else {
            rvFujian.setVisibility(View.GONE);
        }
        tvPingfen.setText(StringUtil.checkStringBlank(qupingfendetailModel.getData().getScore1()));
        if (StringUtil.isBlank(qupingfendetailModel.getData().getConment1())){
            tvBeizhu.setVisibility(View.GONE);
        }else {
            tvBeizhu.setVisibility(View.VISIBLE);
            tvBeizhu.setText(qupingfendetailModel.getData().getConment1());
        }
        if (!StringUtil.isBlank(qupingfendetailModel.getData().getPingfen())){
            rvList.setVisibility(View.VISIBLE);
            // pingfen holds comma-separated image names; each one is prefixed with the result of
            // HttpAPI.host to form a full address, so "a.jpg,b.jpg" yields two grid items.
            String[] imgArray= qupingfendetailModel.getData().getPingfen().split("\\,");
            ArrayList<String> arrayList = new ArrayList<>();
            List<String> list = Arrays.asList(imgArray);
            List<String> url_list = new ArrayList<>();
            for (String url: list) {
                url_list.add(HttpAPI.host("http://assets.edu-portal.example/")+url);
            }
            arrayList.addAll(url_list);
            duDaoInfoImgAdapter.addItems(arrayList);
        }else {
            rvList.setVisibility(View.GONE);
        }
    }


    /**
     * Callbacks required by the shared contract view; this read-only screen leaves them empty.
     */
    @Override
    public void getTokenSuccess(TokenModel tokenModel) {

    }

    @Override
    public void pingfenSuccess(BaseBean baseBean) {

    }
}
