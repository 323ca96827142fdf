package com.bramevan.module.coupon.act.ui.timing;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterAddTimingSend_MembersInjector {
  /**
   * Assigns the given service to the presenter's package-private apiService field, which is why
   * this class shares the presenter's package.
   */
  public static void injectApiService(
      PresenterAddTimingSend instance, CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
