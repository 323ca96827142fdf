/*
 * Declares the dagger.android subcomponent for CardSelectActivity; its nested abstract Builder
 * seeds the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CardSelectActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CardSelectActivityInjector {
    public interface CardSelectActivitySubcomponent extends AndroidInjector<CardSelectActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CardSelectActivity> {}
    }
}
