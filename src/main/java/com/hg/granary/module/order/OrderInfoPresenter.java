/*
 * Holds the order shown by OrderInfoActivity and carries out its print and refund requests.
 * printInfo is the shared state: the activity sets it at start-up and reads it for rendering and
 * printing, and startRefund replaces it with each fresher copy found while polling.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.graphics.Bitmap;

import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.utils.printer.PrintHelper;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderInfoPresenter extends BasePresenter<OrderInfoActivity> {


    private OrderModel orderModel;

    public OrderInfoPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    private OrderPrintInfo printInfo;

    public void printSettlement(PrintHelper printHelper, Bitmap icon, List<Bitmap> remarkList) {
        // Printing runs on a new plain thread so the Bluetooth output does not block the UI
        // thread.
        new Thread(() -> OrderPrinterUtils.printSettlement(printHelper, printInfo, icon, remarkList, true)).start();
    }

    /**
     * Counts poll responses for the current refund; startRefund resets it to 0.
     */
    int pollCount = 0;

    public void startRefund(Long orderId, int payType) {
        pollCount = 0;
        // after the refund request, poll the order once a second, at most 50 times
        add(orderModel.setOrderFlag(orderId, payType)
                .flatMap(orderResponse -> Observable.intervalRange(0, 50, 0, 1, TimeUnit.SECONDS))
                .flatMap(i -> orderModel.getOrderPrintInfos("1", orderId, null))
                .compose(deliverLatestCache())
                .subscribe(split((activity, printInfos) -> {
                    // Counted per response; with 50 ticks one second apart and no initial delay,
                    // the last check comes about 49 seconds after the refund flag is set.
                    pollCount++;

                    if (printInfos == null || printInfos.size() == 0) {
                        if (pollCount >= 50) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                        return;
                    }

                    for (OrderPrintInfo printInfo : printInfos) {
                        if (orderId.equals(printInfo.orderId)) {
                            setPrintInfo(printInfo);
                            activity.showOrderInfo(getPrintInfo());
                            break;
                        }
                    }

                    activity.updateProgressMessage(String.format("正在退款中(%s)...", pollCount));
                    // Polling ends early once the refreshed order has payStatus 2; either way the
                    // activity finishes with RESULT_OK.
                    if (pollCount >= 50 || getPrintInfo().payStatus == 2) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }, getErrorConsumer())));
    }

    public OrderPrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(OrderPrintInfo printInfo) {
        this.printInfo = printInfo;
    }
}
