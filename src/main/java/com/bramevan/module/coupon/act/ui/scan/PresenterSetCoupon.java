/*
 * Saves a coupon activity setting. submitCoupon copies its arguments into fields and starts
 * request 1, whose factory reads those fields to call saveCouponScan, then reports success to
 * ActSetCoupon.onSubmitResult.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import javax.inject.Inject;

public class PresenterSetCoupon extends BasePresenter<ActSetCoupon> {
    @Inject
    CouponApiService apiService;
    private String recordId;//记录id
    private int couponId;
    private int couponNumber;
    private int groupId;
    private int supperId;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);

        requestWithLoading(1,
                () -> apiService.saveCouponScan(recordId, couponId, couponNumber, groupId, supperId)
                        .compose(new ComposeResponseData<>()),
                (couponCampaigns, data) -> couponCampaigns.onSubmitResult(data.isSuccess()));
    }

    /**
     * 提交活动设置
     */
    public void submitCoupon(String recordId, int couponId, int couponNumber, int groupId, int supperId) {
        // Fields are assigned before start(1) because the request factory reads them when it runs.
        // A null recordId is passed through unchanged.
        this.recordId = recordId;
        this.couponId = couponId;
        this.couponNumber = couponNumber;
        this.groupId = groupId;
        this.supperId = supperId;
        this.start(1);
    }
}
