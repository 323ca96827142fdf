/*
 * Declares the dagger.android subcomponent for CarSeriesActivity; its nested abstract Builder
 * seeds the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CarSeriesActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CarSeriesActivityInjector {
    public interface CarSeriesActivitySubcomponent extends AndroidInjector<CarSeriesActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CarSeriesActivity> {}
    }
}
