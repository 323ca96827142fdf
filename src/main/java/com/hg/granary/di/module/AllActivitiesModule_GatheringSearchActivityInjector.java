/*
 * Declares the dagger.android subcomponent for GatheringSearchActivity; its nested abstract
 * Builder seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.GatheringSearchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_GatheringSearchActivityInjector {
    public interface GatheringSearchActivitySubcomponent extends AndroidInjector<GatheringSearchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<GatheringSearchActivity> {}
    }
}
