/*
 * Drives the ActAwardRecord list. restoreState injects apiService and requests the store list,
 * which it hands to the view's showStores. fetchPage loads rebate detail pages of 10 rows,
 * filtered by group, date range and employee. The setters only store filters, and the next
 * fetchPage picks them up.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.AwardRecord;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 奖励明细
 */
public class PresenterAwardRecord extends BaseListPresenter<AwardRecord, ActAwardRecord> {

    @Inject
    CouponApiService apiService;
    /**
     * Defaults to "0", which fetchPage sends as null instead of the string.
     */
    private String groupId = "0";
    /**
     * startDate, endDate and employeeId start null and are passed as null while unset.
     */
    private String startDate;
    private String endDate;
    private String employeeId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection must come before requestWithLoading, whose producer lambda reads apiService.
        CouponApplication.getComponent().inject(this);
        /**物理门店*/
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (v, rp) -> v.showStores(rp.data));
    }

    @Override
    public Observable<Response<List<AwardRecord>>> fetchPage(int page) {
        // Page size is fixed at 10, and page is passed straight through.
        return apiService
                .getRebateDetail(page, 10, groupId.equals("0") ? null : groupId, startDate, endDate, employeeId)
                .compose(new ComposeResponseData<>())
                .map(p -> {
                    // Rewraps the paged result: code and msg are kept, and only the payload's
                    // mList becomes the list data.
                    Response<List<AwardRecord>> cs = new Response<>(p.code, p.msg);
                    cs.data = p.data.mList;
                    return cs;
                });
    }

}
