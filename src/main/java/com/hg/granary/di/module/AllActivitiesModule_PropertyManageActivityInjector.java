/*
 * Declares an AndroidInjector for PropertyManageActivity, with a nested Builder that takes the
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.property.PropertyManageActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_PropertyManageActivityInjector {
    public interface PropertyManageActivitySubcomponent extends AndroidInjector<PropertyManageActivity> {

        public abstract class Builder extends AndroidInjector.Builder<PropertyManageActivity> {}
    }
}
