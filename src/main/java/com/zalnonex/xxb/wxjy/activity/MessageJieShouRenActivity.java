/*
 * Shows the current user's custom groups as possible message recipients and returns the chosen
 * group and members to the caller. The caller passes in any earlier choice (group id, member ids,
 * count), and the adapter is filled with the groups once the presenter delivers them in
 * ZidingyizuSuccess. Tapping a group either opens the member screen directly or, if a different
 * group was already chosen, first asks for confirmation through HuanZuDialog. The member screen's
 * result (request and result code 9) is forwarded unchanged to the caller with result code 4, and
 * this screen then closes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.MesJieShouRenAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;
import com.zalnonex.xxb.wxjy.contract.MessageJieShouRenContract;
import com.zalnonex.xxb.wxjy.presenter.MessageJieShouRenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.HuanZuDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageJieShouRenActivity extends BaseTitleActivity<MessageJieShouRenContract.MessageJieShouRenPresenter> implements MessageJieShouRenContract.MessageJieShouRenView<MessageJieShouRenContract.MessageJieShouRenPresenter>, HuanZuDialog.OnSureListener {
    private MesJieShouRenAdapter mesJieShouRenAdapter;
    /**
     * Group chosen earlier; -1 means no group was chosen yet, which lets any group open directly.
     */
    private int id = -1;
    private int chooseNum = 0;
    private HuanZuDialog huanZuDialog;
    private String title = "";
    /**
     * Members chosen earlier. This is only sent on when the same group is reopened, so the member
     * screen can restore the selection.
     */
    private List<Integer> user_ids = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("接收人");
        setLeft(true);
        Intent intent = getIntent();
        // The caller's earlier selection replaces the defaults. A missing "user_ids" extra leaves
        // this list null.
        id = intent.getIntExtra("id", -1);
        user_ids = intent.getIntegerArrayListExtra("user_ids");
        chooseNum = intent.getIntExtra("chooseNum", 0);

        huanZuDialog = new HuanZuDialog(this);
        huanZuDialog.setOnSureListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mesJieShouRenAdapter = new MesJieShouRenAdapter(this, new MesJieShouRenAdapter.OnItemListener() {
            @Override
            public void onItemClick(int zuId, String zu_title) {
                title = zu_title;
                // Reopening the chosen group keeps the earlier members. With no earlier group, the
                // member screen starts empty. Any other group needs confirmation, because
                // switching drops the earlier selection.
                if (id == zuId) {
                    Intent intent = new Intent();
                    intent.putExtra("id", zuId);
                    intent.putExtra("title", title);
                    // The cast picks the Serializable overload of putExtra for the list.
                    intent.putExtra("user_ids", (Serializable) user_ids);
                    intent.setClass(getTargetActivity(), MesZuPersonActivity.class);
                    startActivityForResult(intent, 9);
                } else if (id == -1) {
                    Intent intent = new Intent();
                    intent.putExtra("id", zuId);
                    intent.putExtra("title", title);
                    intent.setClass(getTargetActivity(), MesZuPersonActivity.class);
                    startActivityForResult(intent, 9);
                } else {
                    huanZuDialog.setId(zuId);
                    if (huanZuDialog != null && !huanZuDialog.isShowing()) {
                        huanZuDialog.show();
                    }
                }
            }
        });
        rvList.setAdapter(mesJieShouRenAdapter);
        presenter = new MessageJieShouRenPresenter(this);
    }

    @Override
    public void initData() {
        // The groups are loaded for the user id cached in preferences; the adapter stays empty
        // until the callback below arrives.
        presenter.getZidingyizu(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
    }

    @Override
    public void ZidingyizuSuccess(ZidingyizuModel zidingyizuModel) {
        // The adapter also gets the earlier group id and count, so it can mark that group.
        mesJieShouRenAdapter.newsItems(zidingyizuModel.getData(), id, chooseNum);
    }

    @Override
    public void onSure(int id) {
        this.id = id;
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.setClass(getTargetActivity(), MesZuPersonActivity.class);
        startActivityForResult(intent, 9);
        huanZuDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the member screen (code 9 both ways) is handled. Any other
        // result, such as a back press, keeps this screen open.
        if (requestCode == 9 && resultCode == 9) {
            int zu_id = data.getIntExtra("id", -1);
            int choose_num = data.getIntExtra("chooseNum", 0);
            List<Integer> user_ids = data.getIntegerArrayListExtra("user_ids");
            String jieshouren = data.getStringExtra("jieshouren");
            Intent intent = new Intent();
            intent.putExtra("id", zu_id);
            intent.putExtra("chooseNum", choose_num);
            intent.putExtra("jieshouren", jieshouren);
            intent.putExtra("user_ids", (Serializable) user_ids);
            setResult(4, intent);
            finish();
        }
    }

}
