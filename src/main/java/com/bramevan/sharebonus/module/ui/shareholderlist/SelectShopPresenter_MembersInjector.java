/*
 * Writes the given API service into SelectShopPresenter's package-visible apiServices field, which
 * fetchPage then uses.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectShopPresenter_MembersInjector {
  public static void injectApiServices(
      SelectShopPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
