/*
 * Sets the apiServices field of the given ChoosePromotionPresenter, the same field its onCreate
 * injection fills.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ChoosePromotionPresenter_MembersInjector {
  public static void injectApiServices(ChoosePromotionPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
