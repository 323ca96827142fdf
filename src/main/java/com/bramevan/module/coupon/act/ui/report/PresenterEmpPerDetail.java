/*
 * Drives the ActEmpPerDetail list. restoreState injects apiService and fills addStoreButtons from
 * the store list. fetchPage then requests pages of 10 rows, filtered by dates, group, employee and
 * category. All filters are plain fields that the screen sets and each fetch reads fresh.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.EmpPerDetail;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 员工绩效明细
 */
public class PresenterEmpPerDetail extends BaseListPresenter<EmpPerDetail, ActEmpPerDetail> {

    @Inject
    CouponApiService apiService;
    /**
     * Every filter except groupId may stay null and is passed as null.
     */
    private String startDate;
    private String endDate;
    /**
     * Has no default, and fetchPage calls equals on it, so setGroupId must run before the first
     * fetch.
     */
    private String groupId;
    private String employeeId;
    private String category;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiService stays null until this injection, so both the store request and fetchPage need
        // it done first.
        CouponApplication.getComponent().inject(this);
        /**物理门店*/
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (v, rp) -> v.addStoreButtons(rp.data));
    }

    @Override
    public Observable<Response<List<EmpPerDetail>>> fetchPage(int page) {
        // The argument order is page, size, startDate, group, endDate, employeeId, category. Group
        // "0" is sent as null.
        return apiService
                .getEmployeeCouponUseDetail(page, 10, startDate, groupId.equals("0") ? null : groupId, endDate, employeeId, category)
                .compose(new ComposeResponseData<>())
                .map(p -> {
                    // Keeps code and msg and passes on only the payload's mList.
                    Response<List<EmpPerDetail>> cs = new Response<>(p.code, p.msg);
                    cs.data = p.data.mList;
                    return cs;
                });
    }
}
