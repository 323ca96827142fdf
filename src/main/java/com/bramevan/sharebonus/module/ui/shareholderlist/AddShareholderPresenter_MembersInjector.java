/*
 * Writes the given API service into the apiServices field of an AddShareholderPresenter.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class AddShareholderPresenter_MembersInjector {

  public static void injectApiServices(AddShareholderPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
