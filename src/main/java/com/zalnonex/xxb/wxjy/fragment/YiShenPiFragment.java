/*
 * Shows a paged, searchable list of ShenPiModel records with the logged-in user as shenpirenid,
 * fetched by GET into a ShenPiAdapter inside a SpringView. onResume, pull-to-refresh, load-more,
 * each edit of shenpiSearch and the no-network retry all end in GetShenPiLieBiao, which receives
 * the current search text as a name filter. Each request captures the shared page counter; its
 * response clears the list for page 1 and then appends, keeping models in step with the adapter so
 * a tapped position maps to its record. Tapping a row opens LeaveRecordDetailsActivity with that
 * record's qingjiaid.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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

public class YiShenPiFragment extends Fragment {
    @BindView(R.id.shenpi_search)
    EditText shenpiSearch;
    @BindView(R.id.lv_base)
    ListView lvBase;
    @BindView(R.id.sv_base)
    SpringView svBase;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.ivDeleteText)
    ImageView ivDeleteText;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    @BindView(R.id.img_zanwu)
    ImageView imgZanwu;
    Unbinder unbinder;

    private ShenPiAdapter shenPiAdapter;

    int pagesize=10;
    int page=1;
    /**
     * pageList is the last page received and drives load-more; models accumulates all shown rows
     * in the adapter's order.
     */
    private List<ShenPiModel>pageList=new ArrayList<>();
    private List<ShenPiModel>models=new ArrayList<>();
    private CustomProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_shenpi_child,container,false);
        unbinder = ButterKnife.bind(this, v);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog = new CustomProgressDialog(getActivity());
        initView();
        initData();



        return v;
    }

    private void initView() {
        set_eSearch_TextChanged();
        set_ivDeleteText_OnClick();
        shenPiAdapter=new ShenPiAdapter(getActivity());
        setRef();
        setLvClick();
    }

    private void setLvClick() {
        lvBase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent();
                // Position i indexes models, which is valid only because models and the adapter
                // are cleared and filled together.
                intent.putExtra("qingJiaId",""+models.get(i).getQingjiaid());
                intent.putExtra("typed","yishenpi");
                intent.setClass(getActivity(),LeaveRecordDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        lvBase.setAdapter(shenPiAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isNetworkAvalible(getActivity())) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            // Resume reloads page 1 filtered by whatever the search box holds.
            models.clear();
            shenPiAdapter.clear();
            page=1;
            dialog.show();
            GetShenPiLieBiao(shenpiSearch.getText().toString());
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Re-enabled because a failed first page disables the panel, and a disabled view would
            // not deliver the retry click.
            rlQueShengYe.setEnabled(true);
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(getActivity())) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        models.clear();
                        shenPiAdapter.clear();
                        page=1;
                        dialog.show();
                        GetShenPiLieBiao(shenpiSearch.getText().toString());
                    } else {
                        ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
                    }
                }
            });
        }
    }

    private void set_eSearch_TextChanged() {
        shenpiSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clear done by ivDeleteText, so each keystroke
                // starts its own page-1 request.
                if (Utils.isNetworkAvalible(getActivity())) {
                    svBase.setVisibility(View.VISIBLE);
                    rlQueShengYe.setVisibility(View.GONE);
                    isShenSearch(s);
                } else {
                    svBase.setVisibility(View.GONE);
                    rlQueShengYe.setVisibility(View.VISIBLE);
                    tvZanwu.setVisibility(View.INVISIBLE);
                    imgZanwu.setImageResource(R.mipmap.ic_no_net);
                    rlQueShengYe.setEnabled(true);
                    rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isNetworkAvalible(getActivity())) {
                                svBase.setVisibility(View.VISIBLE);
                                rlQueShengYe.setVisibility(View.GONE);
                               // The retry reuses the Editable captured when the text changed.
                               isShenSearch(s);
                            } else {
                                ToastUtil.showShort(getActivity(), "网络链接失败，请检查网络!");
                            }
                        }
                    });
                }


            }
        });
    }

    /**
     * Resets page to 1 and sets the clear icon's visibility from whether the box is empty. An
     * empty box sends "" so no name field is added. Models and the adapter are not cleared here;
     * the page-1 response does that.
     */
    private void isShenSearch(Editable s) {
        page=1;
        dialog.show();
        if (s.length() == 0) {
            ivDeleteText.setVisibility(View.GONE);
            GetShenPiLieBiao("");
        } else {
            ivDeleteText.setVisibility(View.VISIBLE);
            GetShenPiLieBiao(shenpiSearch.getText().toString());
        }
    }

    /**
     * 清除文本框数据
     */
    private void set_ivDeleteText_OnClick() {

        ivDeleteText.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and reloads the
                // unfiltered list.
                shenpiSearch.setText("");

            }

        });

    }
    private void setRef() {
        new RefHelp(getActivity(),svBase){

            @Override
            public void onRef() {
                // Refresh restarts at page 1 with the current search text.
                page=1;
                if (shenpiSearch.getText().equals("")) {
                    GetShenPiLieBiao("");
                } else {
                    GetShenPiLieBiao(shenpiSearch.getText().toString());
                }

            }

            @Override
            public void onLodmore() {
                // Load-more fetches only when the last page was full, matching pagesize; otherwise
                // it shows a toast. Example: pages of 10 then 4 rows; after the 4-row page the
                // next load-more only shows the toast.
                if(pageList.size()==10){
                    if (shenpiSearch.getText().equals("")) {
                        GetShenPiLieBiao("");
                    } else {
                        GetShenPiLieBiao(shenpiSearch.getText().toString());
                    }
                }else {
                    ToastUtil.showShort(getContext(),"暂无更多");
                }
            }
        };

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sends type, limit, page and the stored user_id as shenpirenid, and adds name only when it is
     * non-empty.
     */
    public void GetShenPiLieBiao(String name) {
        Map<String,String> map = new HashMap<>();
        map.put("type","2");
        map.put("limit",""+pagesize);
        map.put("page",""+page);
        // Captured so the response acts on the page this request asked for, even if a refresh or
        // edit resets page before it returns.
        final int requestPage=page;
        map.put("shenpirenid", SharePreferencesUtil.getString(getActivity(), "user_id"));
        if(name.length()>0){
            map.put("name",name);
        }
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }
            @Override
            public void onFinish(String taskId, String result) {
                dialog.dismiss();
                // getView() is null once the view is destroyed, and the bound fields are null
                // after unbind, so the handler stops.
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject ob = new JSONObject(result);
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // A page-1 response replaces the list.
                        if(requestPage==1){
                            shenPiAdapter.clear();
                            models.clear();
                        }
                        pageList = gson.fromJson(ob.getString("data"), new TypeToken<List<ShenPiModel>>() {}.getType());
                        // An empty data array adds nothing but still advances page and hides the
                        // panel, so a successful empty result does not show the no-data panel.
                        models.addAll(pageList);
                        shenPiAdapter.addItems(pageList);
                        // Example: a response for requestPage 2 sets page to 3, whatever page held
                        // meanwhile.
                        page=requestPage+1;
                        rlQueShengYe.setVisibility(View.GONE);
                    } else {
                        // For any code other than "1", page 1 clears the list and shows the
                        // disabled no-data panel; on every page the server's msg is shown as a
                        // toast.
                        if(requestPage==1){
                            shenPiAdapter.clear();
                            models.clear();
                            rlQueShengYe.setEnabled(false);
                            tvZanwu.setVisibility(View.VISIBLE);
                            imgZanwu.setImageResource(R.drawable.ic_no_data);
                            rlQueShengYe.setVisibility(View.VISIBLE);

                        }
                        ToastUtil.showShort(getActivity(), ob.getString("msg"));
                    }
                } catch (JSONException e) {
                    // With malformed JSON the list and page stay unchanged.
                    e.printStackTrace();

                }

            }
        }.excute("https://appapi.schoolapp.example/v1/shenpilist?", map,"GET");

    }

}
