/*
 * Shows a paged list of type "2" records for the logged-in user, fetched by POST into a
 * DuXueAdapter inside a SpringView that supports pull-to-refresh and load-more. onResume resets to
 * page 1 and fetches, or shows a no-network panel whose click retries the same reset. The RefHelp
 * callbacks fetch through PanDuanWangluo, which checks the network first. Every fetch goes through
 * GetYRectification, which reads the shared page counter; its response handler clears the list
 * when page is 1 and advances page only when a non-empty page arrives. The search box does not
 * filter this list; it opens SearchDuXueActivity with the typed text.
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

public class YChildFragment extends Fragment {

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

    /**
     * Created in initView, which runs before initData attaches it to lvBase, so that call order
     * must stay.
     */
    private DuXueAdapter duXueAdapter;

    /**
     * pagesize is sent as limit, and onLodmore's literal 10 matches it; page is the 1-based number
     * of the next page to request, set back to 1 before every full reload.
     */
    int pagesize=10;
    int page=1;

    /**
     * pageList holds only the most recent page's rows and decides whether load-more fetches again;
     * models accumulates every row shown, in the adapter's order.
     */
    private List<DuDaoLieBiaoModel>pageList=new ArrayList<>();
    private List<DuDaoLieBiaoModel>models=new ArrayList<>();

    /**
     * Shown before full reloads and dismissed at the start of every response.
     */
    private CustomProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_child,container,false);
        // Binding must come before initView and initData, which touch the bound views; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        // Keeps the host window from resizing when the keyboard opens for the search box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog = new CustomProgressDialog(getActivity());

        initView();
        initData();

        return v;
    }

    private void initView() {
        duXueAdapter=new DuXueAdapter(getActivity());
        setRef();
    }

    /**
     * When offline this only shows a toast and leaves the list and page untouched.
     */
    private void PanDuanWangluo() {
        if(Utils.isNetworkAvalible(getActivity())){
            GetYRectification();
        }else
            ToastUtil.showShort(getActivity(),"网络链接失败，请检查网络!");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The online branch and the retry click below do the same reset: clear models and adapter,
        // set page to 1, show the dialog, fetch.
        if (Utils.isNetworkAvalible(getActivity())) {
            svBase.setVisibility(View.VISIBLE);
            rlQueShengYe.setVisibility(View.GONE);
            models.clear();
            duXueAdapter.clear();
            page=1;
            dialog.show();
            GetYRectification();
        } else {
            svBase.setVisibility(View.GONE);
            rlQueShengYe.setVisibility(View.VISIBLE);
            tvZanwu.setVisibility(View.INVISIBLE);
            imgZanwu.setImageResource(R.mipmap.ic_no_net);
            // Re-enabled because an empty first page disables the panel, and a disabled view would
            // not deliver the retry click.
            rlQueShengYe.setEnabled(true);
            // Each offline resume installs a new listener that replaces the previous one.
            rlQueShengYe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvalible(getActivity())) {
                        svBase.setVisibility(View.VISIBLE);
                        rlQueShengYe.setVisibility(View.GONE);
                        models.clear();
                        duXueAdapter.clear();
                        page=1;
                        dialog.show();
                        GetYRectification();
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
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                // IME_NULL covers the Enter key; the search screen opens only when a KeyEvent
                // accompanies the action, and returning false leaves the default handling in
                // place.
                if (arg1 == EditorInfo.IME_NULL ||arg1 == EditorInfo.IME_ACTION_SEARCH ) {
                    if (arg2 != null) {
                        Intent intent = new Intent(getActivity(), SearchDuXueActivity.class);
                        intent.putExtra("searchtext", steerManagerSearch.getText().toString());
                        // The type sent matches the "2" that GetYRectification requests.
                        intent.putExtra("type","2");
                        startActivity(intent);
                    }

                }
                return false;
            }
        });
    }

    private void setRef() {
        new RefHelp(getActivity(),svBase){

            @Override
            public void onRef() {
                // The old rows stay visible until the response arrives, because the handler clears
                // the list only then, when page is 1.
                page=1;
                PanDuanWangluo();
            }

            @Override
            public void onLodmore() {
                // Fetches again only when the last page came back full. Example: 23 rows arrive as
                // 10, 10 and 3; after the third, pageList has 3 rows and load-more does nothing.
                if(pageList.size()==10){
                    PanDuanWangluo();
                }
            }
        };

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so a response that arrives later sees rlQueShengYe as null and
        // stops.
        unbinder.unbind();
    }

    /**
     * Posts type, limit, page and the stored user_id; the handler reads page again when the
     * response arrives rather than using the value sent here.
     */
    private void GetYRectification() {
        Map<String,String> map = new HashMap<>();
        map.put("type","2");
        map.put("limit",""+pagesize);
        map.put("page",""+page);
        map.put("userId", SharePreferencesUtil.getString(getActivity(), "user_id"));
        new HttpAsyncTask() {
            @Override
            public void onStart(String taskId) {

            }
            @Override
            public void onFinish(String taskId, String result) {
                // Dismissed before the view check so the dialog closes even when the view is gone.
                dialog.dismiss();
                if (rlQueShengYe == null) {
                    return;
                }
                try {
                    JSONObject ob = new JSONObject(result);
                    // Any code other than "1" leaves the list as it was and shows no message.
                    if (ob.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        // A first page replaces the list instead of appending. Example: a refresh
                        // sets page to 1, and the response clears the old rows, adds 10 and sets
                        // page to 2.
                        if(page==1){
                            duXueAdapter.clear();
                            models.clear();
                        }
                        pageList = gson.fromJson(ob.getString("data"), new TypeToken<List<DuDaoLieBiaoModel>>() {}.getType());

                        if (pageList.size()>0) {
                            models.addAll(pageList);
                            duXueAdapter.addItems(pageList,"2");
                            // Advances only on a non-empty page, so after an empty later page the
                            // next load-more requests the same page number.
                            page++;
                            rlQueShengYe.setVisibility(View.GONE);
                        }else {
                            // An empty first page shows the no-data panel, disabled so taps do
                            // nothing; an empty later page changes nothing on screen.
                            if(page==1){

                                rlQueShengYe.setEnabled(false);
                                tvZanwu.setVisibility(View.VISIBLE);
                                imgZanwu.setImageResource(R.drawable.ic_no_data);


                                rlQueShengYe.setVisibility(View.VISIBLE);

                            }
                        }

                    }
                } catch (JSONException e) {
                    // With malformed JSON the list stays unchanged.
                    e.printStackTrace();

                }

            }
        }.excute("https://appapi.schoolapp.example/v1/getList?", map,"POST");

    }
}
