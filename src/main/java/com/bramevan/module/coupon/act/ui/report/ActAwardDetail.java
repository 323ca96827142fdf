/*
 * A read-only detail page for one reward record. Callers go through start, which packs thirteen
 * strings that are already formatted for display into the intent. initViews binds the thirteen
 * text views, and initListeners copies each extra into its view. Nothing is formatted here, so any
 * placeholders and currency signs must already be in the strings the caller passes.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

/**
 * 奖励详情
 */
public class ActAwardDetail extends AbstractActivity {

    /**
     * These views are filled by initListeners after initViews has found them, and every one of
     * them is null until initViews runs.
     */
    private TextView rebateTimeView;
    private TextView awardWeChatView;
    private TextView memberNameView;
    private TextView phoneView;
    private TextView rebateView;
    private TextView rebateGroupNameView;
    private TextView customerWeChatView;
    private TextView customerMemberNameView;
    private TextView customerPhoneView;
    private TextView couponNameView;
    private TextView couponNumberView;
    private TextView moneyView;
    private TextView orderNumberView;

    /**
     * Builds the intent and starts this screen from the given context. Every argument becomes a
     * string extra, and initListeners reads each one back under the same key.
     */
    public static void start(Context context, String rebateTime, String awardWeChat, String memberName, String phone, String rebate
            , String rebateGroupName, String customerWeChat, String customerMemberName, String customerPhone, String couponName
            , String couponNumber, String money, String orderCode) {
        Intent intent = new Intent(context, ActAwardDetail.class);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("awardWeChat", awardWeChat);
        intent.putExtra("memberName", memberName);
        intent.putExtra("phone", phone);
        intent.putExtra("rebate", rebate);
        intent.putExtra("rebateGroupName", rebateGroupName);
        intent.putExtra("customerWeChat", customerWeChat);
        intent.putExtra("customerMemberName", customerMemberName);
        intent.putExtra("customerPhone", customerPhone);
        // The coupon name is stored under the key "coupon", not "couponName". initListeners reads
        // that same key, so both sides must change together.
        intent.putExtra("coupon", couponName);
        intent.putExtra("couponNumber", couponNumber);
        intent.putExtra("money", money);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("奖励详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_award_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.color_2d77ec);

        rebateTimeView = (TextView) findViewById(R.id.tvRebateTime);
        awardWeChatView = (TextView) findViewById(R.id.tvAwardWeChat);
        memberNameView = (TextView) findViewById(R.id.tvMemberName);
        phoneView = (TextView) findViewById(R.id.tvPhone);
        rebateView = (TextView) findViewById(R.id.tvRebate);
        rebateGroupNameView = (TextView) findViewById(R.id.tvRebateGroupName);
        customerWeChatView = (TextView) findViewById(R.id.tvCustomerWeChat);
        customerMemberNameView = (TextView) findViewById(R.id.tvCustomerMemberName);
        customerPhoneView = (TextView) findViewById(R.id.tvCustomerPhone);
        couponNameView = (TextView) findViewById(R.id.tvCouponName);
        couponNumberView = (TextView) findViewById(R.id.tvCouponNumber);
        moneyView = (TextView) findViewById(R.id.tvMoney);
        orderNumberView = (TextView) findViewById(R.id.tvOrderNumber);
    }

    @Override
    protected void initListeners() {
        // Filling the views here depends on initViews having already bound the fields. A key that
        // was never put makes getStringExtra return null, and TextView shows null as empty text.
        Intent intent = getIntent();
        rebateTimeView.setText(intent.getStringExtra("rebateTime"));
        awardWeChatView.setText(intent.getStringExtra("awardWeChat"));
        memberNameView.setText(intent.getStringExtra("memberName"));
        phoneView.setText(intent.getStringExtra("phone"));
        rebateView.setText(intent.getStringExtra("rebate"));
        rebateGroupNameView.setText(intent.getStringExtra("rebateGroupName"));
        customerWeChatView.setText(intent.getStringExtra("customerWeChat"));
        customerMemberNameView.setText(intent.getStringExtra("customerMemberName"));
        customerPhoneView.setText(intent.getStringExtra("customerPhone"));
        couponNameView.setText(intent.getStringExtra("coupon"));
        couponNumberView.setText(intent.getStringExtra("couponNumber"));
        moneyView.setText(intent.getStringExtra("money"));
        orderNumberView.setText(intent.getStringExtra("orderCode"));
    }

    @Override
    protected void initData() {

    }
}
