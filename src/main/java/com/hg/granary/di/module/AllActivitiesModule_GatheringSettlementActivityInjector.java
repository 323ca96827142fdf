/*
 * Declares the dagger.android subcomponent for GatheringSettlementActivity; its nested abstract
 * Builder seeds the activity instance and then builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.GatheringSettlementActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_GatheringSettlementActivityInjector {
    public interface GatheringSettlementActivitySubcomponent extends AndroidInjector<GatheringSettlementActivity> {

        public abstract class Builder extends AndroidInjector.Builder<GatheringSettlementActivity> {}
    }
}
