/*
 * Static setters that assign App's three injected fields one at a time while the component
 * performs inject(App). Because they write App's package-private fields directly, those fields
 * cannot be made private while this class assigns them.
 */
package com.hg.granary.app;

import android.app.Activity;
import android.content.BroadcastReceiver;

import com.hg.granary.data.PreferenceHelper;

import dagger.android.DispatchingAndroidInjector;

public final class App_MembersInjector {
  public static void injectActivityInjector(
      App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastReceiverInjector(
      App instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectPreferenceHelper(App instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
