/*
 * Shows the details of one food record. initData reads the "foodrecord_id" intent extra and asks
 * the presenter for that record. fooddetialSuccess then copies the returned fields into the bound
 * text views. The presenter is created in initView and used in initData, so this relies on
 * initView running first.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.FooddetialModel;
import com.zalnonex.xxb.wxjy.contract.FoodUpInfoContract;
import com.zalnonex.xxb.wxjy.presenter.FoodUpInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

public class FoodUpInfoActivity extends BaseTitleActivity<FoodUpInfoContract.FoodUpInfoPresenter> implements FoodUpInfoContract.FoodUpInfoView<FoodUpInfoContract.FoodUpInfoPresenter> {
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_food_class)
    TextView tvFoodClass;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_number)
    TextView tvFoodNumber;
    @BindView(R.id.tv_food_shengchan_data)
    TextView tvFoodShengchanData;
    @BindView(R.id.tv_food_baozhiqi)
    TextView tvFoodBaozhiqi;
    @BindView(R.id.tv_food_caigouren)
    TextView tvFoodCaigouren;
    @BindView(R.id.tv_food_yanhuoren)
    TextView tvFoodYanhuoren;
    /**
     * Starts empty but is overwritten in initData with the intent extra. getStringExtra returns
     * null when the extra is missing, and that null is passed to the presenter.
     */
    private String foodrecord_id = "";

    @Override
    public int setContentView() {
        return R.layout.activity_food_up_info;
    }

    @Override
    public void initView() {
        setHeadTitle("查看详情");
        setLeft(true);
        presenter = new FoodUpInfoPresenter(this);
    }

    @Override
    public void initData() {
        foodrecord_id = getIntent().getStringExtra("foodrecord_id");
        presenter.fooddetial(foodrecord_id);
    }


    @Override
    public void fooddetialSuccess(FooddetialModel fooddetialModel) {
        // Each line reads the record through getData(), so the response is expected to carry a
        // data object.
        tvSchoolName.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getOrgan_name()));
        tvFoodClass.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getCate_name()));
        tvFoodName.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getFood_name()));
        tvFoodNumber.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getFood_num()));
        tvFoodBaozhiqi.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getFood_time()));
        // The production date is the only field not passed through checkStringBlank. Instead it
        // goes through StringUtil.getDateToString with the pattern yyyy-MM-dd.
        tvFoodShengchanData.setText(StringUtil.getDateToString(fooddetialModel.getData().getFood_create_time(), "yyyy-MM-dd"));
        tvFoodCaigouren.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getFood_buyer()));
        tvFoodYanhuoren.setText(StringUtil.checkStringBlank(fooddetialModel.getData().getFood_safer()));
    }
}
