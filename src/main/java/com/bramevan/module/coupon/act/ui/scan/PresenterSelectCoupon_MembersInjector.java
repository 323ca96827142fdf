/*
 * Static helper that assigns the CouponApiService into the presenter's package-private field,
 * which is why it sits in the same package.
 */
package com.bramevan.module.coupon.act.ui.scan;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterSelectCoupon_MembersInjector {
    public static void injectApiService(PresenterSelectCoupon instance,
                                        CouponApiService apiService) {
        instance.apiService = apiService;
    }
}
