/*
 * Declares a Dagger Android subcomponent that injects ReceptionGoodsFragment's members, built
 * through an abstract Builder seeded with that fragment.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionGoodsFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_ReceptionGoodsFragmentInjector {
    public interface ReceptionGoodsFragmentSubcomponent extends AndroidInjector<ReceptionGoodsFragment> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionGoodsFragment> {}
    }
}
