/*
 * Declares the dagger.android subcomponent for GatheringRecordActivity; its nested abstract
 * Builder seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.GatheringRecordActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_GatheringRecordActivityInjector {
    public interface GatheringRecordActivitySubcomponent extends AndroidInjector<GatheringRecordActivity> {

        public abstract class Builder extends AndroidInjector.Builder<GatheringRecordActivity> {}
    }
}
