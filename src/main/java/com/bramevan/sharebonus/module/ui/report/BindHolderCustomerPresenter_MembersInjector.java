/*
 * Sets the presenter's apiServices field directly, which is why that field has package access.
 */
package com.bramevan.sharebonus.module.ui.report;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class BindHolderCustomerPresenter_MembersInjector {
  public static void injectApiServices(BindHolderCustomerPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
