/*
 * Assigns the given GudongApiServices to the withdraw presenter's package-private apiServices
 * field, so this class must stay in the same package.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareholderWithdrawPresenter_MembersInjector {
  public static void injectApiServices(
      ShareholderWithdrawPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
