/*
 * Lets a reviewer score one item: it loads the item's detail, shows the school's self-score and
 * attachments, and accepts a score, a remark and up to five photos. On finish the score is checked
 * against the item's maximum. With no photos the score is sent at once. Otherwise a Qiniu upload
 * token is fetched, the photos are uploaded one after another with each completion starting the
 * next, and the joined keys are sent with the score. A successful submit returns result code 8
 * carrying type_organ_id and score1, then closes the screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoFuJianAdapter;
import com.zalnonex.xxb.wxjy.adapter.PhotoSelectAdapter;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QupingfendetailModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.contract.ToPingFenContract;
import com.zalnonex.xxb.wxjy.presenter.ToPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.MoneyValueFilter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ToPingFenActivity extends BaseTitleActivity<ToPingFenContract.ToPingFenPresenter> implements ToPingFenContract.ToPingFenView<ToPingFenContract.ToPingFenPresenter>, BaseActivity.PhotoResultCallback, PhotoSelectAdapter.onAddPicListener, PhotoSelectAdapter.onPicClickListener {
    private DuDaoFuJianAdapter fuJianAdapter;
    private PhotoSelectAdapter photoSelectAdapter;
    private String type_organ_id = "";
    private String branch_id = "";
    private String user_id = "";
    private String title = "";
    private String token;
    private String android_id;
    /*评分*/
    private String score1 = "";
    /**
     * Like score1 above, this is captured from its input on finish so the upload chain can send it
     * after the last photo.
     */
    private String conment1 = "";
    /**
     * Comma-joined Qiniu keys of the uploaded photos, reset to empty on each finish click.
     */
    private String imgurls = "";
    /**
     * Maximum for this item, as text from the detail response; it stays empty until that response
     * arrives.
     */
    private String scoreMax = "";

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
    @BindView(R.id.ed_pingfen)
    EditText edPingfen;
    @BindView(R.id.ed_beizhu)
    EditText edBeizhu;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;

    /******************** 图片 相关的定义 ******************/

    private int qiniubiaoshi = 0;
    /**
     * Cap on selectable photos, matching setSelectMax(5) on the adapter.
     */
    private final int SELECT_PHOTO_NUM = 5;
    /**
     * Photos picked so far, in upload order; picker results are appended to it, never replacing
     * it.
     */
    private List<BaseMedia> data = new ArrayList<>();

    @SuppressLint("SimpleDateFormat")
    private String getPohotFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"
                + "HH:mm:ss");
        return android_id + sdf.format(date);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_to_ping_fen;
    }

    @Override
    public void initView() {
        // Device id, used only as the upload key prefix.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        setHeadTitle("评分");
        setLeft(true);
        presenter = new ToPingFenPresenter(this);
        Intent intent = getIntent();
        type_organ_id = intent.getStringExtra("type_organ_id");
        title = intent.getStringExtra("title");
        // Branch and user ids come from shared preferences and are sent with both the detail
        // request and the score request.
        branch_id = SharePreferencesUtil.getString(ToPingFenActivity.this, "branch_id");
        user_id = SharePreferencesUtil.getString(ToPingFenActivity.this, "user_id");
        fuJianAdapter = new DuDaoFuJianAdapter(ToPingFenActivity.this);
        rvFujian.setLayoutManager(new GridLayoutManager(this, 3));
        rvFujian.setAdapter(fuJianAdapter);
        /*************   图片 相关的定义   ***************/
        photo_resultCallBack(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        photoSelectAdapter = new PhotoSelectAdapter(this, this, this, "可选");
        rvList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setSelectMax(5);

        edPingfen.setFilters(new InputFilter[]{new MoneyValueFilter()});


    }

    @Override
    public void onAddPicClick(int type, int position) {
        // Only type 0 opens the picker, asking for the remaining slots: at position 2 it allows up
        // to 3 more photos.
        if (type == 0) {
            startPhotoCrop(SELECT_PHOTO_NUM - position);
        }

    }

    @Override
    public void onPicClick(View view, int position) {
        // The viewer receives every picked path plus the index that was tapped.
        List<String> mPhotoUrls = new ArrayList<>();
        for (BaseMedia mode : data) {
            mPhotoUrls.add(mode.getPath());
        }
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) mPhotoUrls);
        intent.putExtra("pos", position);
        intent.setClass(ToPingFenActivity.this, PhotoLook.class);
        startActivity(intent);
    }

    @Override
    public void sucess(List<BaseMedia> data) {
        // Appends new picks to the earlier ones so several picker rounds accumulate, then
        // refreshes the grid.
        this.data.addAll(data);
        photoSelectAdapter.setList(this.data);
    }

    @Override
    public void initData() {
        presenter.qupingfendetail(type_organ_id, branch_id, user_id);
    }

    @Override
    public void qupingfendetailSuccess(QupingfendetailModel qupingfendetailModel) {
        tvTitleFirst.setText(title);
        // Stored for the maximum check on finish; the same value is shown in parentheses after the
        // item title.
        scoreMax = StringUtil.checkStringBlank(qupingfendetailModel.getData().getScore());
        tvTitleSecond.setText(StringUtil.checkStringBlank(qupingfendetailModel.getData().getType_title()) + "(" + StringUtil.checkStringBlank(qupingfendetailModel.getData().getScore()) + "分)");
        tvBiaozhun.setText("评分标准：" + StringUtil.checkStringBlank(qupingfendetailModel.getData().getType_title2()));
        tvTime.setText("提交日期：" + StringUtil.timesYMD(StringUtil.checkStringBlank(qupingfendetailModel.getData().getTijiaotime())));
        tvZiping.setText("学校自评：" + StringUtil.checkStringBlank(qupingfendetailModel.getData().getZiping_score()) + "分");
        if (StringUtil.isBlank(qupingfendetailModel.getData().getConment())) {
            tvContext.setVisibility(View.GONE);
        } else {
            tvContext.setVisibility(View.VISIBLE);
            tvContext.setText(qupingfendetailModel.getData().getConment());
        }
        // Attachments are added to the adapter's existing items, and the grid is hidden when there
        // are none.
        if (qupingfendetailModel.getData().getShangbao().size() > 0) {
            rvFujian.setVisibility(View.VISIBLE);
            fuJianAdapter.addItems(qupingfendetailModel.getData().getShangbao());
        } else {
            rvFujian.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTokenSuccess(TokenModel tokenModel) {
        // Kept in a field because every chained QiNiu call reuses this token.
        token = tokenModel.getData().getToken();
        showProgress("");
        QiNiu();

    }

    @Override
    public void pingfenSuccess(BaseBean baseBean) {
        Intent intent = new Intent();
        intent.putExtra("type_organ_id", type_organ_id);
        intent.putExtra("score1", score1);
        setResult(8, intent);
        closeActivity();
    }

    /**
     * Index of the next photo to upload; reset to 0 on each finish click.
     */
    int number = 0;

    private void QiNiu() {
        UploadManager uploadManager = new UploadManager();
        // Counter appended to the key so uploads within the same second get distinct names; it is
        // not reset between submissions.
        qiniubiaoshi++;
        uploadManager.put(data.get(number).getPath(), getPohotFileName() + qiniubiaoshi, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            try {
                                // The first key goes in without a leading comma, so three uploads
                                // give "k1,k2,k3".
                                if (imgurls.length() > 0) {
                                    imgurls = imgurls + "," + res.getString("key");
                                } else {
                                    imgurls = imgurls + res.getString("key");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // number was already advanced after put, so it counts the uploads
                            // started. With 3 photos, the callbacks see 1 and 2 and chain on, then
                            // see 3 and submit the score with all keys.
                            if (number < data.size()) {
                                QiNiu();
                            } else {
                                presenter.pingfen(type_organ_id, branch_id, user_id, score1, conment1, imgurls);
                            }
                        } else {
                            // On a failed upload the chain stops and no score is sent; the
                            // button works again for a retry.
                            Log.i("qiniu", "Upload Fail");
                            ToastUtils.showCenter(getTargetActivity(), "发布失败");
                            hideProgress();
                            tvWancheng.setClickable(true);
                        }
                    }
                }, null);
        // Advances to the next photo after the upload is issued; the completion handler's check
        // relies on this value.
        number++;
    }

    @OnClick({R.id.tv_cancle, R.id.tv_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                closeActivity();
                break;
            case R.id.tv_wancheng:
                // Inputs are read and upload state is reset before validation, so a retry starts
                // from the first photo with no stale keys.
                score1 = edPingfen.getText().toString();
                conment1 = edBeizhu.getText().toString();
                imgurls = "";
                number = 0;
                if (StringUtil.isBlank(score1)) {
                    ToastUtils.showCenter(ToPingFenActivity.this, "请输入本项得分");
                } else {
                    // Rejects only a score strictly above the maximum: with a maximum of 10, 10
                    // passes and 10.5 is refused.
                    if (Double.parseDouble(score1) - Double.parseDouble(scoreMax) > 0) {
                        ToastUtils.showCenter(ToPingFenActivity.this, "该分值最大为" + scoreMax + "分");
                    } else {
                        if (data.size() > 0) {
                            // The finish button stays unclickable during the token fetch and
                            // uploads; in this class only the upload-failure branch re-enables it.
                            tvWancheng.setClickable(false);
                            presenter.getToken();
                        } else {
                            presenter.pingfen(type_organ_id, branch_id, user_id, score1, conment1, imgurls);
                        }
                    }
                }
                break;
        }
    }
}
