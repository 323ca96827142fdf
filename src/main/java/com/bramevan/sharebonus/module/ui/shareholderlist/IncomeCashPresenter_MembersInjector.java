/*
 * Writes the given API service into the apiServices field of an IncomeCashPresenter.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class IncomeCashPresenter_MembersInjector {

  public static void injectApiServices(IncomeCashPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
