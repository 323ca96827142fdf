/*
 * Shows the details of a finished gathering from GatheringPrintInfo and handles receipt printing.
 * initView fills the rows, hiding the order and trade-number rows when they are empty, and prints
 * at once if PrintHelper reports a connection and payType is not "4". The print button calls
 * L3Util.voidTransaction for payType "4" when L3 is installed. Otherwise it asks for location and
 * Bluetooth permissions, then prints or opens SearchBTDialog. All background work goes into
 * disposables, which dismiss disposes.
 */
package com.hg.granary.module.order;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hg.granary.R;
import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.utils.CommonUtils;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.L3.L3Util;
import com.hg.granary.utils.printer.PrintHelper;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 收款成功对话框
 *
 */

public class GatheringSuccessDialog extends BaseDialog {

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvPayWay)
    TextView tvPayWay;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTradeNO)
    TextView tvTradeNO;
    @BindView(R.id.tvTradeTime)
    TextView tvTradeTime;
    @BindView(R.id.rlTradeNo)
    RelativeLayout rlTradeNo;
    @BindView(R.id.rlOrderId)
    RelativeLayout rlOrderId;
    private PrintHelper printHelper;
    /**
     * After dismiss disposes this container, any disposable added later is disposed immediately,
     * so a late print request does nothing.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private GatheringPrintInfo printInfo;

    /**
     * initView dereferences printInfo.record directly, so this dialog needs a non-null printInfo
     * with a record.
     */
    public GatheringSuccessDialog(Activity context, GatheringPrintInfo printInfo) {
        super(context);
        this.printInfo = printInfo;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_gathering_success, null, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this);

        // A new PrintHelper is made for each initView call, and its isConnected decides both
        // automatic and manual printing.
        printHelper = new PrintHelper();

        tvPayWay.setText(printInfo.record.getPayWay());
        tvOrderId.setText(printInfo.record.orderNo);
        // The order row is hidden when orderNo is null or empty. The trade-number row below
        // follows the same rule for transNo.
        rlOrderId.setVisibility(TextUtils.isEmpty(printInfo.record.orderNo) ? View.GONE : View.VISIBLE);
        tvTradeNO.setText(printInfo.record.transNo);
        rlTradeNo.setVisibility(TextUtils.isEmpty(printInfo.record.transNo) ? View.GONE : View.VISIBLE);
        tvTradeTime.setText(printInfo.record.transTime);
        tvTotalAmount.setText(NumberUtils.formatDouble(printInfo.record.amount));

        // 打印小票
        if (printHelper.isConnected() && !TextUtils.equals(printInfo.record.payType, "4"))
            printReceipt();
    }

    private void printReceipt() {
        // The group image is loaded synchronously on an io thread at 70x70. Any failure leaves the
        // logo null, and printing still goes ahead without it.
        Disposable disposable = Observable.<Response>create(emitter -> {
            Bitmap logoBitmap = null;
            try {
                logoBitmap = Glide.with(getContext())
                        .load(CommonUtils.toAbsoluteUrl(printInfo.groupImg))
                        .asBitmap()
                        .into(70, 70)
                        .get();
            } catch (Exception e) {
            }

            // 打印
            Response response = new Response(1, null);
            // The Response wrapper only carries the bitmap to the subscriber, which casts data
            // back to Bitmap.
            response.data = logoBitmap;
            emitter.onNext(response);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(response -> OrderPrinterUtils.printGathering(printHelper, printInfo, (Bitmap) response.data, true),
                        error -> ToastUtil.showShort(error.getMessage()));

        disposables.add(disposable);
    }

    @OnClick({R.id.tvPrint, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                dismiss();
                break;
            case R.id.tvPrint:
                // With no print info, the print button does nothing.
                if (printInfo == null)
                    return;

                // When payType is "4" but L3 is not installed, this branch is skipped and the code
                // falls through to Bluetooth printing.
                if (TextUtils.equals(printInfo.record.payType, "4") && L3Util.isL3Installed(context)) {
                    if (printInfo != null && printInfo.record != null)
                        L3Util.voidTransaction(context, Long.toString(printInfo.record.id), printInfo.record.thirdOrderId);
                    return;
                }

                // 收银记录搜索蓝牙并打印
                disposables.add(new RxPermissions((FragmentActivity) context)
                        .request(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH)
                        .subscribe(granted -> {
                            if (granted) {
                                // With no connection, this opens the search dialog and does not
                                // print. The user has to tap print again after connecting.
                                if (!printHelper.isConnected()) {
                                    new SearchBTDialog(getContext()).show();
                                } else {
                                    printReceipt();
                                }
                            } else {
                                // Oups permission denied
                                DialogUtil.showPermissionDialog(getContext(), "定位、蓝牙");
                            }
                        }, error -> ToastUtil.showShort(error.getMessage())));
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after super.dismiss also cancels a print still waiting for its logo.
        disposables.dispose();
    }

}
