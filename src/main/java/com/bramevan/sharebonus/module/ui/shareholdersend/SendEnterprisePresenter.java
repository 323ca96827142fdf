/*
 * Holds the shareholder ids and the chosen coupon for the send screen, and sends the request. The
 * activity writes both values through the setters and reads them back when checking and sending.
 * The API service is injected in onCreate, so sendShareCoupon needs the presenter to have been
 * created first.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;

public class SendEnterprisePresenter extends BasePresenter<SendEnterpriseActivity> {
    GudongApiServices apiServices;

    //推广当前的积客活动
    private CouponSetEntity coupon;
    private String gudongIds;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    /**
     * The reply passes through ComposeSimpleData, which yields the server's message on the main
     * thread. That message reaches the activity's onSendSuccess, and a failure goes to the shared
     * error consumer.
     */
    public void sendShareCoupon(String gudongIds, Integer id, Integer couponNum,
                                Integer shareNum) {
        add(apiServices.sendCoupons(gudongIds, id, couponNum, shareNum)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(
                        split((activity, s) -> activity.onSendSuccess(s),
                                getErrorConsumer())));
    }

    public String getGudongIds() {
        return gudongIds;
    }

    public void setGudongIds(String gudongIds) {
        this.gudongIds = gudongIds;
    }

    public CouponSetEntity getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponSetEntity coupon) {
        this.coupon = coupon;
    }

}
