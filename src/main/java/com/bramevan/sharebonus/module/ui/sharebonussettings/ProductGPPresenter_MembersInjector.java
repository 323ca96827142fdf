/*
 * Sets the apiServices field of a given ProductGPPresenter directly from the supplied service.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ProductGPPresenter_MembersInjector {
  public static void injectApiServices(
      ProductGPPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
