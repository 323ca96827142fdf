/*
 * Produces a ReceptionModel for injection by pulling an ApiService and a PreferenceHelper from
 * their providers and passing them to the module's createReceptionModel.
 * proxyProvideReceptionModel performs the same module call with dependencies the caller supplies
 * directly. Each path turns a null model into a NullPointerException.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.ReceptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideReceptionModelFactory
        implements Factory<ReceptionModel> {

    private ApiModule module;

    private Provider<ApiService> apiServiceProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * The three references are stored unchecked; a null module or provider fails only later, when
     * get is called.
     */
    public ApiModule_ProvideReceptionModelFactory(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public ReceptionModel get() {
        // Each call fetches both dependencies anew and calls the module again; this class caches
        // nothing between calls.
        return Preconditions.checkNotNull(
                module.createReceptionModel(apiServiceProvider.get(), preferenceHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReceptionModel proxyProvideReceptionModel(
            ApiModule instance, ApiService apiService, PreferenceHelper preferenceHelper) {
        return Preconditions.checkNotNull(
                instance.createReceptionModel(apiService, preferenceHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
