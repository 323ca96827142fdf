/*
 * Assigns the API service to an ExpandCustomerRecordPresenter's package-visible field, which
 * fetchPage then calls.
 */
package com.bramevan.sharebonus.module.ui.report;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ExpandCustomerRecordPresenter_MembersInjector {

  public static void injectApiServices(ExpandCustomerRecordPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
