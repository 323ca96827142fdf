package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.CouponApiService;

/**
 * Assigns the given CouponApiService to the package-private apiService field of a
 * PresenterEmpRankings instance.
 */
public final class PresenterEmpRankings_MembersInjector {
    public static void injectApiService(PresenterEmpRankings instance, CouponApiService apiService) {
        instance.apiService = apiService;
    }
}
