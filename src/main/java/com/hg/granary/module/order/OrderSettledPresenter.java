/*
 * Supplies the paged list of settled orders to OrderSettledActivity and sets that screen's title
 * from the personal info. fetchPage asks OrderModel for one page, filtered by the current keyword.
 * It then repacks the paged wrapper into the flat list response that BaseListPresenter works with.
 * setKeyword only stores the filter, so a new keyword takes effect on the next page fetch.
 * restoreState subscribes to the personal info and passes either its group name or the error to
 * the attached activity.
 */
package com.hg.granary.module.order;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.ListData;
import com.hg.granary.data.bean.OrderSettled;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderSettledPresenter extends BaseListPresenter<OrderSettled, OrderSettledActivity> {
    private String keyword;
    private OrderModel orderModel;
    private DataManager dataManager;

    public OrderSettledPresenter(OrderModel orderModel, DataManager dataManager) {
        this.orderModel = orderModel;
        this.dataManager = dataManager;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        add(dataManager.getPersonalInfo()
                .compose(deliverFirst())
                .subscribe(split(
                        (activity, data) -> activity.setTitleText(data.groupName),
                        ((activity, throwable) -> activity.showError(throwable))))
        );
    }

    @Override
    public Observable<Response<List<OrderSettled>>> fetchPage(int page) {
        return orderModel.getSettledOrders(keyword, page, Constant.PAGE_SIZE)
                .map(data -> {
                    // The code and msg are copied over, and data is replaced by a new list of the
                    // items in ListData.mList, so callers get a List<OrderSettled> instead of the
                    // paging wrapper.
                    Response response = new Response<>(data.code, data.msg);
                    response.data = new ArrayList<>();
                    ((List) response.data).addAll(((ListData) data.data).mList);
                    return response;
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }
}
