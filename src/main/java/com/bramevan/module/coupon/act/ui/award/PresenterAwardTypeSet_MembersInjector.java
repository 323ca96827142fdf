/*
 * Assigns the API service straight into the presenter's package-private field, so this class must
 * share its package.
 */
package com.bramevan.module.coupon.act.ui.award;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterAwardTypeSet_MembersInjector {
    public static void injectApiService(PresenterAwardTypeSet instance, CouponApiService apiService) {
        instance.apiService = apiService;
    }
}
