/*
 * Declares an AndroidInjector for SettlementActivity, whose nested Builder takes the activity
 * instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.SettlementActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_SettlementActivityInjector {
    public interface SettlementActivitySubcomponent extends AndroidInjector<SettlementActivity> {

        public abstract class Builder extends AndroidInjector.Builder<SettlementActivity> {}
    }
}
