/*
 * Shows the outcome of a finished settlement from a SettleCallBack and prints a receipt when a
 * printer is connected. initView fills the text rows and hides those whose values are empty.
 * printOrder fetches print info for the order, loads the logo and image remarks with Glide off the
 * main thread into shared fields, then hands them to OrderPrinterUtils on the main thread. The
 * Print button reruns printOrder and Back dismisses; dismiss recycles the loaded bitmaps and
 * disposes pending print work.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.hg.granary.R;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.data.bean.SettleCallBack;
import com.hg.granary.utils.CommonUtils;
import com.hg.granary.utils.printer.PrintHelper;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SettlementSuccessDialog extends BaseDialog {

    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvCarCode) TextView tvCarCode;
    @BindView(R.id.tvTotalAmount) TextView tvTotalAmount;
    @BindView(R.id.tvPayWay) TextView tvPayWay;
    @BindView(R.id.tvOrderId) TextView tvOrderId;
    @BindView(R.id.tvTradeNO) TextView tvTradeNO;
    @BindView(R.id.tvTradeTime) TextView tvTradeTime;
    @BindView(R.id.llCustomer) LinearLayout llCustomer;
    @BindView(R.id.rlTradeNo) RelativeLayout rlTradeNo;
    @BindView(R.id.rlOrderId) RelativeLayout rlOrderId;

    private SettleCallBack settleData;
    private OrderModel orderModel;
    private PrintHelper printHelper;
    /**
     * Holds every print subscription. Once dismiss disposes it, anything added later is disposed
     * at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Written by the loader thread, read when printing, and recycled in dismiss.
     */
    private Bitmap logoBitmap;
    /**
     * Replaced with a new list on each print run.
     */
    private List<Bitmap> remarkBitmaps;

    public SettlementSuccessDialog(Activity activity, SettleCallBack settleData, OrderModel orderModel) {
        super(activity);
        this.settleData = settleData;
        this.orderModel = orderModel;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_settlement_success, null, false);
    }

    @Override
    protected void initView(View view) {
        // Must come before the setText calls, since the bound fields are null until this runs.
        ButterKnife.bind(this);
        printHelper = new PrintHelper();

        tvName.setText(settleData.name);
        tvCarCode.setText(settleData.plateNo);
        // The customer block is hidden only when both name and plate are empty. With one of them
        // present, the other row simply shows blank.
        if (TextUtils.isEmpty(settleData.name) && TextUtils.isEmpty(settleData.plateNo)) {
            llCustomer.setVisibility(View.GONE);
        }
        tvPayWay.setText(settleData.getPayWay());
        tvOrderId.setText(settleData.orderNo);
        rlOrderId.setVisibility(TextUtils.isEmpty(settleData.orderNo) ? View.GONE : View.VISIBLE);
        tvTradeNO.setText(settleData.tradeNO);
        rlTradeNo.setVisibility(TextUtils.isEmpty(settleData.tradeNO) ? View.GONE : View.VISIBLE);
        tvTradeTime.setText(settleData.tradeTime);
        tvTotalAmount.setText(NumberUtils.formatTwoPlaces(settleData.amount));
        // Prints automatically only if the printer is connected when the dialog is built;
        // otherwise the Print button is the only way to print.
        if (printHelper.isConnected()) {
            printOrder();
        }
    }

    private void printOrder() {
        // Only the first print info is used. An empty list makes get(0) throw, which reaches the
        // error consumer and shows a toast.
        Disposable disposable = orderModel.getOrderPrintInfos("1", settleData.orderId, null)
                .map(list -> list.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                // Load the logo and image remarks on a worker thread before printing
                .flatMap(info -> Observable.create(emitter -> {
                    // Glide's get() blocks until the image is loaded, so loading runs on its own
                    // thread and emits the info when done.
                    new Thread(() -> {
                        try {
                            // The logo is fetched at 70 by 70 pixels, while the remarks below are
                            // fetched at their original size.
                            if (!TextUtils.isEmpty(info.logoImg)) {
                                logoBitmap = Glide.with(getContext())
                                        .load(CommonUtils.toAbsoluteUrl(info.logoImg))
                                        .asBitmap()
                                        .into(70, 70)
                                        .get();
                            }
                            remarkBitmaps = new ArrayList<>();
                            if (info.remarkList != null && info.remarkList.size() != 0) {
                                for (String url : info.remarkList) {
                                    // Only URLs containing png, jpeg or jpg are loaded as images.
                                    // For example, photo.jpg is loaded and note.gif is skipped.
                                    if (url.contains("png") || url.contains("jpeg") || url.contains("jpg")) {
                                        Bitmap bitmap = Glide.with(getContext())
                                                .load(CommonUtils.toAbsoluteUrl(url))
                                                .asBitmap()
                                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                .get();
                                        remarkBitmaps.add(bitmap);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Emitted even when a load threw, because the catch swallows the
                        // exception. Bitmaps loaded before the failure are kept and the remaining
                        // remarks are skipped, so printing goes ahead with whatever loaded.
                        emitter.onNext(info);
                    }).start();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> OrderPrinterUtils.printSettlement(printHelper, (OrderPrintInfo) info, logoBitmap, remarkBitmaps, false), e -> ToastUtil.showShort(e.getMessage()));
        // Registered so that dismiss cancels this print if it is still pending.
        disposables.add(disposable);
    }

    @OnClick({R.id.tvPrint, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPrint:
                // Without settle data there is no order to print.
                if (settleData == null) {
                    return;
                }
                printOrder();
                break;
            case R.id.tvBack:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Recycling frees the pixel memory, so these bitmaps cannot be drawn or printed
        // afterwards.
        if (logoBitmap != null) {
            logoBitmap.recycle();
        }
        if (remarkBitmaps != null) {
            for (Bitmap bitmap : remarkBitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
        disposables.dispose();
    }
}
