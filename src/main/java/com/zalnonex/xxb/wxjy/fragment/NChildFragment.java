/*
 * Lists paged records for the stored user from a remote endpoint, ten per page. It offers
 * pull-to-refresh, pull-up loading, an empty or offline placeholder, and a search box that hands
 * its text to SearchDuXueActivity. It extends the support Fragment directly, binds its views with
 * ButterKnife in onCreateView and unbinds them in onDestroyView. Every resume clears the list and
 * reloads page 1 when the network is up. GetNRectification posts the request, and its callback
 * appends results, advances page and toggles the placeholder; page, sj and the adapter are shared
 * by the resume, refresh, load-more and response paths.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.SearchDuXueActivity;
import com.zalnonex.xxb.wxjy.adapter.DuXueAdapter;
import com.zalnonex.xxb.wxjy.bean.DuDaoLieBiaoModel;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.HttpAsyncTask;
import com.zalnonex.xxb.wxjy.utils.RefHelp;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.Utils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NChildFragment extends Fragment {
    @BindView(R.id.steer_manager_search)
    EditText steerManagerSearch;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    Unbinder unbinder;
    private CustomProgressDialog dialog;
    private DuXueAdapter duXueAdapter;
    /**
     * Sent as "limit". The load-more check compares against a literal 10, so the two must change
     * together.
     */
    int pagesize = 10;
    /**
     * Always the next page to request. It is reset to 1 for a fresh load and incremented in
     * onFinish after a non-empty response.
     */
    int page = 1;
    /**
     * Holds the items from the most recent response. onLodmore reads its size to decide whether
     * another page may exist.
     */
    private List<DuDaoLieBiaoModel> sj = new ArrayList<>();
    /**
     * Collects every item added to the adapter across pages. It is cleared whenever page 1 is
     * reloaded.
     */
    private List<DuDaoLieBiaoModel> models = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child, container, false);
        unbinder = ButterKnife.bind(this, view);

        // ADJUST_PAN is set on the host activity's window, so it applies to the whole activity
        // while this fragment is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        dialog = new CustomProgressDialog(getActivity());
        initView();
        // initView must run first, because initData sets the adapter that initView creates.
        initData();
        return view;
    }

    private void initView() {
        duXueAdapter = new DuXueAdapter(getActivity());
        setRef();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing here, and again in onFinish for page 1, means a resume always starts from an
        // empty list with the progress dialog showing.
        if (Utils.isNetworkAvalible(getActivity())) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            models.clear();
            duXueAdapter.clear();
            page = 1;
            dialog.show();
            GetNRectification();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            rlQueShengYe.setEnabled(true);
            // In the offline state the placeholder doubles as a retry button that repeats the
            // online branch above.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(getActivity())) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        models.clear();
                        duXueAdapter.clear();
                        page = 1;
                        dialog.show();
                        GetNRectification();
                    } else {
                        ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    private void initData() {

        lvBase.setAdapter(duXueAdapter);

        steerManagerSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only unspecified or search actions are handled. The search screen opens only
                // when a key event comes with the action, and the text is passed as is, even when
                // empty.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        Intent intent = new Intent(getActivity(), SearchDuXueActivity.class);
                        intent.putExtra("searchtext", steerManagerSearch.getText().toString());
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });


    }

    /**
     * Unlike onResume, this path shows no progress dialog and leaves the list in place until the
     * response arrives.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(getActivity())) {
            GetNRectification();
        } else {
            ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
        }
    }

    private void setRef() {
        new RefHelp(getActivity(), svBase) {
            @Override
            public void onRef() {
                // Refresh only resets the page. The old rows stay until a successful response
                // clears them.
                page = 1;
                PanDuanWangluo();

            }

            @Override
            public void onLodmore() {
                // Example: page 1 returns 10 rows, so page becomes 2 and a pull-up fetches page 2.
                // If that brings 3 rows, sj.size() is 3 and further pull-ups request nothing.
                if (sj.size() == 10) {
                    PanDuanWangluo();

                }
            }
        };

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which the response callback checks for.
        unbinder.unbind();
    }

    private void GetNRectification() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("limit", pagesize + "");
        map.put("page", page + "");
        map.put("userId", SharePreferencesUtil.getString(getActivity(), "user_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onFinish(String taskId, String response) {
                // The dialog is dismissed on every response, whether or not it was shown for this
                // request.
                dialog.dismiss();
                // A null view field means the view was destroyed and unbound while the request was
                // in flight, so the response is dropped.
                if (rlQueShengYe == null) {
                    return;
                }
                try {
                    JSONObject ob = new JSONObject(response);
                    // Any code other than "1" leaves the list and page unchanged. getString throws
                    // JSONException if "code" or "data" is missing, and that exception is only
                    // logged.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // Clearing here rather than before the request keeps the old rows visible
                        // during a refresh.
                        if (page == 1) {
                            duXueAdapter.clear();
                            models.clear();
                        }
                        sj = gson.fromJson(ob.getString("data"), new TypeToken<List<DuDaoLieBiaoModel>>() {
                        }.getType());
                        if (sj.size() > 0) {
                            models.addAll(sj);
                            duXueAdapter.addItems(sj, "1");
                            // page moves forward only after rows arrive, so an empty response
                            // leaves it pointing at the same page.
                            page++;
                            rlQueShengYe.setVisibility(View.GONE);
                        } else {
                            // An empty later page changes nothing. Only an empty first page shows
                            // the no-data placeholder, which is disabled so the retry listener set
                            // in the offline branch no longer fires.
                            if (page == 1) {
                                //显示暂无数据
                                rlQueShengYe.setEnabled(false);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);
                                rlQueShengYe.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://api.example/v1/getList?", map, "POST");

    }


}
