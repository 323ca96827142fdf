/*
 * Assigns the API service to the presenter's package-visible field, which is how Dagger member
 * injection reaches it.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class DetailSubTypePresenter_MembersInjector  {
  public static void injectApiServices(DetailSubTypePresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
