/*
 * Sets the apiServices field of a given SettingsPresenter directly from the supplied service.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SettingsPresenter_MembersInjector {
  public static void injectApiServices(
      SettingsPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
