/*
 * Pages through a list of image sources received from the intent, one ImageDetailFragment per
 * page. It shows a position counter that is updated on every page change and once for the starting
 * page. The urls field is shared by the pager adapter and the counter, and must be read from the
 * intent before the adapter is set.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.fragment.ImageDetailFragment;

import java.util.List;

/**
 * Full-screen image viewer. The "url" extra is the list of image urls or local paths, "pos" the
 * one shown first; pages swipe through ImageDetailFragment, with "n/total" below.
 */
public class PhotoLook extends BaseActivity {
    private ViewPager vpPhoto;
    private TextView tvIndicator;
    private List<String> urls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_look;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        vpPhoto = (ViewPager) findViewById(R.id.vp_photo);
        tvIndicator = (TextView) findViewById(R.id.tv_indicator);
        // The extra must be a Serializable list such as an ArrayList; the adapter and counter both
        // call size() on it.
        urls = (List<String>) getIntent().getSerializableExtra("url");
        // A state pager adapter keeps only nearby pages' fragments, so memory stays bounded for a
        // long list of images.
        vpPhoto.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Defaults to the first image when no "pos" extra is given.
        int pos = getIntent().getIntExtra("pos", 0);
        vpPhoto.setCurrentItem(pos);
        // Called directly because a page-change callback is not guaranteed for the starting page,
        // for example when pos is already 0.
        showIndicator(pos);
    }

    @Override
    public void initData() {
    }

    private void showIndicator(int position) {
        // Shown one-based: position 0 of 3 images reads "1/3".
        tvIndicator.setText((position + 1) + "/" + urls.size());
    }
}
