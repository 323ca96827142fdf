/*
 * Writes the given API service straight into the presenter's package-private apiServices field,
 * which this same-package class can reach.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SendEnterprisePresenter_MembersInjector {
  public static void injectApiServices(SendEnterprisePresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
