/*
 * Stores a given CouponApiService in a PresenterWithdrawDetail's apiService field by direct
 * assignment, so that field cannot be private.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterWithdrawDetail_MembersInjector {
  public static void injectApiService(PresenterWithdrawDetail instance,
      CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
