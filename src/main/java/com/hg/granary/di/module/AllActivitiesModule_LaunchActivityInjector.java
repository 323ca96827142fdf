/*
 * Declares the dagger.android subcomponent for LaunchActivity; its nested abstract Builder seeds
 * the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.LaunchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_LaunchActivityInjector {
    public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<LaunchActivity> {}
    }
}
