/*
 * Wraps the ApiService order and payment calls as Observables, forwarding caller arguments: order
 * data, payments, settlement, printing, refunds and system parameters. Session values such as
 * zsid, jksid and uuid come from the caller rather than from stored login info. Results are
 * unwrapped with ComposeData, kept in a Response with ComposeResponseData, or, for the two
 * call-back queries, returned straight from ApiService.
 */
package com.hg.granary.data;

import com.hg.granary.data.bean.GatheringCallBack;
import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.data.bean.ListData;
import com.hg.granary.data.bean.OrderData;
import com.hg.granary.data.bean.OrderPending;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.data.bean.OrderSettled;
import com.hg.granary.data.bean.PaymentData;
import com.hg.granary.data.bean.SettleCallBack;
import com.hg.granary.data.bean.SysParam;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class OrderModel{

    private ApiService apiService;
    private PreferenceHelper preferenceHelper;

    public OrderModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        this.apiService = apiService;
        this.preferenceHelper = preferenceHelper;
    }


    /**
     * Forwards to barCodePay; the raw Response gives subscribers an untyped result.
     */
    public Observable<Response> cancelOrder(String categoryId, long carId, String orderId) {
        return apiService.barCodePay(categoryId, carId, orderId)
                .compose(new ComposeResponseData());
    }

    public Observable<OrderData> getOrderData(String categoryId, long carId, String orderId) {
        return apiService.getOrderData(categoryId,carId,orderId)
                .compose(new ComposeData<>());
    }

    /**
     * The six arguments pass to getDirectPayment in the same order and the PaymentData payload is
     * unwrapped.
     */
    public Observable<PaymentData> createPayment(Long checkId, String zsid, String jksid, String uuid, String branchId, String cardId) {
        return apiService.getDirectPayment(checkId, zsid, jksid, uuid, branchId, cardId)
                .compose(new ComposeData<>());
    }

    /**
     * No transformer is applied, so the Response from getGatheringCallBack reaches the subscriber
     * exactly as the service emits it; getSettleCallBack below behaves the same way.
     */
    public Observable<Response<GatheringCallBack>> getGatheringCallBack(Long cardId) {
        return apiService.getGatheringCallBack(cardId);
    }

    public Observable<GatheringPrintInfo> getGatheringPrintInfo(Long cardId) {
        return apiService.getPrintInfo(cardId)
                .compose(new ComposeData<>());
    }

    /**
     * The payload is typed Object, so subscribers must cast it to whatever the page data holds.
     */
    public Observable<Response<Object>> getOrderByPage(String jksid, String zsid, String uuid, int type, int category) {
        return apiService.findPaymentPageData(jksid, zsid, uuid, type, category)
                .compose(new ComposeResponseData<>());
    }

    public Observable<Response> updateOrderPayment(Long type, String post, String cardId, String zsid, String jksid, String uuid) {
        return apiService.settleForSwingCard(type, post, cardId, zsid, jksid, uuid)
                .compose(new ComposeResponseData());
    }

    /**
     * updateOrderStatus and setOrderFlag take the same Long and int pair and differ only in the
     * endpoint: refundPayment versus refundByOrderId.
     */
    public Observable<Response> updateOrderStatus(Long type, int category) {
        return apiService.refundPayment(type, category)
                .compose(new ComposeResponseData());
    }

    public Observable<Response> setOrderFlag(Long type, int category) {
        return apiService.refundByOrderId(type, category)
                .compose(new ComposeResponseData());
    }

    public Observable<Response<ListData<OrderPending>>> getPendingOrders(String categoryId) {
        return apiService.getPendingOrders(categoryId)
                .compose(new ComposeResponseData<>());
    }

    public Observable<Response<ListData<OrderSettled>>> getSettledOrders(String categoryId, int carId, int orderId) {
        return apiService.getSettledOrders(categoryId, carId, orderId)
                .compose(new ComposeResponseData<>());
    }

    /**
     * Argument order changes here: this method is declared as cardId, orderId, zsid, but the
     * service call receives orderId, cardId, zsid.
     */
    public Observable<List<OrderPrintInfo>> getOrderPrintInfos(String cardId, Long orderId, Long zsid) {
        return apiService.getOrderPrintInfo(orderId,cardId,zsid)
                .compose(new ComposeData<>());
    }

    public Observable<Response<SettleCallBack>> getSettleCallBack(long carId) {
        return apiService.getSettleCallBack(carId);
    }

    public Observable<Response> deleteOrder(Long type) {
        return apiService.validateSettleByOrderId(type)
                .compose(new ComposeResponseData());
    }

    public Observable<Response> updateOrderRemark(Long type, String cardId) {
        return apiService.validateCardPassword(type, cardId)
                .compose(new ComposeResponseData());
    }

    public Observable<List<SysParam>> getSysParams(String uuid) {
        return apiService.getSysParams(uuid)
                .compose(new ComposeData<>());
    }

    /**
     * All four values pass to doSettle in declaration order.
     */
    public Observable<Response> settleOrder(Long type, String cardId, String carId, String zsid) {
        return apiService.doSettle(type, cardId, carId, zsid)
                .compose(new ComposeResponseData());
    }

}
