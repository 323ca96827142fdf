/*
 * Backs the settlement screen: it loads order data for the chosen payment way, sends settle and
 * cancel requests, and polls the settlement callback while a SettlementActivity is attached. Once
 * the callback reports status "1", it stops polling and shows a single SettlementSuccessDialog
 * whose dismissal finishes the activity with RESULT_OK. orderId has to be set through setOrderId
 * before the view is taken or loadOrder runs, because every model call passes it. The polling
 * subscription is held apart from the one-shot requests so it can be stopped on success and when
 * the view is dropped.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.text.TextUtils;

import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.OrderData;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ErrorResumeFunc;
import com.zt.baseapp.network.exception.ErrorThrowable;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SettlementPresenter extends BasePresenter<SettlementActivity> {

    private Long orderId;
    /**
     * Defaults to WECHAT. Its value is sent with getOrderData, so a change takes effect only on
     * the next loadOrder.
     */
    private PayWay payWay = PayWay.WECHAT;
    /**
     * Holds the last order delivered by loadOrder; null until a load succeeds.
     */
    private OrderData orderData;
    private String remark;
    /**
     * Created at most once per presenter, so a second paid result arriving before the poll is
     * disposed does not open another dialog.
     */
    private SettlementSuccessDialog successDialog;

    /**
     * The polling subscription, kept outside add() so it can be disposed on its own when payment
     * is seen or the view drops.
     */
    private Disposable disposable = null;
    private OrderModel orderModel;

    public SettlementPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    protected void onTakeView(SettlementActivity view) {
        super.onTakeView(view);
        // Disposes any earlier poll so a re-attached view never has two polls running at once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Poll the settlement status every 3 seconds until the order is reported as paid
        disposable = Observable.interval(1, 3, TimeUnit.SECONDS)
                .flatMap((interval) -> orderModel.getSettleCallBack(orderId)
                        .observeOn(Schedulers.io())
                        .flatMap((res) -> {
                            // A code of -1 passes through as a normal response, which never opens
                            // the dialog because it is not a success. Every other failure becomes
                            // an ErrorThrowable carrying the server code and message. The interval
                            // ticks first at 1 s and then every 3 s: 1 s, 4 s, 7 s and so on.
                            if (res.isSuccess() || res.code == -1) {
                                return Observable.just(res);
                            }
                            return Observable.error(new ErrorThrowable(res.code, (res.msg)));
                        })
                        .onErrorResumeNext(new ErrorResumeFunc<>())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    if (res.isSuccess() && TextUtils.equals("1", res.data.status)) {
                        // Stops polling before the dialog opens so later ticks make no further
                        // callback requests.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        if (successDialog == null) {
                            successDialog = new SettlementSuccessDialog(view, res.data, orderModel);
                            successDialog.setOnDismissListener(dialog -> {
                                view.setResult(Activity.RESULT_OK);
                                view.finish();
                            });
                            successDialog.show();
                        }
                    }
                }, (e) -> {
                    // An error reaching here ends the polling subscription and is only logged.
                    // Polling starts again only on the next onTakeView.
                    LogUtil.logMessage(e.getMessage());
                });
    }

    @Override
    protected void onDropView() {
        super.onDropView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void loadOrder() {
        add(
                orderModel.getOrderData("", orderId, payWay.value)
                        .compose(deliverFirst())
                        .subscribe(split((activity, data) -> {
                                    orderData = data;
                                    activity.showOrderData(data);
                                    activity.hideLoading();
                                }, (activity, e) -> {
                                    activity.hideLoading();
                                    activity.showError(e);
                                }
                        ))
        );
    }

    /**
     * Only logs the response. The screen closes through the polling result, not through this call.
     */
    public void confirmPayment(String transactionId, String outTradeNo) {
        add(
                orderModel.settleOrder(orderId, transactionId, outTradeNo, null)
                        .compose(deliverFirst())
                        .subscribe(split((activity, response) -> {
                            activity.hideLoading();
                            LogUtil.logDebug(response.msg);
                        }, (activity, e) -> {
                            activity.hideLoading();
                            ToastUtil.showShort(e.getMessage());
                        }))
        );
    }

    /**
     * Sends orderId and the given remark to cancelOrder. It leaves the remark field untouched.
     */
    public void submitPayment(String remark) {
        add(
                orderModel.cancelOrder("", orderId, remark)
                        .compose(deliverFirst())
                        .subscribe(split((activity, response) -> {
                            activity.hideLoading();
                            LogUtil.logDebug(response.msg);
                        }, (activity, e) -> {
                            activity.hideLoading();
                            ToastUtil.showShort(e.getMessage());
                        }))
        );
    }

    /**
     * Returns this so the setters can be chained.
     */
    public SettlementPresenter setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public Long getOrderId() {
        return orderId;
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public SettlementPresenter setPayWay(PayWay payWay) {
        this.payWay = payWay;
        return this;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }
}
