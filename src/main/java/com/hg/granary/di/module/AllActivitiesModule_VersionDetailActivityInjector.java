/*
 * Declares a Dagger Android subcomponent that injects VersionDetailActivity's members; its
 * abstract Builder, from AndroidInjector.Builder, is seeded with the activity instance.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.personalcenter.VersionDetailActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_VersionDetailActivityInjector {
    public interface VersionDetailActivitySubcomponent extends AndroidInjector<VersionDetailActivity> {

        public abstract class Builder extends AndroidInjector.Builder<VersionDetailActivity> {}
    }
}
