/*
 * Holds the bill being built on the reception start screen and sends it to the server. On state
 * restore it creates an empty bill and registers two requests, one for the default repair kind and
 * one for the old part options. Their results go into both the screen and the bill's order, and
 * loadData starts them. After each change to the bill, a Gson JSON copy is stored in billJson.
 * submitBill replaces the bill with the server's reply.
 */
package com.hg.granary.module.reception;

import android.os.Bundle;

import com.google.gson.Gson;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.OldComp;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.RepairKind;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReceptionStartPresenter extends BasePresenter<ReceptionStartActivity> {
    private ReceptionModel model;
    private String billJson;
    private BillInfo billInfo;

    public ReceptionStartPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // A fresh bill with an empty order and project list is made before the requests are
        // registered, because their callbacks write into getOrderMain().
        billInfo = new BillInfo();
        billInfo.orderMain = new OrderMain();
        billInfo.showProjects = new ArrayList<>();

        // Request 1: a failed fetch yields an empty RepairKind, so the callback still runs and
        // writes that object's name and id.
        requestWithLoading(1,
                () -> model.getRepairKind().onErrorReturnItem(new RepairKind()),
                (activity, it) -> {
                    activity.tvRepairType.setText(it.name);
                    getOrderMain().repairKindId = it.id;
                    setBillJson(new Gson().toJson(getBillInfo()));
                });

        requestWithLoading(2,
                () -> getOldComps(),
                (activity, it) -> {
                    // Takes the first option flagged isDefault; with no such option, or an empty
                    // list, both the text and oldComp become null.
                    String oldCompNme = null;
                    for (OldComp oldComp : it) {
                        if (oldComp.isDefault) {
                            oldCompNme = oldComp.name;
                            break;
                        }
                    }
                    activity.tvOldPart.setText(oldCompNme);
                    getOrderMain().oldComp = oldCompNme;
                    setBillJson(new Gson().toJson(getBillInfo()));
                });
    }

    /**
     * The ids 1 and 2 must match those registered in restoreState.
     */
    public void loadData() {
        start(1);
        start(2);
    }

    public Observable<List<Project>> searchProjects(Long cusCarId, Long categoryId) {
        // Page 1 with Integer.MAX_VALUE as the page size and an empty keyword asks for every
        // project of the category in a single page.
        return model.getProjectsByCategory(cusCarId, categoryId, "", 1, Integer.MAX_VALUE)
                .map(it -> it.data.list);
    }

    public Observable<List<RepairKind>> getRepairKinds() {
        return model.getRepairKinds()
                .onErrorReturnItem(new ArrayList<>());
    }

    public Observable<List<OldComp>> getOldComps() {
        return model.getOldComps()
                .onErrorReturnItem(new ArrayList<>());
    }

    public Observable<BillInfo> submitBill() {
        // Submission is refused only when both cusId and carId are null; either one alone lets it
        // through.
        if (getOrderMain().cusId == null && getOrderMain().carId == null) {
            return Observable.error(new Throwable("请先选择客户"));
        }
        // The server's BillInfo replaces the local one, and setBillInfo also refreshes billJson
        // from it.
        return model.submitOrder(billInfo.orderMain, new ArrayList<>(), billInfo.showProjects)
                .doOnNext(this::setBillInfo);
    }

    public String getBillJson() {
        return billJson;
    }

    public void setBillJson(String billJson) {
        this.billJson = billJson;
    }

    public OrderMain getOrderMain() {
        return this.billInfo.orderMain;
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
        setBillJson(new Gson().toJson(billInfo));
    }
}
