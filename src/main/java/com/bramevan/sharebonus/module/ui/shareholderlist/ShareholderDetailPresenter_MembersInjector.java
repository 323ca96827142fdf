/*
 * Assigns the given GudongApiServices to the presenter's package-private apiServices field, so
 * this class must stay in the same package.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareholderDetailPresenter_MembersInjector {
  public static void injectApiServices(
      ShareholderDetailPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
