/*
 * Assigns the CouponApiService that PresenterAwardScheme uses for all of its requests.
 */
package com.bramevan.module.coupon.act.ui.award;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterAwardScheme_MembersInjector
{
    public static void injectApiService(PresenterAwardScheme presenterAwardScheme, CouponApiService apiService)
    {
        presenterAwardScheme.apiService = apiService;
    }
}
