/*
 * Shows one coupon use record built from fourteen strings passed through the intent. start writes
 * each argument under its own key, and initViews binds one TextView per field. initListeners reads
 * the keys back and sets the text, replacing an empty sender with 系统. The screen keeps no model
 * object, so every other value is shown exactly as the caller passed it.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

/**
 * 功能：使用详情
 */

public class ActUseDetail extends AbstractActivity {
    private TextView useTimeView;           //使用时间
    private TextView orderNumberView;       //订单号
    private TextView useWeChatView;         //使用微信
    private TextView memberNameView;        //会员名
    private TextView phoneView;             //手机号

    private TextView couponNumberView;      //卡券编号
    private TextView useNumberView;         //卡券使用次数
    private TextView deductionMoneyView;    //抵扣钱数
    private TextView moneyView;             //消费金额

    private TextView sendPersonView;        //发送人
    private TextView sendStyleView;         //发送方式
    private TextView sharePersonView;       //分享人
    private TextView sendStoreView;         //发送门店
    private TextView consumeStoreView;      //消费门店

    /**
     * All arguments are positional strings, so swapping two at a call site still compiles but puts
     * values in the wrong rows.
     */
    public static void start(Context context, String useTime, String orderNumber, String useWeChat, String memberName, String phone,
                             String couponNumber, String useNumber, String deductionMoney, String money, String sendPerson, String sendStyle,
                             String sharePerson, String sendStore, String consumeStore) {
        Intent intent = new Intent(context, ActUseDetail.class);
        intent.putExtra("useTime", useTime);
        // Some keys differ from the parameter names: orderNumber is stored as "orderCode" and
        // phone as "phoneNumber". initListeners must read these exact keys.
        intent.putExtra("orderCode", orderNumber);
        intent.putExtra("useWeChat", useWeChat);
        intent.putExtra("memberName", memberName);
        intent.putExtra("phoneNumber", phone);
        intent.putExtra("couponNumber", couponNumber);
        intent.putExtra("useNumber", useNumber);
        intent.putExtra("deductionMoney", deductionMoney);
        intent.putExtra("money", money);
        intent.putExtra("sendPerson", sendPerson);
        intent.putExtra("sendStyle", sendStyle);
        intent.putExtra("sharePerson", sharePerson);
        intent.putExtra("sendStore", sendStore);
        intent.putExtra("consumeStore", consumeStore);
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("使用详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_use_detail;
    }

    @Override
    protected void initViews() {
        // initListeners writes to these fields, so it depends on this binding having happened
        // first.
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        useTimeView = (TextView) findViewById(R.id.tvUseTime);
        orderNumberView = (TextView) findViewById(R.id.tvOrderNumber);
        useWeChatView = (TextView) findViewById(R.id.tvUseWeChat);
        memberNameView = (TextView) findViewById(R.id.tvMemberName);
        phoneView = (TextView) findViewById(R.id.tvPhone);
        couponNumberView = (TextView) findViewById(R.id.tvCouponNumber);
        useNumberView = (TextView) findViewById(R.id.tvUseNumber);
        deductionMoneyView = (TextView) findViewById(R.id.tvDeductionMoney);
        moneyView = (TextView) findViewById(R.id.tvMoney);
        sendPersonView = (TextView) findViewById(R.id.tvSendPerson);
        sendStyleView = (TextView) findViewById(R.id.tvSendStyle);
        sharePersonView = (TextView) findViewById(R.id.tvSharePerson);
        sendStoreView = (TextView) findViewById(R.id.tvSendStore);
        consumeStoreView = (TextView) findViewById(R.id.tvConsumeStore);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Each value comes from the extras written by start, and a missing key yields null from
        // getStringExtra.
        Intent intent = getIntent();
        useTimeView.setText(intent.getStringExtra("useTime"));
        orderNumberView.setText(intent.getStringExtra("orderCode"));
        useWeChatView.setText(intent.getStringExtra("useWeChat"));
        memberNameView.setText(intent.getStringExtra("memberName"));
        phoneView.setText(intent.getStringExtra("phoneNumber"));
        couponNumberView.setText(intent.getStringExtra("couponNumber"));
        useNumberView.setText(intent.getStringExtra("useNumber"));
        deductionMoneyView.setText(intent.getStringExtra("deductionMoney"));
        moneyView.setText(intent.getStringExtra("money"));
        String sendPerson = intent.getStringExtra("sendPerson");
        // Only the sender gets a fallback: an empty or missing name shows 系统, as on the send
        // detail screen.
        sendPersonView.setText(TextUtils.isEmpty(sendPerson) ? "系统" : sendPerson);
        // The send style is shown as passed, without the code-to-label mapping that ActSendDetail
        // applies.
        sendStyleView.setText(intent.getStringExtra("sendStyle"));
        sharePersonView.setText(intent.getStringExtra("sharePerson"));
        sendStoreView.setText(intent.getStringExtra("sendStore"));
        consumeStoreView.setText(intent.getStringExtra("consumeStore"));
    }
}
