package com.bramevan.module.coupon.act.ui;

import com.bramevan.module.coupon.act.model.CouponApiService;

/**
 * Sets the presenter's package-private apiService field directly, which is why that field cannot
 * be private.
 */
public final class PresnterCouponMain_MembersInjector {
  public static void injectApiService(PresnterCouponMain instance, CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
