/*
 * Assigns the given API service to a PresenterSelectCustomer's package-private apiService field,
 * which its page requests use.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import com.bramevan.module.coupon.act.model.CouponApiService;

public final class PresenterSelectCustomer_MembersInjector{
    public static void injectApiService(PresenterSelectCustomer instance, CouponApiService apiService){
            instance.apiService = apiService;
    }
}
