/*
 * Collects a coupon and two counts, then sends that coupon to the customers whose openids arrive
 * in the launching intent. The openid string goes to the presenter before layout. Tapping the
 * coupon name opens ActSelectCoupon; its result stores the coupon id in the presenter and fills in
 * the name and both counts. The send button checks the inputs, copies the counts into the
 * presenter and starts its request 1, whose outcome comes back through onSendResult. On success
 * the screen returns RESULT_OK to its caller and closes.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.ui.scan.ActSelectCoupon;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 发送活动设置
 */
@RequiresPresenter(PresenterSendCoupon.class)
public class ActSendCoupon extends BaseActivity<PresenterSendCoupon> {
    private final int requestCode = 1000;

    /**
     * Intent extra key shared by start, which writes it, and initBeforeLayout, which reads it.
     */
    private static String openIdExtraKey = "openid";

    private TextView couponNameView;
    private EditText useCountInput, shareCountInput;

    /**
     * The context must be an AbstractActivity, because the launch is made for a result on it. The
     * caller gets the outcome in its own onActivityResult under the given request code.
     */
    public static void start(Context context, int requestCode, String openIds){
        Intent intent = new Intent(context, ActSendCoupon.class);
        intent.putExtra(openIdExtraKey, openIds);
        ((AbstractActivity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout() {
        // Runs before layout, so the presenter already holds the openids before any send can
        // start.
        String openIds = getIntent().getStringExtra(openIdExtraKey);
        getPresenter().setOpenId(openIds);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("发送活动");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_coupon;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        couponNameView = findViewById(R.id.tvCouponName);
        useCountInput = findViewById(R.id.etMayUseNumber);
        shareCountInput = findViewById(R.id.etShareNumber);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        clicks(couponNameView)
                .subscribe(unit -> LaunchUtil.launchForResult(this, ActSelectCoupon.class, null, requestCode));

        clicksById(R.id.btnSend)
                .subscribe(unit -> {
                    final String couponName = couponNameView.getText().toString(),
                            useNum = useCountInput.getText().toString(),
                            shareNum = shareCountInput.getText().toString();
                    // The name view still showing its placeholder text, or a coupon id below 1,
                    // means no coupon was picked.
                    if (couponName.equals("请选择")||getPresenter().getCouponId()<1){
                        ToastUtil.showShort("请选择活动");
                    }else if (TextUtils.isEmpty(useNum)){
                        ToastUtil.showShort("请输入自己可使用数量");
                    }else if (TextUtils.isEmpty(shareNum)){
                        ToastUtil.showShort("请输入可分享给朋友数");
                    }else if (Integer.parseInt(useNum)<1){
                        ToastUtil.showShort("自己可使用数量不能小于1");
                    }else {
                        // The counts are set before start(1) because the presenter's request reads
                        // its fields when it runs.
                        getPresenter().setUseCount(Integer.parseInt(useNum));
                        getPresenter().setShareCount(Integer.parseInt(shareNum));
                        // runs the send request registered under id 1 in the presenter
                        getPresenter().start(1);
                    }
                });
    }

    /**
     * Called by the presenter with the outcome of the send request.
     */
    public void onSendResult(boolean isSuccess){
        if (isSuccess){
            ToastUtil.showShort("发送成功");
            // RESULT_OK is what makes ActSelectCustomer close as well.
            setResult(RESULT_OK);
            finish();
        }else
            ToastUtil.showShort("发送失败，请重新发送");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing extras fall back to 0. A coupon id of 0 stays below 1, so the send check still
        // fails.
        if (requestCode==this.requestCode&&resultCode == RESULT_OK && data!=null){
            getPresenter().setCouponId(data.getIntExtra("id", 0));
            couponNameView.setText(data.getStringExtra("couponName"));
            // Prefills both counts from the chosen coupon; the user can still edit them before
            // sending.
            useCountInput.setText(data.getIntExtra("couponNum",0)+"");
            shareCountInput.setText(data.getIntExtra("shareNum",0)+"");
        }
    }
}
