/*
 * Stores a given CouponApiService in a PresenterWeChatList's apiService field by direct
 * assignment, so that field cannot be private.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterWeChatList_MembersInjector {
  public static void injectApiService(PresenterWeChatList instance, CouponApiService apiService) {
    instance.apiService = apiService;
  }
}
