/*
 * Declares the dagger.android subcomponent for CarModelActivity; its nested abstract Builder seeds
 * the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CarModelActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CarModelActivityInjector {
    public interface CarModelActivitySubcomponent extends AndroidInjector<CarModelActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CarModelActivity> {}
    }
}
