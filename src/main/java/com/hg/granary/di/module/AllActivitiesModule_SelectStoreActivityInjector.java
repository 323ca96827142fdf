/*
 * Declares an AndroidInjector for SelectStoreActivity, whose nested Builder takes the activity
 * instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.SelectStoreActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_SelectStoreActivityInjector {
    public interface SelectStoreActivitySubcomponent extends AndroidInjector<SelectStoreActivity> {

        public abstract class Builder extends AndroidInjector.Builder<SelectStoreActivity> {}
    }
}
