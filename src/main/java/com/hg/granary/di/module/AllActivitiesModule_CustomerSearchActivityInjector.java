/*
 * Declares the dagger.android subcomponent for CustomerSearchActivity; its nested abstract Builder
 * seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CustomerSearchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CustomerSearchActivityInjector {
    public interface CustomerSearchActivitySubcomponent extends AndroidInjector<CustomerSearchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CustomerSearchActivity> {}
    }
}
