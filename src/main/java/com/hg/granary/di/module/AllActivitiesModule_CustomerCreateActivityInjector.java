/*
 * Declares the dagger.android subcomponent for CustomerCreateActivity; its nested abstract Builder
 * seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CustomerCreateActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CustomerCreateActivityInjector {
    public interface CustomerCreateActivitySubcomponent extends AndroidInjector<CustomerCreateActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CustomerCreateActivity> {}
    }
}
