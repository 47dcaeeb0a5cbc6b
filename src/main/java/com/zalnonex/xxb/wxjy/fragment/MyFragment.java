/*
 * Shows the signed-in user's profile card, loaded by MyPresenter for the user id kept in
 * SharePreferencesUtil: publish, follow, fan and favourite counts, plus name, organisation,
 * position and avatar. The first load happens in initData. After an EventBus string
 * "JUMP_MY_REFRESH" arrives, the re flag makes every later onResume reload the card as well. The
 * presenter reports back through MySuccess, and the click handlers open related screens, passing
 * the same user id where the target needs one.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.FansActivity;
import com.zalnonex.xxb.wxjy.activity.MyDataActivity;
import com.zalnonex.xxb.wxjy.activity.MyQianZiActivity;
import com.zalnonex.xxb.wxjy.activity.MyRiZiActivity;
import com.zalnonex.xxb.wxjy.activity.MyShouCangActivity;
import com.zalnonex.xxb.wxjy.activity.SetUpActivity;
import com.zalnonex.xxb.wxjy.activity.ZhuYeActivity;
import com.zalnonex.xxb.wxjy.activity.ZuZhiJiaGouActivity;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.MyModel;
import com.zalnonex.xxb.wxjy.contract.MyContract;
import com.zalnonex.xxb.wxjy.presenter.MyPresenter;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment<MyContract.MyPresenter> implements MyContract.MyView<MyContract.MyPresenter> {

    Unbinder unbinder;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.t_name)
    TextView tName;
    @BindView(R.id.my_schoolname)
    TextView mySchoolname;
    @BindView(R.id.tv_fabu_num)
    TextView tvFabuNum;
    @BindView(R.id.tv_guanzhu_num)
    TextView tvGuanzhuNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_shoucang_num)
    TextView tvShoucangNum;
    /**
     * Set by onEvent and never cleared here, so once a refresh event arrives, each following
     * resume repeats the request.
     */
    private boolean re=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        prsenter = new MyPresenter(this);
    }

    @Override
    public void initData() {
        prsenter.PostMy(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the flag, resume does nothing, because initData already made the first load.
        if (re) {
            prsenter.PostMy(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        }
    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }

    @Subscribe
    public void onEvent(String msg) {
        // Only this exact string sets the flag, and any other String posted on the bus is ignored.
        // The reload itself waits for the next onResume.
        if ("JUMP_MY_REFRESH".equals(msg)) {
            re = true;
        }
    }

    @Override
    public void MySuccess(MyModel myModel) {
        // Appending "" turns each count into a String, so setText shows it as text instead of
        // treating a number as a resource id.
        tvFabuNum.setText(myModel.getData().getFabuCount() + "");
        tvGuanzhuNum.setText(myModel.getData().getGuanzhuCount() + "");
        tvFansNum.setText(myModel.getData().getFansCount() + "");
        tvShoucangNum.setText(myModel.getData().getShoucangCount() + "");
        // When baseData is null, only the four counts update. The name, the organisation line and
        // the avatar keep whatever they showed before.
        if (myModel.getData().getBaseData()!=null){
            tName.setText(StringUtil.checkStringBlank(myModel.getData().getBaseData().getUser_truename()));
            // Organisation and position are joined on one line, separated by two spaces.
            mySchoolname.setText(StringUtil.checkStringBlank(myModel.getData().getBaseData().getOrgan_name()) + "  " + StringUtil.checkStringBlank(myModel.getData().getBaseData().getPosition_name()));
            GlideUtils.loadImageViewYuan(getContext(), StringUtil.checkStringBlank(myModel.getData().getBaseData().getHeadimg()), headImg, R.mipmap.ic_my_title_touxiang);

        }
    }


    @OnClick({R.id.ll_fabu, R.id.ll_fans, R.id.ll_guanzhu, R.id.ll_shoucang, R.id.rl_data, R.id.rl_my_qianzi, R.id.rl_my_rizi, R.id.rl_she_zhi,R.id.rl_zu_zhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
          /*发布点击*/
            case R.id.ll_fabu:
                Intent intent = new Intent();
                // The publish entry opens the current user's own home page, passing their own id
                // as toUser_id.
                intent.putExtra("toUser_id", SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                intent.setClass(getActivity(), ZhuYeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fans:
                // The fans and follow entries open the same FansActivity with the same id. Only
                // the "type" extra, "fans" or "guanzhu", tells the two apart.
                Bundle fansBundle = new Bundle();
                fansBundle.putString("toUser_id",SharePreferencesUtil.getString(getTargetActivity(),"user_id"));
                fansBundle.putString("type","fans");
                startActivity(FansActivity.class,fansBundle);
                break;
            case R.id.ll_guanzhu:
                Bundle bundle = new Bundle();
                bundle.putString("toUser_id",SharePreferencesUtil.getString(getTargetActivity(),"user_id"));
                bundle.putString("type","guanzhu");
                startActivity(FansActivity.class,bundle);
                break;
            case R.id.ll_shoucang:
                startActivity(MyShouCangActivity.class);
                break;
            case R.id.rl_data:
                startActivity(MyDataActivity.class);
                break;
            case R.id.rl_my_qianzi:
                startActivity(MyQianZiActivity.class);
                break;
            case R.id.rl_my_rizi:
                startActivity(MyRiZiActivity.class);
                break;
            case R.id.rl_zu_zhi:
                Intent intent_zz = new Intent();
                // The "biaoshi" extra marks this launch with the value "zuzibiaoshi" for
                // ZuZhiJiaGouActivity.
                intent_zz.putExtra("biaoshi","zuzibiaoshi");
                intent_zz.setClass(getActivity(), ZuZhiJiaGouActivity.class);
                startActivity(intent_zz);
                break;
            /*设置点击*/
            case R.id.rl_she_zhi:
                startActivity(SetUpActivity.class);
                break;
        }
    }
}
