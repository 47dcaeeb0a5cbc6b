/*
 * Shows a paged list of approval records fetched from the server, with the search box hidden,
 * pull-to-refresh and load-more on a SpringView through RefHelp, and a panel for the no-network
 * and no-data states. onResume resets to page 1 and fetches, or shows the no-network panel, which
 * retries when tapped. GetShenPiLieBiao sends a GET with type 1, the page size, the page number
 * and the stored user id. Its callback parses the JSON, appends a successful page to both models
 * and the adapter, and advances page. models mirrors the adapter's rows, so a tapped position can
 * be turned into a record id for LeaveRecordDetailsActivity.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.zalnonex.xxb.wxjy.activity.LeaveRecordDetailsActivity;
import com.zalnonex.xxb.wxjy.adapter.ShenPiAdapter;
import com.zalnonex.xxb.wxjy.bean.ShenPiModel;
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

public class NoShenPiFragment extends Fragment {
    Unbinder unbinder;
    /**
     * Sent as the limit parameter, so each request asks for at most 10 rows.
     */
    int pagesize = 10;
    /**
     * Next page to request: reset to 1 before a fresh load, and increased by one only after a
     * response with code "1".
     */
    int page = 1;
    private ShenPiAdapter shenPiAdapter;
    @BindView(R.id.shenpi_search)
    EditText shenpiSeaarch;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    /**
     * Holds only the most recently received page; its size decides whether load-more fires, and it
     * is empty until the first successful response.
     */
    private List<ShenPiModel> sj = new ArrayList<>();
    /**
     * Same rows in the same order as the adapter, so it must be cleared and filled together with
     * shenPiAdapter or click positions will point at the wrong record.
     */
    private List<ShenPiModel> models = new ArrayList<>();
    private CustomProgressDialog dialog;

    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;

    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View  view = inflater.inflate(R.layout.fragment_shenpi_child, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        // Changes the host activity's window, so the pan-on-keyboard mode applies to the whole
        // activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initView has to run first because it creates the adapter that initData attaches to the
        // list.
        initView();
        initData();
        return view;
    }




    private void initView()
    {
        dialog = new CustomProgressDialog(getActivity());
        shenpiSeaarch.setVisibility(View.GONE);
        shenPiAdapter = new ShenPiAdapter(getActivity());
        setRef();
        setLvClick();
    }

    private void setLvClick()
    {
        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent = new Intent();
                // The position is read from models, not from the adapter; the id is turned into a
                // string by concatenating it with an empty string.
                intent.putExtra("qingJiaId",""+models.get(position).getQingjiaid());
                intent.putExtra("typed","shenpi");
                intent.setClass(getActivity(), LeaveRecordDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData()
    {
        lvBase.setAdapter(shenPiAdapter);

    }

    /**
     * Fetches only when a network is present; otherwise it shows a short toast and sends no
     * request, so page and the lists stay as they were.
     */
    private void PanDuanWangluo() {
        if (Utils.isNetworkAvalible(getActivity())) {
            GetShenPiLieBiao();
        } else {
            ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
        }
    }

    private void setRef()
    {
        new RefHelp(getActivity(), svBase)
        {
            @Override
            public void onRef() {
                // With page back at 1, the response handler clears both lists before adding, so
                // the refreshed data replaces the old rows instead of being appended.
                page = 1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore()
            {
                // Loads more only when the last page came back full, matching pagesize; for
                // example a last page of 7 rows means no further request. Before any response sj
                // is empty, so load-more does nothing.
                if (sj.size() == 10)
                {
                    PanDuanWangluo();
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the details screen, so the list is always
        // rebuilt from page 1.
        if (Utils.isNetworkAvalible(getActivity())) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            shenPiAdapter.clear();
            models.clear();
            page = 1;
            // The progress dialog is shown only on this path and the retry tap, but the response
            // handler always dismisses it, so pull-to-refresh loads run without it.
            dialog.show();
            GetShenPiLieBiao();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the text's space in the layout while only the
            // no-network image is shown.
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Enabled so that a tap on the panel retries; the no-data branch of the response
            // handler disables it, so taps there do nothing.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvalible(getActivity())) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        shenPiAdapter.clear();
                        models.clear();
                        page = 1;
                        dialog.show();
                        GetShenPiLieBiao();
                    } else {
                        ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a response arriving later sees rlQueShengYe as null and
        // returns early.
        unbinder.unbind();
    }

    private void GetShenPiLieBiao()
    {
        Map<String,String> map = new HashMap<>();
        map.put("type","1");
        map.put("limit",""+pagesize);
        map.put("page",""+page);
        // The approver id is the user_id kept in shared preferences.
        map.put("shenpirenid"+"",SharePreferencesUtil.getString(getActivity(),"user_id"));
        new HttpAsyncTask()
        {
            @Override
            public void onStart(String taskId)
            {

            }

            @Override
            public void onFinish(String taskId, String response)
            {
                // Dismissed before the null check so the dialog closes even when the view has
                // already been destroyed.
                dialog.dismiss();
                // The request can finish after onDestroyView has cleared the bindings, and
                // touching the views then would throw.
                if (rlQueShengYe == null)
                {
                    return;
                }
                try
                {
                    JSONObject ob = new JSONObject(response);
                    // The code is compared as a string; a missing code or data key throws
                    // JSONException, which only gets logged below.
                    if (ob.getString("code").equals("1"))
                    {
                        Gson gson = new Gson();
                        // A page-1 response replaces the current rows rather than being added to
                        // them.
                        if (page == 1)
                        {
                            shenPiAdapter.clear();
                            models.clear();
                        }
                        // For example, a first response with 10 rows leaves page at 2 and sj at
                        // size 10, so the next load-more asks for page 2.
                        sj = gson.fromJson(ob.getString("data"),new TypeToken<List<ShenPiModel>>(){}.getType());
                        models.addAll(sj);
                        shenPiAdapter.addItems(sj);
                        page++;
                        rlQueShengYe.setVisibility(View.GONE);
                    } else {
                        // A failure code on a later page leaves the list as it is; only on page 1
                        // does it empty the list and show the disabled no-data panel with its text
                        // visible.
                        if (page == 1)
                        {
                            shenPiAdapter.clear();
                            models.clear();
                            rlQueShengYe.setEnabled(false);
                            tvZanwu.setVisibility(View.VISIBLE);
                            imgZanwu.setImageResource(R.drawable.ic_no_data);
                            rlQueShengYe.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.excute("https://appapi.example/v1/shenpilist?",map,"GET");
    }
}
