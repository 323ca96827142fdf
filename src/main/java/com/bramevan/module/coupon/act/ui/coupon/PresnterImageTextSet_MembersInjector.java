/*
 * Sets the presenter's package-visible apiService field to the given CouponApiService, which both
 * upload requests use.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresnterImageTextSet_MembersInjector {
  public static void injectApiService(PresnterImageTextSet instance, CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
