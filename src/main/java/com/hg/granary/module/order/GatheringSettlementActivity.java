/*
 * Runs the settlement screen. It copies the amount and remark from the launching intent into the
 * presenter, requests a payment record whenever the pay way radio changes, and shows the returned
 * amount with a QR code carrying that pay way's logo. Once the presenter holds a record id, the
 * bank row calls L3Util.pay with the scaled amount. The scan row opens ScanActivity, and its
 * scanned value is submitted as a type 2 gathering. A successful L3 result arrives over EventBus,
 * from registration in onCreate until onDestroy, and is forwarded to
 * orderModel.updateOrderPayment.
 */
package com.hg.granary.module.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.PaymentData;
import com.hg.granary.data.event.L3SuccessEvent;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.L3.L3Util;
import com.hg.granary.utils.scan.ScanCodeUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付方收款界面
 *
 */

public class GatheringSettlementActivity extends BaseActivity<GatheringSettlementPresenter> {
    @BindView(R.id.rlBank)
    RelativeLayout mRlBank;
    @BindView(R.id.rlScan)
    RelativeLayout mRlScan;
    @BindView(R.id.tvTotalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.ivQRCode)
    ImageView mIvQRCode;
    @BindView(R.id.tvCardBalance)
    TextView mTvCardBalance;
    @BindView(R.id.tvPartnerBalance)
    TextView mTvPartnerBalance;
    /**
     * Its text is forwarded to ScanActivity as scan arguments.
     */
    @BindView(R.id.tvCarCode)
    TextView mTvCarCode;
    @BindView(R.id.rlCardBalance)
    RelativeLayout mRlCardBalance;
    @BindView(R.id.rlPartnerBalance)
    RelativeLayout mRlPartnerBalance;
    @BindView(R.id.rbWechat)
    RadioButton mRbWechat;
    @BindView(R.id.rbAlibaba)
    RadioButton mRbAlibaba;
    @BindView(R.id.rbUnionpay)
    RadioButton mRbUnionpay;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tvHint)
    TextView mTvHint;
    @BindView(R.id.tvEarnestBalance)
    TextView mTvEarnestBalance;
    @BindView(R.id.rlEarnestBalance)
    RelativeLayout mRlEarnestBalance;

    /**
     * The keys "amount" and "remark" must match the extras read in initBeforeLayout. Both values
     * are stored as unparsed strings; the amount is parsed only when the bank row is tapped.
     */
    public static Bundle createArguments(String amount, String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("remark", remark);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without this call, onL3Success receives no
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBeforeLayout() {
        // The presenter sends these values with every createPayment request. An extra that is
        // absent becomes null.
        getPresenter().setAmount(getIntent().getStringExtra("amount"));
        getPresenter().setRemark(getIntent().getStringExtra("remark"));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("结算");

        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // The bank row is shown only when L3Util.isL3Installed is true. The same check guards
        // signIn in initListeners.
        this.mRlBank.setVisibility(L3Util.isL3Installed(this) ? View.VISIBLE : View.GONE);
        // All three balance rows are hidden here regardless of state, and nothing in this class
        // shows them again.
        this.mRlCardBalance.setVisibility(View.GONE);
        this.mRlPartnerBalance.setVisibility(View.GONE);
        this.mRlEarnestBalance.setVisibility(View.GONE);

    }

    @Override
    protected void initListeners() {
        // signIn is attempted only when L3 is installed, the same condition that makes the bank
        // row visible.
        if (L3Util.isL3Installed(this))
            L3Util.signIn(this);
    }

    @Override
    protected void initData() {
        // Only the first tap in each 700 ms window passes. The filter then drops taps until a
        // createPayment response has stored a non-null, non-zero record id.
        RxView.clicks(mRlBank)
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .filter(o -> getPresenter().getRecordId() != null && getPresenter().getRecordId() != 0)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(o -> {
                    try {
                        // Converts the amount string to the fen passed to L3Util.pay by
                        // multiplying by 100 and rounding, e.g. "12.5" -> 1250. A parse failure
                        // shows a toast instead of paying.
                        double d = Double.parseDouble(getPresenter().getAmount()) * 100;
                        // The record id is passed to pay as a decimal string, together with the
                        // rounded long amount.
                        L3Util.pay(this, Long.toString(getPresenter().getRecordId()), Math.round(d));
                    } catch (Exception e) {
                        Toast.makeText(this, "消费金额填写错误", Toast.LENGTH_SHORT).show();
                    }
                });

        // RxPermissions.ensure turns each click into one boolean, requesting the camera permission
        // first if it is not yet held.
        RxView.clicks(mRlScan)
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(Manifest.permission.CAMERA))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(granted -> {
                    if (granted) {
                        // Request code 1 is the value onActivityResult checks. The total amount
                        // and car code are read from the text currently on screen.
                        LaunchUtil.launchForResult(this, ScanActivity.class,
                                ScanActivity.buildScanArgs(
                                        mTvTotalAmount.getText().toString(),
                                        mTvCarCode.getText().toString()),
                                1);
                    } else {
                        // Oups permission denied
                        DialogUtil.showPermissionDialog(this, "相机");
                    }
                });

        // Every change sets the pay way and hint, then immediately requests a new type 1 gathering
        // with the current record id. A switch therefore replaces the shown QR code with one for
        // the new pay way.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbWechat:
                    getPresenter().setPayWay(PayWay.WECHAT);
                    mTvHint.setText("请使用微信支付");
                    break;
                case R.id.rbAlibaba:
                    getPresenter().setPayWay(PayWay.ALIBABA);
                    mTvHint.setText("请使用支付宝支付");
                    break;
                case R.id.rbUnionpay:
                    getPresenter().setPayWay(PayWay.UNION);
                    mTvHint.setText("请使用银联支付");
                    break;
            }

            // Balanced by hideLoading in both the success and the error branch of submitGathering.
            showLoading();
            getPresenter().submitGathering(1, null);
        });


        // Checking the default button fires the listener above if it is not already checked, so
        // this line makes the first QR request.
        mRbWechat.setChecked(true);
    }

    /**
     * 显示收款金额和收款码
     */
    public void showPayment(PaymentData response) {
        mTvTotalAmount.setText(NumberUtils.formatDouble(response.amount));
        // A null or empty url hides the image with INVISIBLE, so it still keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(response.url)) {
            // The url is encoded as a 500x500 QR bitmap. The logo follows the current pay way:
            // WECHAT and ALIBABA get their own logos, and any other value gets the union logo.
            Bitmap qrCodeBitmap = ScanCodeUtil.addLogo(
                    ScanCodeUtil.encodeQrCode(response.url, 500, 500),
                    BitmapFactory.decodeResource(getResources(),
                            getPresenter().getPayWay() == PayWay.WECHAT
                                    ? R.drawable.wechatpay_logo
                                    : (getPresenter().getPayWay() == PayWay.ALIBABA
                                    ? R.drawable.alipay_logo
                                    : R.drawable.unionpay_logo))
            );

            mIvQRCode.setImageBitmap(qrCodeBitmap);
            mIvQRCode.setVisibility(View.VISIBLE);
        } else
            mIvQRCode.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void onL3Success(L3SuccessEvent event) {
        Intent mIntent = event.mIntent;

        String transId = mIntent.getStringExtra("transId");
        String merchantId = mIntent.getStringExtra("merchantId");
        String cardNo = mIntent.getStringExtra("cardNo");
        String transDate = mIntent.getStringExtra("transDate");
        String transTime = mIntent.getStringExtra("transTime");
        String voucherNo = mIntent.getStringExtra("voucherNo");

        String transTimeStr;
        // Builds the time in the current year from transDate as MMdd and transTime as HHmmss. For
        // example, "0315" and "142530" give March 15, 14:25:30, with one subtracted from the month
        // because Calendar months start at zero. A null, short or non-numeric field lands in the
        // catch and uses the current time instead.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, Integer.parseInt(transDate.substring(0, 2)) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(transDate.substring(2, 4)));
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(transTime.substring(0, 2)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(transTime.substring(2, 4)));
            calendar.set(Calendar.SECOND, Integer.parseInt(transTime.substring(4, 6)));
            transTimeStr = TimeUtils.format(calendar.getTimeInMillis());
        } catch (Exception e) {
            transTimeStr = TimeUtils.formatNow();
        }

        // Expects transId to be decimal and merchantId to be at least five characters; the first
        // five are dropped. The amount sent is the presenter's string. The result is logged, and a
        // failure is also shown in a toast.
        getPresenter().orderModel.updateOrderPayment(Long.parseLong(transId), cardNo, merchantId.substring(5), transTimeStr,
                voucherNo, getPresenter().getAmount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(response -> LogUtil.logDebug(response.msg),
                        error -> {
                            LogUtil.logMessage(error.getMessage());
                            Toast.makeText(this, "银行支付成功，订单结算失败", Toast.LENGTH_LONG).show();
                        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code, or null data does nothing. The "VALUE" extra
        // becomes the authCode of a type 2 submission and may be null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String qrCodeValue = data.getStringExtra("VALUE");

            showLoading();
            getPresenter().submitGathering(2, qrCodeValue);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. No events are delivered after this point.
        EventBus.getDefault().unregister(this);
    }
}
