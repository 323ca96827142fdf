/*
 * Sets the apiServices field of the given AddGiveCardsPresenter, the same field its onCreate
 * injection fills.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class AddGiveCardsPresenter_MembersInjector {
  public static void injectApiServices(AddGiveCardsPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
