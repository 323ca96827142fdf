/*
 * Assigns the CouponApiService that PresenterAwardSet uses to send saves.
 */
package com.bramevan.module.coupon.act.ui.award;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterAwardSet_MembersInjector
{
    public static void injectApiService(PresenterAwardSet presenterAwardSet, CouponApiService apiService)
    {
        presenterAwardSet.apiService = apiService;
    }
}
