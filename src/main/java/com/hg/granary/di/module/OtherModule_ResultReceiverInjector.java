/*
 * Declares a Dagger Android subcomponent that injects members into ResultReceiver; its Builder
 * takes the receiver instance via AndroidInjector.Builder.
 */
package com.hg.granary.di.module;

import com.hg.granary.utils.L3.ResultReceiver;

import dagger.android.AndroidInjector;

public abstract class OtherModule_ResultReceiverInjector {
    public interface ResultReceiverSubcomponent extends AndroidInjector<ResultReceiver> {

        public abstract class Builder extends AndroidInjector.Builder<ResultReceiver> {}
    }
}
