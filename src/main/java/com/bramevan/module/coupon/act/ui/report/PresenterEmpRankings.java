/*
 * Drives the ActEmpRankings list. restoreState injects apiService and loads stores into
 * addStoreButtons. fetchPage then requests ranking pages of 10 rows for the chosen group and
 * period, which the setters store for the next fetch.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.EmpRankings;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 员工绩效排名
 */
public class PresenterEmpRankings extends BaseListPresenter<EmpRankings, ActEmpRankings> {

    @Inject
    CouponApiService apiService;
    /**
     * Defaults to "0", which fetchPage sends as null.
     */
    private String groupId = "0";
    /**
     * Null until setPeriod runs, and passed as-is.
     */
    private String period;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        /**物理门店*/
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (v, rp) -> v.addStoreButtons(rp.data));
    }

    @Override
    public Observable<Response<List<EmpRankings>>> fetchPage(int page) {
        // The second and third arguments are always null, and group "0" becomes null.
        return apiService
                .getEmployeeCouponReport(groupId.equals("0") ? null : groupId, null, null, period, page, 10)
                .compose(new ComposeResponseData<>())
                .map(p -> {
                    // Only the payload's mList reaches the list, with code and msg kept.
                    Response<List<EmpRankings>> cs = new Response<>(p.code, p.msg);
                    cs.data = p.data.mList;
                    return cs;
                });
    }

}
