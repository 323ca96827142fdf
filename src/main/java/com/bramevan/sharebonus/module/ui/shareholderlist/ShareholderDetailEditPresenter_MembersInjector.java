/*
 * Stores the given GudongApiServices in the presenter's apiServices field, which loadDetail and
 * saveDetail call.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareholderDetailEditPresenter_MembersInjector {

  public static void injectApiServices(ShareholderDetailEditPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
