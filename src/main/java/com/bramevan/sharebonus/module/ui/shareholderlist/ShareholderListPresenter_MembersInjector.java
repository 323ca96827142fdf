/*
 * Assigns the given GudongApiServices to the list presenter's package-private apiServices field,
 * so this class must stay in the same package.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareholderListPresenter_MembersInjector {
  public static void injectApiServices(
      ShareholderListPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
