/*
 * Holds the settlement state (amount, remark, pay way and the record id returned by createPayment)
 * and runs the network calls for the activity. submitGathering creates a payment and stores the
 * returned id. restoreState starts a poll that, once an id exists, asks getGatheringCallBack for
 * that record's status. A successful response with status "1" stops the poll, loads print info and
 * shows a GatheringSuccessDialog, and dismissing the dialog finishes the activity with RESULT_OK.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.hg.granary.data.OrderModel;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ErrorResumeFunc;
import com.zt.baseapp.network.exception.ErrorThrowable;
import com.zt.baseapp.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GatheringSettlementPresenter extends BasePresenter<GatheringSettlementActivity> {

    private String amount;
    private String remark;

    OrderModel orderModel;

    /**
     * This default matches the button the activity checks in initData.
     */
    private PayWay payWay = PayWay.WECHAT;

    /**
     * Stays null until the first createPayment succeeds. Both the poll and the bank tap skip a
     * null or 0 value.
     */
    private Long recordId;

    /**
     * Kept in a field so the subscriber can dispose its own poll. It is not passed to add, so
     * onDestroy disposes it by hand.
     */
    private Disposable pollSubscription = null;
    /**
     * Stays non-null once shown, so a second print-info delivery cannot open another dialog.
     */
    private GatheringSuccessDialog dialog;

    public GatheringSettlementPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        // 启动一个定时查询，如果返回数据则停止定时查询
        super.restoreState(savedState);

        // The first tick comes after 1 second, then one every 3 seconds, on the io scheduler.
        pollSubscription = Observable.interval(1, 3, TimeUnit.SECONDS)
                .filter(l -> recordId != null && recordId != 0)
                .flatMap(l -> orderModel.getGatheringCallBack(recordId)
                        .observeOn(Schedulers.io())
                        .flatMap(r -> {
                            // A successful response, or one with code -1, passes through. Any
                            // other code becomes an ErrorThrowable carrying that code and message,
                            // which ErrorResumeFunc then handles inside this inner request.
                            if (r.isSuccess() || r.code == -1)
                                return Observable.just(r);
                            else
                                return Observable.error(new ErrorThrowable(r.code, r.msg));
                        })
                        .onErrorResumeNext(new ErrorResumeFunc<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                            // Only a successful response whose status is "1" ends polling. Every
                            // other response leaves the interval running.
                            if (r.isSuccess() && TextUtils.equals("1", r.data.status)) {
                                // 停止定时查询
                                if (pollSubscription != null && !pollSubscription.isDisposed()) {
                                    pollSubscription.dispose();
                                }

                                // 获取打印小票数据
                                add(orderModel.getGatheringPrintInfo(recordId)
                                        .compose(deliverFirst())
                                        .subscribe(split((v, r1) -> {
                                            // 弹出对话框，提示收款成功
                                            if (dialog == null) {
                                                dialog = new GatheringSuccessDialog(v, r1);
                                                dialog.setOnDismissListener(d -> {
                                                    // Dismissing the dialog, by either button or any
                                                    // other way, closes the activity with RESULT_OK.
                                                    v.setResult(Activity.RESULT_OK);
                                                    v.finish();
                                                });
                                                dialog.show();
                                            }
                                        }, (v, e) ->
                                                v.showError(e))));
                            }
                        },
                        error -> LogUtil.logMessage(error.getMessage()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定时查询
        if (pollSubscription != null && !pollSubscription.isDisposed()) {
            pollSubscription.dispose();
        }
    }

    /**
     * The type is sent as a string, and recordId is null on the first call. Each success replaces
     * recordId with the response id. Only type 1 shows the payment and QR code; a type 2 success
     * just hides loading. Errors hide loading and are shown through showError.
     */
    public void submitGathering(int type, String authCode) {
        add(orderModel.createPayment(recordId,
                String.valueOf(type), getPayWay().value,
                getAmount(), authCode, getRemark())
                .compose(deliverFirst())
                .subscribe(split((v, r) -> {
                            v.hideLoading();

                            recordId = r.id;
                            if (type == 1)
                                v.showPayment(r);
                        },
                        (v, t) -> {
                            v.hideLoading();
                            v.showError(t);
                        })));
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public GatheringSettlementPresenter setPayWay(PayWay payWay) {
        this.payWay = payWay;
        return this;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
