/*
 * Stores a given CouponApiService in a PresenterSendCustomer's apiService field by direct
 * assignment, so that field cannot be private.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterSendCustomer_MembersInjector {
  public static void injectApiService(PresenterSendCustomer instance, CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
