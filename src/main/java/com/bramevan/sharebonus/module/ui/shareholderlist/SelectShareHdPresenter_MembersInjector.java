/*
 * Assigns the given GudongApiServices directly to the apiServices field of a
 * SelectShareHdPresenter.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectShareHdPresenter_MembersInjector {
  public static void injectApiServices(SelectShareHdPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
