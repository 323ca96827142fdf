/*
 * Shows the receipt for one collection order and offers print and refund actions. The order id
 * comes in the intent extras made by buildArguments and is passed to GatheringInfoPresenter before
 * layout. The presenter loads the receipt and calls showInfo on the first load and on every poll
 * during a refund. For payType "4", an installed L3 handles the print and refund buttons. An L3
 * result arrives as an L3RefundEvent on the EventBus, which this activity is registered for
 * between onCreate and onDestroy.
 */
package com.hg.granary.module.order;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.data.event.L3RefundEvent;
import com.hg.granary.utils.CommonUtils;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.L3.L3Util;
import com.hg.granary.utils.SpannableStringUtil;
import com.hg.granary.utils.printer.PrintHelper;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ImageUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GatheringInfoActivity extends BaseActivity<GatheringInfoPresenter> {

    @BindView(R.id.ivLogo)
    ImageView  ivLogo;
    @BindView(R.id.tvCompanyName)
    TextView   tvCompanyName;
    @BindView(R.id.tvTitle)
    TextView   tvTitle;
    @BindView(R.id.tvMerchantId)
    TextView   tvMerchantId;
    @BindView(R.id.tvNO)
    TextView   tvNO;
    @BindView(R.id.tvTradeNO)
    TextView   tvTradeNO;
    @BindView(R.id.tvPrintTime)
    TextView   tvPrintTime;
    @BindView(R.id.tvOperationName)
    TextView   tvOperationName;
    @BindView(R.id.tvStatus)
    TextView   tvStatus;
    @BindView(R.id.tvAmount)
    TextView   tvAmount;
    @BindView(R.id.tvRemarks)
    TextView   tvRemarks;
    @BindView(R.id.btnBack)
    Button     btnBack;
    @BindView(R.id.btnPrint)
    Button     btnPrint;
    @BindView(R.id.dividerRefund)
    View       dividerRefund;
    @BindView(R.id.btnRefund)
    Button     btnRefund;

    /**
     * The id is stored under "orderId", the key read in initBeforeLayout. putLong takes a
     * primitive, so a null Long fails on unboxing.
     */
    public static Bundle buildArguments(Long orderId) {
        Bundle arguments = new Bundle();

        arguments.putLong("orderId", orderId);
        return arguments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This registration is paired with the unregister in onDestroy, and onRefundEvent depends
        // on it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBeforeLayout() {
        // A missing extra yields 0. Setting the id before layout lets the presenter read it
        // through getOrderId when it loads the receipt or polls a refund.
        long orderId = getIntent().getLongExtra("orderId", 0);

        getPresenter().setOrderId(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gathering_info;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        BarUtils.setStatusBarColor(this, R.color.white);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Rebuilds the labels from info on each call, so a refund poll refreshes the status, amount
     * and refund button in place.
     */
    public void showInfo(GatheringPrintInfo info) {
        if (!TextUtils.isEmpty(info.groupImg)) {
            UiUtil.loadImage(ivLogo, CommonUtils.toAbsoluteUrl(info.groupImg));
        } else {
            ivLogo.setVisibility(View.GONE);
        }

        tvCompanyName.setText(info.groupName);
        tvTitle.setText(new StringBuilder(info.record.getPayWay()).append("支付").toString());
        // Each labelled line colours only its label prefix with color_333. The merchant, order and
        // trade number lines are hidden when their value is empty.
        tvMerchantId.setText(SpannableStringUtil.highlightText("商户号：" + info.record.merchantNo, "商户号：", ContextCompat.getColor(this, R.color.color_333)));
        tvMerchantId.setVisibility(TextUtils.isEmpty(info.record.merchantNo) ? View.GONE : View.VISIBLE);
        tvNO.setText(SpannableStringUtil.highlightText("工单号：" + info.record.orderNo, "工单号：", ContextCompat.getColor(this, R.color.color_333)));
        tvNO.setVisibility(TextUtils.isEmpty(info.record.orderNo) ? View.GONE : View.VISIBLE);
        tvTradeNO.setText(SpannableStringUtil.highlightText("交易单号：" + info.record.transNo, "交易单号：", ContextCompat.getColor(this, R.color.color_333)));
        tvTradeNO.setVisibility(TextUtils.isEmpty(info.record.transNo) ? View.GONE : View.VISIBLE);
        // The print time comes from TimeUtils.formatNow at render time, not from the record, so it
        // changes on every poll refresh.
        tvPrintTime.setText(SpannableStringUtil.highlightText("打印时间：" + TimeUtils.formatNow(), "打印时间：", ContextCompat.getColor(this, R.color.color_333)));

        String operateName = TextUtils.isEmpty(info.record.operatorName) ? "" : info.record.operatorName;

        tvOperationName.setText(SpannableStringUtil.highlightText("操作人：" + operateName, "操作人：", ContextCompat.getColor(this, R.color.color_333)));

        // Status "0" shows refunded, "1" paid and "3" refund in progress. Any other value,
        // including "2" and null, falls to refund failed.
        String status = TextUtils.equals("0", info.record.status) ? "已退款" : (TextUtils.equals("1", info.record.status) ? "已支付" : (TextUtils.equals("3", info.record.status) ? "退款中" : "退款失败"));

        tvStatus.setText(SpannableStringUtil.highlightText("交易状态：" + status, "交易状态：", ContextCompat.getColor(this, R.color.color_333)));
        tvAmount.setText("RMB  " + NumberUtils.formatDouble(Double.valueOf(info.record.amount)));

        String remarks = TextUtils.isEmpty(info.record.remarks) ? "" : info.record.remarks;
        tvRemarks.setText("备注：" + remarks);

        // The refund button shows only for status "1" or "4". Status "4" displays as refund failed
        // above, so such a record can be refunded again.
        if (TextUtils.equals(info.record.status, "1") || TextUtils.equals(info.record.status, "4")) {
            dividerRefund.setVisibility(View.VISIBLE);
            btnRefund.setVisibility(View.VISIBLE);
        } else {
            dividerRefund.setVisibility(View.GONE);
            btnRefund.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundEvent(L3RefundEvent event) {
        // The L3 result carries the id as the "transId" string extra. The calls below supply it as
        // Long.toString of an id, so parsing it back gives the id for a type-2 refund.
        String orderId = event.mIntent.getStringExtra("transId");

        showProgressDialog("正在退款中...", true);
        getPresenter().refund(Long.parseLong(orderId), 2);
    }

    @OnClick({R.id.btnBack, R.id.btnPrint, R.id.btnRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.btnPrint:
                // printInfo stays null until the presenter's first successful load, which is why
                // it is checked before payType is read.
                GatheringPrintInfo printInfo = getPresenter().getPrintInfo();

                // With L3 installed and payType "4", this button passes the record id and
                // thirdOrderId to L3Util.voidTransaction and skips Bluetooth printing entirely.
                if (L3Util.isL3Installed(GatheringInfoActivity.this) && printInfo != null && printInfo.record != null && TextUtils.equals(printInfo.record.payType, "4")) {//银联支付

                    L3Util.voidTransaction(GatheringInfoActivity.this, Long.toString(printInfo.record.id), printInfo.record.thirdOrderId);
                    return;
                }

                RxPermissions rxPermissions = new RxPermissions(this);

                // Location and Bluetooth permissions are requested before printing. A denial opens
                // a permission dialog, and an error from the request goes to showError.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH).subscribe(granted -> {
                    if (granted) {
                        new RemindDialog.DialogBuilder(this)
                                .setContent("是否打印收款单据？")
                                .setConfirmListener(view1 -> {
                                    PrintHelper printHelper = new PrintHelper();

                                    // If no printer is connected, the search dialog opens and the
                                    // user has to press print again after connecting.
                                    if (!printHelper.isConnected()) {
                                        new SearchBTDialog(this).show();
                                        return;
                                    }

                                    // The loaded logo view is rendered to a bitmap, which the
                                    // presenter passes to the printer utility with the receipt.
                                    Bitmap bitmap = ImageUtils.viewToBitmap(ivLogo);

                                    getPresenter().print(printHelper, bitmap);
                                })
                                .build().show();
                    } else {
                        DialogUtil.showPermissionDialog(this, "定位、蓝牙");
                    }
                }, throwable -> showError(throwable));
                break;

            case R.id.btnRefund:
                new RemindDialog.DialogBuilder(this)
                        .setTitle("退款提示")
                        .setContent("是否确认退款？")
                        .setConfirmListener(dialogView -> {
                            // The receipt is read again at confirm time because a poll may have
                            // replaced printInfo after the dialog opened.
                            GatheringPrintInfo info = getPresenter().getPrintInfo();

                            if (info == null || info.record == null) {
                                return;
                            }

                            // A payType "4" refund goes through L3Util, and its outcome arrives
                            // later through onRefundEvent. If L3 is missing, the user is told to
                            // refund on the POS terminal instead.
                            if (TextUtils.equals(info.record.payType, "4")) {
                                if (!L3Util.isL3Installed(GatheringInfoActivity.this)) {
                                    ToastUtil.showShort("银联支付请在POS机上退款。");

                                    return;
                                }

                                L3Util.refund(GatheringInfoActivity.this, Long.toString(getPresenter().getOrderId()), getPresenter().getPrintInfo().record.thirdOrderId);
                            } else {
                                // The progress dialog is shown before the request, and the
                                // presenter updates its message with the poll count while polling.
                                showProgressDialog("正在退款中...", true);

                                getPresenter().refund(getPresenter().getOrderId(), 1);
                            }
                        })
                        .build().show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This unregister matches the register in onCreate, so no events reach the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
