/*
 * Declares an AndroidInjector for OrderSettledActivity, with a nested Builder that takes the
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.OrderSettledActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_OrderSettledActivityInjector {
    public interface OrderSettledActivitySubcomponent extends AndroidInjector<OrderSettledActivity> {

        public abstract class Builder extends AndroidInjector.Builder<OrderSettledActivity> {}
    }
}
