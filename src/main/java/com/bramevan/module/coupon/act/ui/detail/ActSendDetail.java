/*
 * Shows one coupon send record as read-only text. start packs a SendRecord and a send/receive flag
 * into the intent, and configTitleBar picks the title from that flag. initViews binds the text
 * views, and initListeners reads the record back and writes formatted values into them. The record
 * travels only through the intent, so the screen keeps no other state and initData has nothing to
 * do.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.SendRecord;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;

/**
 * 说明:发送详情
 */

public class ActSendDetail extends AbstractActivity {
    private TextView sendTimeView;      //发送时间
    private TextView weChatNicknameView;        //微信昵称
    private TextView memberNameView;    //会员姓名
    private TextView phoneView;     //手机号码

    private TextView couponNameView;    //卡券名称
    private TextView couponValueView;   //卡券面值
    private TextView couponCodeView;    //卡券编码
    private TextView pastDueTimeView;   //到期时间

    private TextView useStateView;      //使用情况
    private TextView getStateView;      //领用情况
    private TextView sendEmployeeView;  //发送员工
    private TextView sendStyleView;     //发送方式
    private TextView sharePersonView;   //分享人

    /**
     * Both values go in as Serializable extras under "data" and "isSend", so SendRecord must be
     * Serializable. The boolean is boxed, and a Boolean stored this way is still read back by
     * getBooleanExtra in configTitleBar.
     */
    public static void start(Context context, SendRecord data, boolean isSend) {
        Intent intent = new Intent(context, ActSendDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("isSend", isSend);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        // A missing extra gives true, so the title falls back to 发送详情.
        boolean isSend = getIntent().getBooleanExtra("isSend", true);

        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle(isSend ? "发送详情" : "领取详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        sendTimeView = (TextView) findViewById(R.id.tvSendTime);
        weChatNicknameView = (TextView) findViewById(R.id.tvWeChatNickname);
        memberNameView = (TextView) findViewById(R.id.tvMemberName);
        phoneView = (TextView) findViewById(R.id.tvPhone);
        couponNameView = (TextView) findViewById(R.id.tvCouponName);
        couponValueView = (TextView) findViewById(R.id.tvCouponValue);
        couponCodeView = (TextView) findViewById(R.id.tvCouponCode);
        pastDueTimeView = (TextView) findViewById(R.id.tvPastDueTime);
        useStateView = (TextView) findViewById(R.id.tvUseState);

        getStateView = (TextView) findViewById(R.id.tvGetState);
        sendEmployeeView = (TextView) findViewById(R.id.tvSendEmployee);
        sendStyleView = (TextView) findViewById(R.id.tvSendStyle);
        sharePersonView = (TextView) findViewById(R.id.tvSharePerson);
    }

    @Override
    protected void initListeners() {
        // Needs the "data" extra written by start and the views bound in initViews. Without the
        // record, the next line throws because the record is null.
        SendRecord data = (SendRecord) getIntent().getSerializableExtra("data");
        // Shows only the first ten characters of the creation time. A value shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        sendTimeView.setText(data.mCreateDate.substring(0, 10));
        weChatNicknameView.setText(data.mCustomerNickName);
        memberNameView.setText(data.mCustomerName);
        phoneView.setText(data.mPhone);
        couponNameView.setText(data.mCouponName);
        // Converts the price with Double.valueOf, formats it with NumberUtils and appends 元. If
        // the field is text, non-numeric text throws NumberFormatException.
        couponValueView.setText(new StringBuilder(NumberUtils.formatDouble(Double.valueOf(data.mCouponPrice))).append("元").toString());
        couponCodeView.setText(data.mCouponNumber);
        pastDueTimeView.setText(data.mEndTime);
        useStateView.setText(data.mUseState);

        // Maps state "0" to 未领取, "1" to 已领取 and any other value to 未知. mState must not be null
        // because equals is called on it.
        getStateView.setText(data.mState.equals("0") ? "未领取" : data.mState.equals("1") ? "已领取" : "未知");
        // An empty or null sender name is shown as 系统.
        sendEmployeeView.setText(TextUtils.isEmpty(data.mSendEpName) ? "系统" : data.mSendEpName);
        // Send type codes "0", "1" and "2" map to 系统发送, 扫码发送 and 微信分享, and other codes show 未知.
        // mSendType must not be null.
        sendStyleView.setText(data.mSendType.equals("0") ? "系统发送" : data.mSendType.equals("1") ? "扫码发送" : data.mSendType.equals("2") ? "微信分享" : "未知");
        // Joins nickname and real name. With nickname "A" and name "B" the text is "A（B）", with
        // only a name it is "（B）", and with neither it is empty.
        String sharePerson = (TextUtils.isEmpty(data.mShareCustomerNickName) ? "" : data.mShareCustomerNickName) +
                (TextUtils.isEmpty(data.mShareCustomerName) ? "" : "（" + data.mShareCustomerName + "）");
        sharePersonView.setText(sharePerson);
    }

    @Override
    protected void initData() {

    }
}
