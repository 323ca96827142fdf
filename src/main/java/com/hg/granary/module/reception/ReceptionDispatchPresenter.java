/*
 * Holds the bill being dispatched, saves it to the server once on creation, and serves its
 * projects as a single in-memory page. onCreate registers request 1 and start(1) fires it. That
 * request submits the bill's order main and shown projects with an empty second list, replaces the
 * bill with the server's reply, and refreshes the list. fetchPage makes no network call: it
 * flattens showProjects, swapping each "05" project for its children.
 */
package com.hg.granary.module.reception;

import android.os.Bundle;
import android.text.TextUtils;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.Project;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReceptionDispatchPresenter extends BaseListPresenter<Project, ReceptionDispatchActivity> {

    private BillInfo bill;

    private ReceptionModel model;

    public ReceptionDispatchPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // bill.orderMain is read when the request runs, so setBill must already have been called.
        // The progress message set here is hidden in the success callback.
        requestWithLoading(1, ()->
                        getViewObservable()
                                .flatMap(activity-> {
                                    activity.showProgressMessage("正在保存单据");
                                    return model.submitOrder(bill.orderMain, new ArrayList<>(), bill.showProjects);
                                })
                , (activity, response) -> {
                    activity.hideLoading();
                    // The server's reply replaces the local bill, so later pages and the bill
                    // returned by the activity come from it.
                    setBill(response);
                    requestPage(true);
                });
        start(1);
    }

    public void reload(){
        requestPage(true);
    }

    /**
     * pageIndex is ignored, and each call returns the whole list with code 1. Children are
     * appended after the remaining projects, so [A, B("05" with C, D), E] becomes [A, E, C, D].
     */
    @Override
    public Observable<Response<List<Project>>> fetchPage(int pageIndex) {
        // "05" projects are replaced by their children
        Response<List<Project>> response = new Response<>(1, "");
        response.data = new ArrayList<>();
        if (getShowProjects() != null) {
            response.data.addAll(getShowProjects());

            for (int i = 0; i < getShowProjects().size(); i++) {
                Project o = getShowProjects().get(i);
                if(TextUtils.equals("05", o.type)){
                    response.data.remove(o);
                    if(o.children != null){
                        response.data.addAll(o.children);
                    }
                }
            }


        }
        return Observable.just(response);
    }

    /**
     * Returns the bill's own list, so edits to its elements show up in the bill.
     */
    public ArrayList<Project> getShowProjects() {
        return bill.showProjects;
    }

    public void setBill(BillInfo bill) {
        this.bill = bill;
    }

    public BillInfo getBill(){
        return bill;
    }
}
