/*
 * Shows the details of one record, fetched by the id in the "qingJiaId" extra, and lets the user
 * act on it according to the "typed" extra. initView builds the list header and decides which
 * radio buttons show, and initData then checks the network and loads the details, so initView must
 * run first because initData uses the dialog it creates. The loaded response fills the header, and
 * the approver list, with the applicant put in front, goes to LeaveRecordDetailsAdapter. Checking
 * a radio button posts a decision or a delete. The caller learns the outcome through result codes
 * 1 and 3.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.LeaveRecordDetailsAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ShenPiRenModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveRecordDetailsActivity extends BaseOldActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.rb_chexiao)
    RadioButton rbChexiao;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.rb_tongyi)
    RadioButton rbTongyi;
    @BindView(R.id.rb_tongyishangbao)
    RadioButton rbTongyishangbao;
    @BindView(R.id.rb_jujue)
    RadioButton rbJujue;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.lay2)
    LinearLayout lay2;

    private LeaveRecordDetailsAdapter mAdapter;
    private ShenPiRenModel leaveRecordDetailsModel;

    private View vHead;
    private ImageView ivTouxiang, status_shenpi_img;
    private TextView tvName, tvTime, tvShenpiBianhao, tvShenpiBumen,
            tvShenpiQingjiaLeixing, tvShenpiTimeKaishi,
            tvShenpiTimeJieshu, tvShenpiQingjiaShichang,
            status_shenpi_txt;
    private CustomProgressDialog dialog;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_pi_xiang_qing);
        // Binding must follow setContentView, since the views are looked up in the window, and
        // must precede init, because initView changes the bound buttons at once.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initView() {
        // type is kept as a field because doPostShenPi reads it again later to decide whether to
        // set result 3.
        type = getIntent().getStringExtra("typed");
        dialog = new CustomProgressDialog(this);

        // All four buttons are hidden first, so only those matching type become visible; a type
        // matching no case leaves every button hidden.
        rbChexiao.setVisibility(View.GONE);
        rbTongyi.setVisibility(View.GONE);
        rbTongyishangbao.setVisibility(View.GONE);
        rbJujue.setVisibility(View.GONE);

        // "shenpi" and "tongzhi_shenpi" show the same three buttons. They differ only in
        // doPostShenPi, where "tongzhi_shenpi" also sets result 3 on success.
        switch (type) {
            case "qingjia":
                rbChexiao.setVisibility(View.VISIBLE);
                break;
            case "shenpi":
                rbTongyi.setVisibility(View.VISIBLE);
                rbTongyishangbao.setVisibility(View.VISIBLE);
                rbJujue.setVisibility(View.VISIBLE);
                break;
            case "tongzhi_shenpi":
                rbTongyi.setVisibility(View.VISIBLE);
                rbTongyishangbao.setVisibility(View.VISIBLE);
                rbJujue.setVisibility(View.VISIBLE);
                break;
            // These two types show no action buttons and instead post doGetDuQu as soon as the
            // screen opens.
            case "tongzhi_tongyi":
                doGetDuQu();
                break;
            case "tongzhi_jujue":
                doGetDuQu();
                break;
        }

        vHead = View.inflate(this, R.layout.header_shenpi_xiangqing, null);
        ivTouxiang = (ImageView) vHead.findViewById(R.id.iv_touxiang);
        status_shenpi_img = (ImageView) vHead.findViewById(R.id.status_shenpi_img);
        status_shenpi_txt = (TextView) vHead.findViewById(R.id.status_shenpi_txt);
        tvName = (TextView) vHead.findViewById(R.id.tv_name);
        tvTime = (TextView) vHead.findViewById(R.id.tv_time);
        tvShenpiBianhao = (TextView) vHead.findViewById(R.id.tv_shenpi_bianhao);
        tvShenpiBumen = (TextView) vHead.findViewById(R.id.tv_shenpi_bumen);
        tvShenpiQingjiaLeixing = (TextView) vHead.findViewById(R.id.tv_shenpi_qingjia_leixing);
        tvShenpiTimeKaishi = (TextView) vHead.findViewById(R.id.tv_shenpi_time_kaishi);
        tvShenpiTimeJieshu = (TextView) vHead.findViewById(R.id.tv_shenpi_time_jieshu);
        tvShenpiQingjiaShichang = (TextView) vHead.findViewById(R.id.tv_shenpi_qingjia_shichang);

        // The header is added before setAdapter, which ListView required before API 19.
        lvBase.addHeaderView(vHead);
        mAdapter = new LeaveRecordDetailsAdapter(this);

        lvBase.setAdapter(
                mAdapter);

    }

    @Override
    protected void initData() {
        ivBack.setImageResource(R.mipmap.ic_back);
        tvTitle.setText("详情");
        // When online, the list shows and the spinner stays up until doGetLeaveRecordDetails
        // dismisses it. When offline, the placeholder layout shows a no-network image instead.
        if (Utils.isNetworkAvalible(this)) {
            lvBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            doGetLeaveRecordDetails();
        } else {
            lvBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Each tap re-checks the network, so the placeholder keeps offering a retry until a
            // connection exists, and then it runs the same steps as the online branch.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(LeaveRecordDetailsActivity.this)) {
                        lvBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        dialog.show();
                        doGetLeaveRecordDetails();
                    } else {
                        ToastUtils.showCenter(LeaveRecordDetailsActivity.this, "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    /**
     * Posts the "mesLogId" extra as message_user_id. On code "1" it sets result 3 with an empty
     * Intent but does not finish, so the screen stays open. A response that is not JSON is only
     * logged.
     */
    private void doGetDuQu() {
        Map<String, String> map = new HashMap<>();
        map.put("message_user_id", getIntent().getStringExtra("mesLogId"));
        new HttpAsyncTask() {

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("1")) {
                        setResult(3, new Intent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(String taskId) {

            }
        }.excute("https://api.campus-app.example/v1/setMessageStatus?", map, "POST");

    }

    /**
     * The back icon goes through onClick, and all four radio buttons go through onCheckedChanged.
     */
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        rbChexiao.setOnCheckedChangeListener(this);
        rbTongyi.setOnCheckedChangeListener(this);
        rbTongyishangbao.setOnCheckedChangeListener(this);
        rbJujue.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initRefresh() {

    }

    /**
     * On the back key the window's view tree is emptied before finishing. Every key, back
     * included, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==
                KeyEvent.KEYCODE_BACK) {
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.removeAllViews();
            finish();
        }
        return false;
    }

    /**
     * Sends the request id as "qingjiaid" without a method argument, unlike the POST calls below.
     * A missing extra becomes the text "null" through the string concatenation.
     */
    private void doGetLeaveRecordDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("qingjiaid", "" + getIntent().getStringExtra("qingJiaId"));
        new HttpAsyncTask() {

            @Override
            public void onFinish(String taskId, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields "" when "code" is absent, so the body is skipped instead of
                    // throwing. The other handlers use getString, which throws JSONException in
                    // that case.
                    if (jsonObject.optString("code").equals("1")) {
                        //審批基本人信息
                        JSONObject object1 = new JSONObject(jsonObject.getString("data"));
                        //請假人信息
                        JSONObject object2 = new JSONObject(object1.getString("qingjiaren"));
                        // A blank headimg loads "", so the placeholder avatar stays, cropped to a
                        // circle by GlideCircleTransform.
                        Glide.with(
                                LeaveRecordDetailsActivity.this)
                                .load(StringUtil.isBlank(object2.getString("headimg")) ? "" : object2.getString("headimg"))
                                .crossFade()
                                .transform(new GlideCircleTransform(LeaveRecordDetailsActivity.this))
                                .placeholder(R.mipmap.ic_touxiang_moren)
                                .into(ivTouxiang);
                        tvName.setText(StringUtil.isBlank(object2.getString("truename")) ? "" : object2.getString("truename"));
                        // createtime must be an integer string for parseInt.
                        // StringUtil.getIntegerTime formats it with the pattern yyyy-MM-dd.
                        tvTime.setText("申请时间：" + StringUtil.getIntegerTime(Integer.parseInt(object1.getString("createtime")), "yyyy-MM-dd"));

                        // Only status "0" shows layBottom with the action buttons. "1" and "2"
                        // hide it, and any other value leaves the status views and layBottom as
                        // the layout set them.
                        if (object1.getString("status").equals("0")) {
                            status_shenpi_txt.setText("审批中");
                            status_shenpi_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                            status_shenpi_img.setImageResource(R.mipmap.ic_status_shenpi_leave);
                            layBottom.setVisibility(View.VISIBLE);
                        }
                        if (object1.getString("status").equals("1")) {
                            status_shenpi_txt.setText("审批通过");
                            status_shenpi_img.setImageResource(R.mipmap.ic_status_tongguo_leave);
                            status_shenpi_txt.setTextColor(getResources().getColor(R.color.colorAccent));
                            layBottom.setVisibility(View.GONE);
                        }
                        if (object1.getString("status").equals("2")) {
                            status_shenpi_txt.setText("已拒绝");
                            status_shenpi_txt.setTextColor(getResources().getColor(R.color.third_level_title));
                            status_shenpi_img.setImageResource(R.mipmap.ic_status_jujue_leave);
                            layBottom.setVisibility(View.GONE);
                        }
                        // Each header field falls back to "" when its JSON value is blank, but a
                        // key missing from qingjiaren throws JSONException and stops the rest of
                        // the fill.
                        tvShenpiBianhao.setText(StringUtil.isBlank(object2.getString("qingjiaid"))
                                ? "" : object2.getString("qingjiaid"));
                        tvShenpiBumen.setText(StringUtil.isBlank(object2.getString("bumen"))
                                ? "" : object2.getString("bumen"));
                        tvShenpiQingjiaLeixing.setText(StringUtil.isBlank(object2.getString("qingjiatype"))
                                ? "" : object2.getString("qingjiatype"));
                        tvShenpiTimeKaishi.setText(StringUtil.isBlank(object2.getString("starttime"))
                                ? "" : object2.getString("starttime"));
                        tvShenpiTimeJieshu.setText(StringUtil.isBlank(object2.getString("endtime"))
                                ? "" : object2.getString("endtime"));
                        // The day count gets the suffix "天". For example, "2" shows "2天", and a
                        // blank value shows "天" alone.
                        tvShenpiQingjiaShichang.setText((StringUtil.isBlank(object2.getString("tianshu"))
                                ? "" : object2.getString("tianshu")) + "天");
                        Gson gson = new Gson();

                        // Replaces the field's initial empty list with the parsed "shenpiren"
                        // array. Gson builds an ArrayList for a List type, so the insert below is
                        // allowed.
                        approvers = gson.fromJson(object1.getString("shenpiren"), new TypeToken<List<ShenPiRenModel>>() {
                        }.getType());

                        // the applicant is shown as the first entry of the approval flow
                        leaveRecordDetailsModel = new ShenPiRenModel();
                        // createtime passes through parseInt a second time, here for the applicant
                        // row's time.
                        leaveRecordDetailsModel.setAgreetime(Integer.parseInt(StringUtil.isBlank(object1.getString("createtime"))
                                ? "" : object1.getString("createtime")));
                        // Status 3 is set on the applicant row, a value the header's status checks
                        // above never use.
                        leaveRecordDetailsModel.setStatus(3);
                        leaveRecordDetailsModel.setTruename(StringUtil.isBlank(object2.getString("truename"))
                                ? "" : object2.getString("truename"));
                        leaveRecordDetailsModel.setHeadimg(StringUtil.isBlank(object2.getString("headimg"))
                                ? "" : object2.getString("headimg"));
                        // This field gets the record's qingjiaid, not a person id, for the
                        // applicant row.
                        leaveRecordDetailsModel.setShenpirenid(StringUtil.isBlank(object2.getString("qingjiaid"))
                                ? "" : object2.getString("qingjiaid"));

                        // Inserting at index 0 puts the applicant ahead of the approvers, so the
                        // list reads from the request onward. For example, two approvers become
                        // three rows.
                        approvers.add(0, leaveRecordDetailsModel);

                        // The adapter also receives the "typed" extra, the same value held in
                        // type.
                        mAdapter.addItems(approvers, getIntent().getStringExtra("typed"));
                    }
                    // This runs for any code value once the response parses. A JSONException skips
                    // it and leaves the dialog showing.
                    dialog.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(String taskId) {

            }
        }.excute("https://api.campus-app.example/v1/qingjiadetail?", map);

    }

    /**
     * Only the back icon is routed here, and it finishes without setting a result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Only a check acts, not an uncheck. That is why onActivityResult can uncheck rbTongyishangbao
     * without sending a request. The ids map to request types 1, 2 and 3, and rb_chexiao deletes
     * instead.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.rb_tongyi://同意
                    doShenPiYiJian(1);
                    break;
                case R.id.rb_tongyishangbao://同意上报
                    doShenPiYiJian(2);
                    break;
                case R.id.rb_jujue://拒绝
                    doShenPiYiJian(3);
                    break;
                case R.id.rb_chexiao://撤销
                    dialog.show();
                    deleteLeave();
                    break;
            }
        }
    }

    /**
     * This is a field rather than a local so the parameters survive the trip to
     * ZuZhiJiaGouActivity. Keys are overwritten on each decision, but "shangji" stays in the map
     * once it has been set.
     */
    private Map<String, String> mapShenPi = new HashMap<>();

    /**
     * The whole list is replaced on each successful load, not appended to.
     */
    private List<ShenPiRenModel> approvers = new ArrayList<>();//審批人列表

    /**
     * Type 1 or 3 posts at once with the dialog shown. Type 2 first opens ZuZhiJiaGouActivity with
     * request code 0 and posts only from onActivityResult.
     */
    private void doShenPiYiJian(int type) {
        mapShenPi.put("type", "" + type);
        mapShenPi.put("qingjiaid", "" + getIntent().getStringExtra("qingJiaId"));
        // The approver is the current user, whose id is read from shared preferences under
        // "user_id".
        mapShenPi.put("shenpirenid", SharePreferencesUtil.getString(this, "user_id"));
        if (type == 2) {
            Intent intent = new Intent();
            intent.putExtra("biaoshi", "shenpishangbaobiaoshi");
            intent.setClass(LeaveRecordDetailsActivity.this, ZuZhiJiaGouActivity.class);
            startActivityForResult(intent, 0);
        } else {
            dialog.show();
            doPostShenPi(mapShenPi);
        }

    }


    /**
     * Only request 0 with result 1 posts, adding "shangji" from the returned "model_jieshourenid".
     * Any other outcome unchecks rbTongyishangbao, so checking it again fires onCheckedChanged
     * anew.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0 && resultCode == 1) {
            mapShenPi.put("shangji", intent.getStringExtra("model_jieshourenid"));
            doPostShenPi(mapShenPi);
        } else {
            rbTongyishangbao.setChecked(false);
        }
    }

    /**
     * POSTs the decision. On code "1" it finishes, after setting result 3 only for type
     * "tongzhi_shenpi". The server's "msg" is toasted whether or not the code was "1".
     */
    private void doPostShenPi(Map<String, String> map) {
        new HttpAsyncTask() {

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("code").equals("1")) {
                        if (type.equals("tongzhi_shenpi")) {
                            setResult(3, new Intent());
                        }
                        finish();
                    }
                    ToastUtils.showCenter(LeaveRecordDetailsActivity.this, obj.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(String taskId) {

            }
        }.excute("https://api.campus-app.example/v1/replyqingjia?", map, "POST");
    }

    /**
     * Sends "qingjiaid" without a method argument. On code "1" it sets result 1 and finishes. On
     * any other code only the dialog closes and rbChexiao stays checked.
     */
    private void deleteLeave() {
        Map<String, String> map = new HashMap<>();
        map.put("qingjiaid", "" + getIntent().getStringExtra("qingJiaId"));
        new HttpAsyncTask() {

            @Override
            public void onFinish(String taskId, String response) {
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("1")) {
                        Intent intent = new Intent();
                        setResult(1, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(String taskId) {

            }
        }.excute("https://api.campus-app.example/v1/delqingjia?", map);
    }
}
