/*
 * Settles one order by the method the user picks: member card, partner or earnest balance, a
 * generated QR code for WeChat, Alipay or UnionPay, scanning a code, or an L3 bank payment.
 * initBeforeLayout gives the presenter the order id and the password as its remark. Checking a
 * radio button sets the pay way and reloads the order. showOrderData then fills the amounts and
 * balances and draws the QR code when one is present. A scanned value comes back through
 * onActivityResult and is submitted. An L3 bank payment reports back through an EventBus event,
 * which onL3Success turns into a settle call.
 */
package com.hg.granary.module.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.OrderData;
import com.hg.granary.data.event.L3SuccessEvent;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.L3.L3Util;
import com.hg.granary.utils.scan.ScanCodeUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettlementActivity extends BaseActivity<SettlementPresenter> {
    @BindView(R.id.rbWechat)
    RadioButton mRbWechat;
    @BindView(R.id.rbAlibaba)
    RadioButton mRbAlibaba;
    @BindView(R.id.rbUnionpay)
    RadioButton mRbUnionpay;
    @BindView(R.id.rlScan)
    RelativeLayout mRlScan;
    @BindView(R.id.tvCarCode)
    TextView mTvCarCode;
    @BindView(R.id.tvTotalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tvCardBalance)
    TextView mTvCardBalance;
    @BindView(R.id.rlCardBalance)
    RelativeLayout mRlCardBalance;
    @BindView(R.id.tvPartnerBalance)
    TextView mTvPartnerBalance;
    @BindView(R.id.rlPartnerBalance)
    RelativeLayout mRlPartnerBalance;
    @BindView(R.id.tvEarnestBalance)
    TextView mTvEarnestBalance;
    @BindView(R.id.rlEarnestBalance)
    RelativeLayout mRlEarnestBalance;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.rlBank)
    RelativeLayout mRlBank;
    @BindView(R.id.tvHint)
    TextView mTvHint;
    @BindView(R.id.ivQRCode)
    ImageView mIvQRCode;

    public static Bundle buildSettlementArgs(Long orderId, String password) {
        Bundle args = new Bundle();
        // putLong unboxes orderId, so a null argument throws NullPointerException.
        args.putLong("orderId", orderId);
        args.putString("password", password);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onL3Success receives events for the
        // whole life of the activity, including while it is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // A missing orderId becomes 0. Whether the password is null later decides whether card
        // payment asks for a card password.
        Long orderId = getIntent().getLongExtra("orderId", 0);
        String password = getIntent().getStringExtra("password");
        getPresenter().setOrderId(orderId);
        getPresenter().setRemark(password);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder
                .setTitleBarClass(SimpleTitleBar.class)
                .setTitle("结算");
        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The bank row appears only when L3 is installed, and initData signs in under the same
        // check.
        mRlBank.setVisibility(L3Util.isL3Installed(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // 支持 L3 时先登录
        if (L3Util.isL3Installed(this)) {
            L3Util.signIn(this);
        }
    }

    @Override
    protected void initListeners() {
        clicks(mRlCardBalance)
                .subscribe(o -> {
                    // A selected row means its balance is below the total, as set in
                    // showOrderData, so taps on it are ignored.
                    if (mRlCardBalance.isSelected()) {
                        return;
                    }
                    // With a remark, card payment needs only a yes/no confirmation and sends the
                    // remark. Without one, CardPassDialog asks for the card password.
                    if (getPresenter().getRemark() != null) {
                        RemindDialog.DialogBuilder dialogBuilder = new RemindDialog.DialogBuilder(this);
                        dialogBuilder
                                .setContent("是否使用会员卡支付？")
                                .setConfirmListener(view -> {
                                    showLoading();
                                    presenter.confirmPayment("03", getPresenter().getRemark());
                                })
                                .build()
                                .show();
                        return;
                    }
                    CardPassDialog cardPassDialog = new CardPassDialog(this);
                    cardPassDialog
                            .setConfirmListener(view -> {
                                // The dialog passes the entered password through the view's tag.
                                // An empty entry is sent as null.
                                String cardPass = view.getTag().toString();
                                showLoading();
                                presenter.confirmPayment(
                                        "03",
                                        TextUtils.isEmpty(cardPass) ? null : cardPass
                                );
                            })
                            .show();
                });

        clicks(mRlPartnerBalance)
                .subscribe(o -> {
                    if (mRlPartnerBalance.isSelected()) {
                        return;
                    }
                    RemindDialog.DialogBuilder dialogBuilder = new RemindDialog.DialogBuilder(this);
                    dialogBuilder
                            .setContent("是否使用股本支付？")
                            .setConfirmListener(view -> {
                                showLoading();
                                presenter.confirmPayment("04", getPresenter().getRemark());
                            })
                            .build()
                            .show();
                });

        clicks(mRlEarnestBalance)
                .subscribe(o -> {
                    if (mRlEarnestBalance.isSelected()) {
                        return;
                    }
                    RemindDialog.DialogBuilder dialogBuilder = new RemindDialog.DialogBuilder(this);
                    dialogBuilder
                            .setContent("是否使用定金支付？")
                            .setConfirmListener(view -> {
                                showLoading();
                                presenter.confirmPayment("07", getPresenter().getRemark());
                            })
                            .build()
                            .show();
                });

        // 银行支付
        RxView.clicks(mRlBank)
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .filter(o -> presenter.getOrderData() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(o -> {
                    try {
                        // Converts the amount to hundredths, rounded to the nearest fen, so 25.5
                        // becomes 2550. Any exception from the conversion or from pay shows a toast.
                        double totalAmount = presenter.getOrderData().totalAmount * 100;
                        // The order id is sent as the transaction id. onL3Success later parses the
                        // returned transId as the order id.
                        L3Util.pay(this, String.valueOf(presenter.getOrderId()), Math.round(totalAmount));
                    } catch (Exception e) {
                        Toast.makeText(this, "消费金额填写错误", Toast.LENGTH_SHORT).show();
                    }
                });

        // 扫码支付
        RxView.clicks(mRlScan)
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(new String[]{"android.permission.CAMERA"}))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(permission -> {
                    if (permission) {
                        // Request code 1 must match the check in onActivityResult. The amount and
                        // car code are read from the text views, so they show whatever
                        // showOrderData last wrote.
                        LaunchUtil.launchForResult(this, ScanActivity.class,
                                ScanActivity.buildScanArgs(mTvTotalAmount.getText().toString(), mTvCarCode.getText().toString()), 1);
                    } else {
                        // 未授权 提示开启权限
                        DialogUtil.showPermissionDialog(this, "相机");
                    }
                });


        // Each change updates the pay way and hint, then reloads the order so the QR code is
        // rebuilt for the new channel.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbWechat:
                    presenter.setPayWay(PayWay.WECHAT);
                    mTvHint.setText("请使用微信支付");
                    break;
                case R.id.rbAlibaba:
                    presenter.setPayWay(PayWay.ALIBABA);
                    mTvHint.setText("请使用支付宝支付");
                    break;
                case R.id.rbUnionpay:
                    presenter.setPayWay(PayWay.UNION);
                    mTvHint.setText("请使用银联支付");
                    break;
            }
            showLoading();
            presenter.loadOrder();
        });

        // Checking WeChat fires the listener above, which sets the default pay way and starts the
        // first order load. The listener therefore has to be set before this line.
        mRbWechat.setChecked(true);

    }

    public void showOrderData(OrderData data) {
        mTvCarCode.setText(data.carCode);
        mTvTotalAmount.setText(NumberUtils.formatDouble(data.totalAmount));
        mTvCardBalance.setText("余额：¥" + NumberUtils.formatDouble(data.cardBalance));
        mTvPartnerBalance.setText("余额：¥" + NumberUtils.formatDouble(data.partnerBalance));
        mTvEarnestBalance.setText("余额：¥" + NumberUtils.formatDouble(data.earnestBalance));

        // 余额不足以扣除消费金额时标记为选中，点击时不再响应，并移到列表末尾
        mRlCardBalance.setSelected(data.cardBalance < data.totalAmount);
        // The comparisons are strict, so a balance equal to the total stays usable.
        mRlPartnerBalance.setSelected(data.partnerBalance < data.totalAmount);
        mRlEarnestBalance.setSelected(data.earnestBalance < data.totalAmount);

        // Removing and re-adding a row moves it to the end of mLlContent. For example, with a
        // total of 100, card 50, partner 200 and earnest 30, the card row and then the earnest row
        // move to the bottom, and partner keeps its place.
        if (data.cardBalance < data.totalAmount) {
            mLlContent.removeView(mRlCardBalance);
            mLlContent.addView(mRlCardBalance);
        }
        if (data.partnerBalance < data.totalAmount) {
            mLlContent.removeView(mRlPartnerBalance);
            mLlContent.addView(mRlPartnerBalance);
        }
        if (data.earnestBalance < data.totalAmount) {
            mLlContent.removeView(mRlEarnestBalance);
            mLlContent.addView(mRlEarnestBalance);
        }

        if (!TextUtils.isEmpty(data.qrcode)) {
            // The QR code is encoded at 500x500. The logo follows the pay way: WeChat, Alipay, or
            // UnionPay for anything else. It is then overlaid on the code.
            Bitmap qrCodeBitmap = ScanCodeUtil.encodeQrCode(data.qrcode, 500, 500);
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(),
                    presenter.getPayWay() == PayWay.WECHAT ? R.drawable.wechatpay_logo :
                            presenter.getPayWay() == PayWay.ALIBABA ? R.drawable.alipay_logo : R.drawable.unionpay_logo);
            Bitmap bitmap = ScanCodeUtil.addLogo(qrCodeBitmap, logoBitmap);
            mIvQRCode.setImageBitmap(bitmap);
            mIvQRCode.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            mIvQRCode.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void onL3Success(L3SuccessEvent event) {
        // transId is parsed as the order id, and a non-numeric value throws NumberFormatException.
        // The settle outcome is logged, and a settle failure is also shown in a toast.
        Intent data = event.mIntent;
        String transId = data.getStringExtra("transId");
        String voucherNo = data.getStringExtra("voucherNo");
        Long orderId = Long.parseLong(transId);
        // The settle call runs on the io scheduler, and its outcome is handled on the main thread.
        // autoDispose ties the subscription to this activity.
        getPresenter().getOrderModel()
                .settleOrder(orderId, "06", null, voucherNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(response -> {
                    LogUtil.logDebug(response.msg);
                }, e -> {
                    LogUtil.logMessage(e.getMessage());
                    Toast.makeText(this, "银行支付成功，订单结算失败", Toast.LENGTH_LONG).show();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 1 starts a payment. A cancelled scan or a null
        // intent does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != data) {
                String value = data.getStringExtra("VALUE");
                showLoading();
                presenter.submitPayment(value);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
