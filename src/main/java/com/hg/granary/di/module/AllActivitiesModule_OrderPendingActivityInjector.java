/*
 * Declares the dagger.android subcomponent for OrderPendingActivity; its nested abstract Builder
 * seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.OrderPendingActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_OrderPendingActivityInjector {
    public interface OrderPendingActivitySubcomponent extends AndroidInjector<OrderPendingActivity> {

        public abstract class Builder extends AndroidInjector.Builder<OrderPendingActivity> {}
    }
}
