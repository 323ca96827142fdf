/*
 * A menu screen with three rows, each of which opens another report screen: a new-customer chart,
 * a WeChat list and coupon effect analysis. It keeps no state, and all of its work is wiring click
 * streams in initData.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;

/**
 * 精准营销
 */
public class ActAccurateMarketing extends AbstractActivity {


    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("精准营销");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_accurate_marketing;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Each subscription launches its screen on every click of the matching row, so these ids
        // must exist in the layout returned by getLayoutId.
        clicksById(R.id.rlNewCustomerChart).subscribe(o -> LaunchUtil.launch(this, ActNewCustomerChart.class));
        clicksById(R.id.rlWeChatList).subscribe(o -> LaunchUtil.launch(this, ActWeChatList.class));
        clicksById(R.id.rlEffectAnalyze).subscribe(o -> LaunchUtil.launch(this, ActCouponEffect.class));
    }
}
