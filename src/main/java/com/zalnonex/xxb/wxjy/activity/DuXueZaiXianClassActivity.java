/*
 * Builds six tiles from two parallel arrays into a four-column grid, and routes each tile tap by
 * its position. Positions 0 to 3 open one shared list screen with a category number in the
 * "dudaofenlei" extra; positions 4 and 5 each open a screen of their own. There is no state beyond
 * the arrays, and initData has no work to do.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.DuXueZaiXianClassModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 督学在线 (tile "dxzx"): a grid of the supervision sections, each opening its screen. The labels
 * are the titles those screens give themselves: the four article categories of
 * ZhengCeFaGuiActivity ("dudaofenlei" "1" to "4"), 责任督学 and 问题整改.
 */
public class DuXueZaiXianClassActivity extends BaseTitleActivity {
    /**
     * Index i of TITLES pairs with index i of IMGS, and the click handler relies on this order:
     * positions 0 to 3 become categories "1" to "4", 4 opens ZeRenDuXueActivity and 5 opens
     * WenTiZhengGaiActivity.
     */
    private static final String[] TITLES = {"亮点推荐", "督导交流", "政策法规", "通知公告", "责任督学", "问题整改"};
    /**
     * Must be at least as long as TITLES, because the loop reads IMGS[i] for every title index.
     */
    private static final int[] IMGS = {R.mipmap.ic_dudao, R.mipmap.ic_xiaoxi_logo, R.mipmap.ic_word, R.mipmap.ic_gz_logo, R.mipmap.ic_school_logo, R.mipmap.ic_taizhang};

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("督学在线");
        setLeft(true);
        List<DuXueZaiXianClassModel> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            DuXueZaiXianClassModel model = new DuXueZaiXianClassModel();
            model.setGrid_item_imgs(IMGS[i]);
            model.setGrid_item_txts(TITLES[i]);
            list.add(model);
        }
        BaseQuickAdapter<DuXueZaiXianClassModel, BaseViewHolder> adapter = new BaseQuickAdapter<DuXueZaiXianClassModel, BaseViewHolder>(R.layout.work_grid_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, DuXueZaiXianClassModel item) {
                // The listener is attached to the child view work_item, so taps reach
                // setOnItemChildClickListener and not an item-click listener.
                helper.setText(R.id.work_item_txt, item.getGrid_item_txts()).addOnClickListener(R.id.work_item);
                ((ImageView) helper.getView(R.id.work_item_img)).setImageResource(item.getGrid_item_imgs());
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Example: tapping 政策法规 at position 2 sends "dudaofenlei" = "3" to
                // ZhengCeFaGuiActivity.
                if (position < 4) {
                    intent.putExtra("dudaofenlei", "" + (position + 1));
                    intent.setClass(getTargetActivity(), ZhengCeFaGuiActivity.class);
                } else {
                    // Only positions 4 and 5 reach this branch, so any position other than 4 opens
                    // WenTiZhengGaiActivity.
                    intent.setClass(getTargetActivity(), position == 4 ? ZeRenDuXueActivity.class : WenTiZhengGaiActivity.class);
                }
                startActivity(intent);
            }
        });
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        // Four columns place the six tiles in two rows, of four and then two.
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }
}
