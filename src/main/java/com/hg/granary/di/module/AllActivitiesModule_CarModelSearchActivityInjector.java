/*
 * Declares the dagger.android subcomponent for CarModelSearchActivity; its nested abstract Builder
 * seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CarModelSearchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CarModelSearchActivityInjector {
    public interface CarModelSearchActivitySubcomponent extends AndroidInjector<CarModelSearchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CarModelSearchActivity> {}
    }
}
