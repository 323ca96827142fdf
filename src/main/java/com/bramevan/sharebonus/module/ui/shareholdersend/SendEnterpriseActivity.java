/*
 * Screen that picks a coupon activity, sets how many coupons can be used and how many go to
 * friends, and sends them to the shareholder ids it was opened with. The ids arrive as an intent
 * extra and are stored in the presenter before the layout is built. Picking an activity opens
 * EnterprisePromotionActivity for a result, which fills the presenter's coupon and the three
 * fields. The send button checks the inputs against that presenter state and hands them to the
 * presenter, whose success reply comes back through onSendSuccess.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SendEnterprisePresenter.class)
public class SendEnterpriseActivity extends AbstractActivity<SendEnterprisePresenter> {

    private Button sendBtn;

    private TextView couponNameTv;
    private EditText couponNumEt;
    private EditText shareNumEt;

    /**
     * The key matches the extra read in initBeforeLayout, so this bundle has to reach the activity
     * as intent extras.
     */
    public static Bundle buildArguments(String gudongIds) {
        Bundle args = new Bundle();
        args.putString("gudongIds", gudongIds);
        return args;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Runs before the layout so the presenter already holds the ids when the send button is
        // tapped; a missing extra leaves them null.
        String gudongIds = this.getIntent().getStringExtra("gudongIds");
        getPresenter().setGudongIds(gudongIds);
    }

    /**
     * Result code 2 tells the opening screen the send went through; the message is the server's
     * reply text.
     */
    public void onSendSuccess(String message) {
        ToastUtil.showShort(message);
        setResult(2);
        finish();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_enterprise;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        sendBtn = (Button) findViewById(R.id.btnSend);
        couponNameTv = (TextView) findViewById(R.id.send_enter_tv_activity);
        couponNumEt = (EditText) findViewById(R.id.editCouponNum);
        shareNumEt = (EditText) findViewById(R.id.editShareNum);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("发送积客")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish())
        ;
    }

    @Override
    protected void initData() {
        // Request code 1 is the one onActivityResult checks for.
        clicksById(R.id.send_enter_select_act).subscribe(o -> {
            Intent intent = new Intent(this, EnterprisePromotionActivity.class);
            startActivityForResult(intent, 1);
        });
        clicks(sendBtn).subscribe(v -> {
            // Checks run in order: an activity must be chosen, both fields must be filled, both
            // must parse, then the ranges are checked. A usable count of "0" parses but is
            // refused, while a share count of "0" is allowed.
            if (getPresenter().getCoupon() == null) {
                ToastUtil.showShort("请选择积客活动");
                return;
            }
            if (TextUtils.isEmpty(couponNumEt.getText().toString())) {
                ToastUtil.showShort("请输入可使用数量");
                return;
            }
            if (TextUtils.isEmpty(shareNumEt.getText().toString())) {
                ToastUtil.showShort("请输入分享给朋友数量");
                return;
            }
            int couponNum;
            int shareNum;
            // Text is trimmed first, so " 12 " gives 12. Letters, or a number beyond int range
            // such as "3000000000", end in the same toast.
            try {
                couponNum = Integer.parseInt(couponNumEt.getText().toString().trim());
                shareNum = Integer.parseInt(shareNumEt.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入有效的数字");
                return;
            }
            if (couponNum <= 0) {
                ToastUtil.showShort("可使用数量不能小于等于0");
                return;
            }
            if (shareNum < 0) {
                ToastUtil.showShort("分享给朋友数量不能小于0");
                return;
            }
            // The ids and coupon id come from the presenter's stored state, not from the view.
            getPresenter().sendShareCoupon(
                    getPresenter().getGudongIds(),
                    getPresenter().getCoupon().getId(),
                    couponNum,
                    shareNum);
        });
    }

    //获取从积客活动页面传过来的bean，赋值显示
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 1 is handled, and then data must carry a CouponSetEntity
        // under "jike". The fields are pre-filled with that coupon's own counts, which can be
        // edited before sending.
        if (requestCode == 1 && resultCode == 1) {
            CouponSetEntity coupon = (CouponSetEntity) data.getSerializableExtra("jike");
            getPresenter().setCoupon(coupon);
            couponNameTv.setText(coupon.getCouponName());
            couponNumEt.setText(String.valueOf(coupon.getCouponNum()));
            shareNumEt.setText(String.valueOf(coupon.getShareNum()));
        }
    }
}
