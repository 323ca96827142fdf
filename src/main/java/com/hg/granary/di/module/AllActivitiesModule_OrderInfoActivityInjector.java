/*
 * Declares the dagger.android subcomponent for OrderInfoActivity; its nested abstract Builder
 * seeds the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.order.OrderInfoActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_OrderInfoActivityInjector {
    public interface OrderInfoActivitySubcomponent extends AndroidInjector<OrderInfoActivity> {

        public abstract class Builder extends AndroidInjector.Builder<OrderInfoActivity> {}
    }
}
