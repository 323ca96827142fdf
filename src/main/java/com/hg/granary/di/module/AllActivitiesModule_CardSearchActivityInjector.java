/*
 * Declares the dagger.android subcomponent for CardSearchActivity; its nested abstract Builder
 * seeds the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.CardSearchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_CardSearchActivityInjector {
    public interface CardSearchActivitySubcomponent extends AndroidInjector<CardSearchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<CardSearchActivity> {}
    }
}
