/*
 * Declares an AndroidInjector for SupplierAccountsActivity, whose nested Builder takes the
 * activity instance first and then builds its injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.supplier.SupplierAccountsActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_SupplierAccountsActivityInjector {
    public interface SupplierAccountsActivitySubcomponent extends AndroidInjector<SupplierAccountsActivity> {

        public abstract class Builder extends AndroidInjector.Builder<SupplierAccountsActivity> {}
    }
}
