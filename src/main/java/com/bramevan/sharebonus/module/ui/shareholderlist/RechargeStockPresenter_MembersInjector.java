/*
 * Assigns the given GudongApiServices directly to the apiServices field of a
 * RechargeStockPresenter.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class RechargeStockPresenter_MembersInjector {
  public static void injectApiServices(RechargeStockPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
