/*
 * Hosts three list fragments in a swipeable pager, with three tappable text tabs above it. Tapping
 * a tab moves the pager to that tab's page, and the pager's page-change callback recolors the
 * tabs. Swiping and tapping therefore both go through the same coloring path.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListFragment;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

public class ActNewCustomerChart extends AbstractActivity {

    private ViewPager viewPager;
    private TextView newAddTab;
    private TextView accumulativeTab;
    private TextView customerSourceTab;
    /**
     * Built once in initListeners and returned as-is by the pager adapter. The order here fixes
     * the page index, 0 to 2, that each tab selects.
     */
    private BaseListFragment[] fragments;

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("新客户图表");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_customer_chart;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec); //顶部状态栏颜色
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        newAddTab = (TextView) findViewById(R.id.tvNewAddAttention);
        accumulativeTab = (TextView) findViewById(R.id.tvAccumulativeAttention);
        customerSourceTab = (TextView) findViewById(R.id.tvCustomerSource);
    }

    @Override
    protected void initListeners() {
        fragments = new BaseListFragment[]{
                FragNewAddAttention.newInstance(),
                FragAccumulativeAttention.newInstance(),
                FragCustomerSource.newInstance()
        };
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay alive once created instead of being torn down on swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        clicks(newAddTab)
                .subscribe(o -> viewPager.setCurrentItem(0));
        clicks(accumulativeTab)
                .subscribe(o -> viewPager.setCurrentItem(1));
        clicks(customerSourceTab)
                .subscribe(o -> viewPager.setCurrentItem(2));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps pages 0 and 1 to their tabs; every other position falls to the
                // customer-source tab.
                updateTabColor(position == 0 ? newAddTab : position == 1 ? accumulativeTab : customerSourceTab);
            }
        });
    }
    /**
     * Picks the tab by its displayed text rather than by which view was passed, so the tab texts
     * must equal the three literals here. A tab with any other text changes no colors. The chosen
     * tab turns blue and the other two turn gray.
     */
    private void updateTabColor(TextView tabName) { //改变tab单选样式
        if (tabName.getText().toString().equals("新增关注")) {
            newAddTab.setTextColor(Color.parseColor("#2d77ec"));
            accumulativeTab.setTextColor(Color.parseColor("#9a9a9a"));
            customerSourceTab.setTextColor(Color.parseColor("#9a9a9a"));

        } else if (tabName.getText().toString().equals("累计关注")) {
            newAddTab.setTextColor(Color.parseColor("#9a9a9a"));
            accumulativeTab.setTextColor(Color.parseColor("#2d77ec"));
            customerSourceTab.setTextColor(Color.parseColor("#9a9a9a"));

        } else if (tabName.getText().toString().equals("客户来源")) {
            newAddTab.setTextColor(Color.parseColor("#9a9a9a"));
            accumulativeTab.setTextColor(Color.parseColor("#9a9a9a"));
            customerSourceTab.setTextColor(Color.parseColor("#2d77ec"));
        }
    }
}
