/*
 * Supplies PreferenceHelper by resolving a PreferenceHelperImpl from its provider and returning it
 * through ApiModule.providePreferencesHelper, which passes it back unchanged. Consumers therefore
 * get exactly the instance the impl provider yields. create() exposes the factory as
 * Factory<PreferenceHelper>, and the proxy method takes an impl directly.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePreferencesHelperFactory
        implements Factory<PreferenceHelper> {

    private ApiModule module;

    private Provider<PreferenceHelperImpl> implProvider;

    public ApiModule_ProvidePreferencesHelperFactory(
            ApiModule module, Provider<PreferenceHelperImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static Factory<PreferenceHelper> create(
            ApiModule module, Provider<PreferenceHelperImpl> implProvider) {
        return new ApiModule_ProvidePreferencesHelperFactory(module, implProvider);
    }

    @Override
    public PreferenceHelper get() {
        // A null impl surfaces here as NullPointerException, since the module method returns its
        // argument.
        return Preconditions.checkNotNull(
                module.providePreferencesHelper(implProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreferenceHelper proxyProvidePreferencesHelper(
            ApiModule instance, PreferenceHelperImpl impl) {
        return Preconditions.checkNotNull(
                instance.providePreferencesHelper(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
