/*
 * Supplies data and calls for OrderPendingActivity: it loads pending orders filtered by the
 * current keyword, fetches bill info, and wraps the completion, card check and settlement requests
 * as observables the activity subscribes to. It also pushes the group name from personal info into
 * the activity title.
 */
package com.hg.granary.module.order;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.OrderPending;
import com.hg.granary.data.bean.SettleCallBack;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderPendingPresenter extends BaseListPresenter<OrderPending, OrderPendingActivity> {

    private OrderModel orderModel;
    private DataManager dataManager;
    /**
     * Search text written by the activity on each change; null until the first setKeyword, and
     * read on every fetchPage.
     */
    private String keyword;
    private ReceptionModel receptionModel;

    public OrderPendingPresenter(OrderModel orderModel, DataManager dataManager, ReceptionModel receptionModel) {
        this.orderModel = orderModel;
        this.dataManager = dataManager;
        this.receptionModel = receptionModel;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Personal info reaches the view through split: the group name becomes the title, and an
        // error goes to showError.
        add(dataManager.getPersonalInfo()
                .compose(deliverFirst())
                .subscribe(split((view, personalInfo) -> {
                            view.setTitleText(personalInfo.groupName);
                        },
                        (view, throwable) -> {
                            view.showError(throwable);
                        })));
    }

    @Override
    public Observable<Response<List<OrderPending>>> fetchPage(int page) {

        // The page argument is unused; each call asks for all pending orders matching keyword and
        // copies code, msg and data.mList into a plain list response for the base list.
        return orderModel
                .getPendingOrders(keyword)
                .map(listDataResponse -> {
                    Response<List<OrderPending>> response = new Response<>(listDataResponse.code, listDataResponse.msg);
                    response.data = new ArrayList<>();
                    response.data.addAll(listDataResponse.data.mList);
                    return response;
                });
    }

    public Observable<BillInfo>getBillInfo(Long orderId){
        return receptionModel.getBillInfo(orderId);
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 结算
     */
    public Observable<Response<SettleCallBack>>settleOrder(Long oderId, String password) {
        // The first call's response is dropped; flatMap then fetches the settle callback for the
        // same id, and ComposeResponseData turns it into the Response<SettleCallBack> the activity
        // reads.
        return orderModel.settleOrder(oderId, "00", password, null)
                .flatMap(settleCallBackResponse ->
                        orderModel.getSettleCallBack(oderId.longValue()).compose(new ComposeResponseData<>()));
    }

    public Observable<Response> completeOrder(Long orderId) {
        return orderModel.deleteOrder(orderId);
    }


    /**
     * 卡支付下单
     */
    public Observable<Response> payOrder(Long cardId, String password){
        return orderModel
                .updateOrderRemark(cardId, password);
    }


    public OrderModel getOrderModel() {
        return orderModel;
    }


}
