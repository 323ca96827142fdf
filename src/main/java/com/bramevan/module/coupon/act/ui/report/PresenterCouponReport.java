/*
 * Drives the ActCouponReport list, filtered by coupon status and store group. restoreState injects
 * apiService and loads the store list into addStoreButtons. fetchPage then requests pages of 10,
 * turning the status enum into its request value through getStatusParam. Status and group are
 * plain fields read at each fetch, so a setter affects the next page load.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.CouponReport;
import com.bramevan.module.coupon.act.ui.coupon.EnumCouponStatus;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 积客明细
 */
public class PresenterCouponReport extends BaseListPresenter<CouponReport, ActCouponReport> {

    @Inject
    CouponApiService apiService;

    /**
     * Starts at start, which getStatusParam sends as "0".
     */
    private EnumCouponStatus status = EnumCouponStatus.start;
    private String groupId = "0";

    public EnumCouponStatus getStatus() {
        return status;
    }

    public void setStatus(EnumCouponStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Maps the status to its request value: all gives null, start "0", stop "1", cancel "2". Any
     * other value, including a null status, also gives null. Example: status stop yields "1".
     */
    private String getStatusParam() {
        if (status == EnumCouponStatus.all)
            return null;
        else if (status == EnumCouponStatus.start)
            return "0";
        else if (status == EnumCouponStatus.stop)
            return "1";
        else if (status == EnumCouponStatus.cancel)
            return "2";
        return null;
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
    public Observable<Response<List<CouponReport>>> fetchPage(int page) {
        // Group "0" goes out as null, and the second and third arguments are always null here.
        return apiService
                .getCouponReport(groupId.equals("0") ? null : groupId, null, null, getStatusParam(), page, 10)
                .compose(new ComposeResponseData<>())
                .map(p -> {
                    // Keeps code and msg and passes on only the payload's mList as the list.
                    Response<List<CouponReport>> cs = new Response<>(p.code, p.msg);
                    cs.data = p.data.mList;
                    return cs;
                });
    }

}
