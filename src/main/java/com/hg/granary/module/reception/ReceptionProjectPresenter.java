/*
 * Holds the state of one reception bill (the BillInfo, the selected ids and a JSON snapshot) and
 * turns screen requests into calls on the reception and order models. setBillInfo updates the bill
 * and also rewrites the note with a Gson serialization of it. loadBillInfo submits the current
 * order and stores the returned bill through that same setter. restoreState resubscribes the view
 * to the shared SelectProjectViewModel and pushes the bill's shown projects back into it, so
 * billInfo must be set before a view attaches after a restore.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.google.gson.Gson;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.SelectProjectViewModel;
import com.hg.granary.data.bean.SettleCallBack;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReceptionProjectPresenter extends BasePresenter<ReceptionProjectActivity> {
    private BillInfo billInfo;
    private ReceptionModel receptionModel;
    private OrderModel orderModel;
    /**
     * getSelectedIds hands out this list by reference, so callers that add to it change what
     * loadBillInfo submits.
     */
    private ArrayList<String> selectedIds = new ArrayList<>(); //随订单一起提交给后台
    /**
     * Created lazily by getViewModel and then kept. Later calls return this first instance even
     * when a different activity is passed.
     */
    private SelectProjectViewModel selectProjectViewModel;
    private String note;

    public ReceptionProjectPresenter(ReceptionModel receptionModel, OrderModel orderModel) {
        this.receptionModel = receptionModel;
        this.orderModel = orderModel;
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        // Runs each time the view observable emits, and the subscription is tracked through add.
        // The project stream goes through autoDispose with the view, so selected projects and
        // errors are delivered to the view only until its lifecycle ends it.
        add(getViewObservable().subscribe(view -> {
            getViewModel(view).getProjectSubject().as(RxLifecycleUtils.autoDispose(view)).subscribe(view::showSelectedProjects, view::showError);
            // Reads showProjects from getBillInfo() without a null check, so a bill must already
            // be present here.
            ArrayList<Project> l = getBillInfo().showProjects;
            getViewModel(view).setProjects(l); //恢复数据时，给viewmodel设置数据
        }));
    }

    public Observable<List<Project>> searchProjects(Long termId, Long merchantId) {
        // Asks for page 1 with Integer.MAX_VALUE as the page size and an empty string as the third
        // argument, so a single call covers the whole category. Only data.list of the response is
        // passed on.
        return receptionModel.getProjectsByCategory(termId, merchantId, "", 1, Integer.MAX_VALUE).map(resp -> resp.data.list);
    }

    public Observable<BillInfo> loadBillInfo() {
        // Submits the order together with the selected ids and the shown projects. Each emitted
        // BillInfo replaces the stored one through setBillInfo, which also refreshes the note.
        return receptionModel.submitOrder(billInfo.orderMain, getSelectedIds(), billInfo.showProjects)
                .doOnNext(this::setBillInfo);
    }

    public Observable<Response> requestOrder(Long orderId) {
        // Deletes the order with this id through the order model and returns its raw response.
        return orderModel.deleteOrder(orderId);
    }

    public Observable<Response<SettleCallBack>> settleOrder(Long orderId, String remark) {
        // The settle callback is fetched only after the settle call emits, and its response passes
        // through ComposeResponseData. The settle result itself is used only as the trigger for
        // that second call.
        return orderModel.settleOrder(orderId, "00", remark, null)
                .flatMap(result -> orderModel.getSettleCallBack(orderId.longValue()).compose(new ComposeResponseData<>()));
    }

    public SelectProjectViewModel getViewModel(ReceptionProjectActivity context) {
        if (selectProjectViewModel == null) {
            selectProjectViewModel = ViewModelProviders.of(context).get(SelectProjectViewModel.class);
        }
        return selectProjectViewModel;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
        setNote(new Gson().toJson(billInfo));
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    /**
     * Reads orderMain straight from billInfo, so a bill must have been set first.
     */
    public OrderMain getOrderMain() {
        return billInfo.orderMain;
    }

    public ArrayList<String> getSelectedIds() {
        return this.selectedIds;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }
}
