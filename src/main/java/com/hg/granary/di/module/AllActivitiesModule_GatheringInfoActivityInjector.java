/*
 * Declares the dagger.android subcomponent for GatheringInfoActivity; its nested abstract Builder
 * seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.GatheringInfoActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_GatheringInfoActivityInjector {
    public interface GatheringInfoActivitySubcomponent extends AndroidInjector<GatheringInfoActivity> {

        public abstract class Builder extends AndroidInjector.Builder<GatheringInfoActivity> {}
    }
}
