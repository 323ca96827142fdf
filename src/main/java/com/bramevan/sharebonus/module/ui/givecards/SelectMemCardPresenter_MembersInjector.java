/*
 * Sets the presenter's apiServices field directly, which is why that field has package access.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectMemCardPresenter_MembersInjector {
  public static void injectApiServices(SelectMemCardPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
