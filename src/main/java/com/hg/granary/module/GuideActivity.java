/*
 * Shows a three-page swipeable guide with a dot indicator that follows the current page.
 * initListeners records the guide flag, builds the pages, wires them into a pager adapter and
 * syncs the indicator. Only the last page shows the enter button, which leaves the guide.
 */
package com.hg.granary.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.hg.granary.R;
import com.hg.granary.widge.IndicatorView;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.utils.SPHelp;

public class GuideActivity extends AbstractActivity {

    private ViewPager viewPager;
    private IndicatorView indicator;
    private Fragment[] fragments;

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.vp);
        indicator = findViewById(R.id.indicator);
    }

    @Override
    protected void initListeners() {
        // Writes false under SP_GUIDE each time this screen sets up.
        SPHelp.putApp("SP_GUIDE", false);
        fragments = new Fragment[]{GuideFragment.newInstance(R.drawable.ic_splash_launcher, false),
                GuideFragment.newInstance(R.drawable.ic_splash_launcher, false),
                GuideFragment.newInstance(R.drawable.ic_splash_launcher, true)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same prebuilt instance for each position, so positions 0 to 2 map
                // directly onto the array.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.setCurrentItem(0);
        // A limit of 3 exceeds the two other pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set by hand because setCurrentItem(0) ran before the page listener was added and
        // reported nothing to the indicator.
        indicator.setCount(fragments.length);
        indicator.setCurrentPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }
}
