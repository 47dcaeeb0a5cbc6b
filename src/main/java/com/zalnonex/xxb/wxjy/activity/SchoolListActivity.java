/*
 * Lets the user pick a school and returns the choice to the caller. initData builds a request with
 * the saved user id and, when online, fetches the list through GetSchoolName; otherwise noNet
 * shows a placeholder that retries when tapped. The response is parsed with Gson into sj_school
 * and passed to the adapter. A row's callback then returns the chosen SchoolNameModel as the
 * activity result and finishes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.SchoolListAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.SchoolNameModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolListActivity extends BaseOldActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.lay_dudao)
    LinearLayout layDudao;

    private SchoolListAdapter mAdapter_school;
    /**
     * Each parsed response replaces this list completely, and the row callback indexes into it, so
     * its order must match the adapter's items.
     */
    private ArrayList<SchoolNameModel> sj_school = new ArrayList<>();
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_du_dao_school);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this);
        ivBack.setImageResource(R.mipmap.ic_back_white);
        tvTitle.setText("学校列表");
        mAdapter_school = new SchoolListAdapter(this, new SchoolListAdapter.onBackDuXueListener() {
            @Override
            public void onBackDuXueClickr(View view, int position, int id) {
                Intent intent1 = new Intent();
                // The model is cast to Serializable for the extra, so SchoolNameModel must
                // implement it or the cast throws.
                intent1.putExtra("model_school", (Serializable) sj_school.get(position));
                intent1.setClass(SchoolListActivity.this, DuXueSendActivity.class);
                // The caller has to look for result code 202 and read the extra stored under
                // "model_school".
                setResult(202, intent1);
                finish();
            }
        });
        lvBase.setAdapter(mAdapter_school);
    }

    @Override
    protected void initData() {
        Map<String, String> map_school = new HashMap<>();
        map_school.put("id", SharePreferencesUtil.getString(this, "user_id"));
        if (Utils.isNetworkAvalible(this)) {
            lvBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            dialog.show();
            GetSchoolName(map_school);
        } else {
            noNet(map_school);

        }
    }

    /**
     * Shows the no-network image with the "no data" text hidden. It enables the placeholder so a
     * tap can resend the same request map once the connection is back; while still offline, a tap
     * only shows a toast.
     */
    private void noNet(final Map<String, String> map_school) {
        lvBase.setVisibility(View.GONE);
        rlQueShengYe.setVisibility(View.VISIBLE);
        tvZanwu.setVisibility(View.INVISIBLE);
        imgZanwu.setImageResource(R.mipmap.ic_no_net);
        // Enabling is needed here because the no-data branches of GetSchoolName disable this same
        // view.
        rlQueShengYe.setEnabled(true);
        rlQueShengYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvalible(SchoolListActivity.this)) {
                    lvBase.setVisibility(View.VISIBLE);
                    rlQueShengYe.setVisibility(View.GONE);
                    dialog.show();
                    GetSchoolName(map_school);
                } else {
                    ToastUtil.showShort(SchoolListActivity.this, "网络链接失败，请检查网络!");
                }
            }
        });
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }


    @Override
    protected void initRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }


    public void GetSchoolName(Map<String, String> map) {
        new HttpAsyncTask() {

            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // The dialog is closed before parsing, so it goes away even when the JSON is
                // malformed and the exception is only printed.
                dialog.dismiss();
                try {
                    JSONObject ob = new JSONObject(response);
                    // "1" is the success code; any other value shows the server's "msg" and the
                    // no-data placeholder.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        sj_school = gson.fromJson(ob.getString("data"), new TypeToken<List<SchoolNameModel>>() {
                        }.getType());
                        mAdapter_school.addItems(sj_school);
                        // An empty list still counts as success. The no-data placeholder is shown
                        // and disabled, so tapping it does not retry.
                        if (sj_school.size() == 0) {
                            rlQueShengYe.setEnabled(false);
                            tvZanwu.setVisibility(View.VISIBLE);
                            imgZanwu.setImageResource(R.drawable.ic_no_data);
                            rlQueShengYe.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rlQueShengYe.setEnabled(false);
                        tvZanwu.setVisibility(View.VISIBLE);
                        imgZanwu.setImageResource(R.drawable.ic_no_data);
                        rlQueShengYe.setVisibility(View.VISIBLE);
                        ToastUtil.showShort(SchoolListActivity.this, ob.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://api.campus-app.example/v1/getSchoolList", map, "GET");
    }
}
