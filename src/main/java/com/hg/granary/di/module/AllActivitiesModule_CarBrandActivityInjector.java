/*
 * Declares the dagger.android subcomponent for CarBrandActivity; its nested abstract Builder seeds
 * the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CarBrandActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CarBrandActivityInjector {
    public interface CarBrandActivitySubcomponent extends AndroidInjector<CarBrandActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CarBrandActivity> {}
    }
}
