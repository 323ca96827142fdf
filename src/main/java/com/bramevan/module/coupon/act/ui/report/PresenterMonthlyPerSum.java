/*
 * Drives the ActMonthlyPerSum list. restoreState injects apiService and fills addStoreButtons from
 * the store list. fetchPage then requests pages of 10 rows, filtered by date range, employee,
 * group and category. The setters only store values, and each fetch reads them fresh.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.MonthlyPerSum;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 月绩效统计
 */
public class PresenterMonthlyPerSum extends BaseListPresenter<MonthlyPerSum, ActMonthlyPerSum> {

    @Inject
    CouponApiService apiService;
    /**
     * startDate, endDate, employeeId and category may stay null and are then sent as null.
     */
    private String startDate;
    private String endDate;
    private String employeeId;
    /**
     * Has no default, and fetchPage calls equals on it, so setGroupId must run before the first
     * fetch.
     */
    private String groupId;
    private String category;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiService stays null until this injection, so both the store request below and
        // fetchPage need it done first.
        CouponApplication.getComponent().inject(this);
        /**物理门店*/
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (v, rp) -> v.addStoreButtons(rp.data));
    }

    @Override
    public Observable<Response<List<MonthlyPerSum>>> fetchPage(int page) {
        // Pages of 10 are requested, and group "0" is sent as null.
        return apiService
                .getCouponMonthRewardList(startDate, endDate, employeeId, groupId.equals("0") ? null : groupId, category, page, 10)
                .compose(new ComposeResponseData<>())
                .map(p -> {
                    // code and msg are kept, and only the payload's mList becomes the list.
                    Response<List<MonthlyPerSum>> cs = new Response<>(p.code, p.msg);
                    cs.data = p.data.mList;
                    return cs;
                });
    }
}
