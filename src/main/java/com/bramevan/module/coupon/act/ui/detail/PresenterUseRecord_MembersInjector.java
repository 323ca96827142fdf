/*
 * Assigns the given CouponApiService to the presenter's apiService field, which therefore cannot
 * be private.
 */
package com.bramevan.module.coupon.act.ui.detail;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterUseRecord_MembersInjector {
    public static void injectApiService(PresenterUseRecord instance, CouponApiService apiService) {
        instance.apiService = apiService;
    }
}
