/*
 * Sets the presenter's apiServices field directly, which is why that field has package access.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectGiveCardsPresenter_MembersInjector {
  public static void injectApiServices(SelectGiveCardsPresenter instance,
      GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
