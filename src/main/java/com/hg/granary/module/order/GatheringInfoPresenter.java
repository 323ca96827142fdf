/*
 * Holds the order id, the last loaded receipt and a poll counter for GatheringInfoActivity. When
 * it takes the view, it shows loading and fetches the receipt; each successful fetch stores
 * printInfo and pushes it to showInfo. refund submits a status change, then fetches the receipt
 * once a second for up to 50 times, refreshing the screen and the progress message on each result.
 * The activity's result is set to OK once the status is "2" or the 50th poll arrives.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.utils.printer.PrintHelper;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GatheringInfoPresenter extends BasePresenter<GatheringInfoActivity> {

    private       OrderModel         orderModel;
    private       Long               orderId;
    private       GatheringPrintInfo printInfo;

    /**
     * Counts the poll results for the current refund. refund resets it, and it feeds both the
     * progress text and the 50-poll stop check.
     */
    int pollCount = 0;

    public GatheringInfoPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    protected void onTakeView(GatheringInfoActivity view) {
        super.onTakeView(view);

        view.showLoading();

        loadInfo();
    }

    public void loadInfo() {
        // The orderId must be set before this runs, because getOrderId supplies the request
        // parameter.
        add(orderModel.getGatheringPrintInfo(getOrderId())
                        .compose(deliverFirst())
                        .subscribe(split((view, printInfo) -> {
                                    view.hideLoading();
                                    this.printInfo = printInfo;

                                    view.showInfo(printInfo);
                                },
                                (view, throwable) -> {
                                    view.hideLoading();
                                    view.showError(throwable);
                                }
                        ))
        );
    }

    /**
     * The activity passes type 1 for its direct refund and type 2 after an L3 result. Polling
     * fetches by getOrderId, not by id.
     */
    public void refund(Long id, int type) {
        pollCount = 0;

        // 提交退款后每秒查询一次单据状态，最多 50 次
        add(orderModel.updateOrderStatus(id, type)
                .observeOn(Schedulers.io())
                .flatMap(longObjectResponse -> Observable.intervalRange(0, 50, 0, 1, TimeUnit.SECONDS))
                .flatMap(aLong -> orderModel.getGatheringPrintInfo(getOrderId()))
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split((view, response) -> {
                            // The counter runs on the main thread, so the third result shows
                            // "正在退款中(3)...".
                            pollCount++;

                            printInfo = response;

                            view.showInfo(response);

                            view.updateProgressMessage(String.format("正在退款中(%s)...", pollCount));

                            // This happens when the status is "2", or when the 50th result arrives
                            // with the status still unchanged.
                            if (pollCount >= 50 || TextUtils.equals(response.record.status, "2")) {
                                view.setResult(Activity.RESULT_OK);
                                view.hideLoading();
                            }
                        }, getErrorConsumer())));
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public GatheringPrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Prints the receipt from the latest load or poll, so printing after a refund shows the
     * updated status.
     */
    public void print(PrintHelper printHelper, Bitmap bitmap) {
        OrderPrinterUtils.printGathering(printHelper, printInfo, bitmap, false);
    }
}
