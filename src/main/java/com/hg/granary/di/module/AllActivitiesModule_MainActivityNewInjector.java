/*
 * Declares the dagger.android subcomponent for MainActivityNew; its nested abstract Builder seeds
 * the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.main.MainActivityNew;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_MainActivityNewInjector {
    public interface MainActivityNewSubcomponent extends AndroidInjector<MainActivityNew> {

        public abstract class Builder extends AndroidInjector.Builder<MainActivityNew> {}
    }
}
