/*
 * Sets the apiServices field of the given BaseSettingPresenter, the same field its onCreate
 * injection fills.
 */
package com.bramevan.sharebonus.module.ui.basesettings;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class BaseSettingPresenter_MembersInjector {
  public static void injectApiServices(BaseSettingPresenter instance, GudongApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
