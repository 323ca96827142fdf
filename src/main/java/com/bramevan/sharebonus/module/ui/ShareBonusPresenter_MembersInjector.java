package com.bramevan.sharebonus.module.ui;

import com.bramevan.sharebonus.model.GudongApiServices;

/**
 * Assigns the injected API service to the presenter's package-visible field, which is read by the
 * request factories.
 */
public final class ShareBonusPresenter_MembersInjector {
  public static void injectApiServices(ShareBonusPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
