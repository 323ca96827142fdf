/*
 * Supplies the coupon list for the coupon picker, ten per page, choosing between two endpoints
 * based on the employee id it was given.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 扫码发券，选择优惠券
 */
public class PresenterSelectCoupon extends BaseListPresenter<CouponCampaigns, ActSelectCoupon> {
    @Inject
    CouponApiService apiService;
    /**
     * Defaults to 0 when never set, which takes the employee-specific branch.
     */
    private int supperId;

    public void setSupperId(int supperId) {
        this.supperId = supperId;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection must happen before any page is fetched, since fetchPage uses apiService.
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<CouponCampaigns>>> fetchPage(int page) {
        // Any value other than -1 fetches the coupon sets for that employee. Only -1 falls through
        // to getCouponSetDetail with the fixed arguments "0" and null. Both branches unwrap mList
        // from the paged payload while keeping the code and message.
        if (supperId != -1) {
            return apiService.getScanCouponSet(page, 10, supperId)
                    .compose(new ComposeResponseData<>())
                    .map(theData -> {
                        Response<List<CouponCampaigns>> response = new Response<>(theData.code, theData.msg);
                        response.data = theData.data.mList;
                        return response;
                    });
        }
        return apiService.getCouponSetDetail(page, 10, "0", null)
                .compose(new ComposeResponseData<>())
                .map(theData -> {
                    Response<List<CouponCampaigns>> response = new Response<>(theData.code, theData.msg);
                    response.data = theData.data.mList;
                    return response;
                });
    }
}
