/*
 * Provides a static helper that writes the given CouponApiService into a PresenterSetCoupon
 * instance's apiService field.
 */
package com.bramevan.module.coupon.act.ui.scan;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterSetCoupon_MembersInjector {
    public static void injectCouponApiService(PresenterSetCoupon instance,
            CouponApiService couponApiService) {
        instance.apiService = couponApiService;
    }
}
