/*
 * Holds the send parameters set by ActSendCoupon and sends the coupon with them. restoreState
 * injects the API service and registers request 1. When the activity starts that request, it sends
 * the stored openids, coupon id and counts while a loading indicator shows. It then reports
 * success or failure to the activity's onSendResult.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

public class PresenterSendCoupon extends BasePresenter<ActSendCoupon> {
    CouponApiService apiService;

    /**
     * Comma-separated openids of the customers chosen in the select list.
     */
    private String openId;
    private int couponId,useCount,shareCount;

    public void setOpenId(String openId){
        this.openId = openId;
    }

    public int getCouponId(){
        return couponId;
    }

    public void setCouponId(int couponId){
        this.couponId = couponId;
    }

    public void setUseCount(int i){
        this.useCount = i;
    }

    public void setShareCount(int i){
        this.shareCount = i;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        // request 1: send the coupon, started by the activity
        requestWithLoading(1,
                () -> apiService.sendCoupon(openId,"0",couponId,useCount,shareCount)
                        .compose(new ComposeResponseData<>()),
                (act,result) -> act.onSendResult(result.isSuccess()));
    }
}
