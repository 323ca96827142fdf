/*
 * Supplies InspectionModel by combining an ApiService and a PreferenceHelper, both resolved lazily
 * from providers, through ApiModule.createInspectionModel. The Factory contract is met by get();
 * create() builds the factory from providers, and the static proxy calls the module method with
 * ready arguments.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideInspectionModelFactory
        implements Factory<InspectionModel> {

    private ApiModule module;

    private Provider<ApiService> apiServiceProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Only references are stored; no provider is queried during construction.
     */
    public ApiModule_ProvideInspectionModelFactory(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ApiModule_ProvideInspectionModelFactory create(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ApiModule_ProvideInspectionModelFactory(
                module, apiServiceProvider, preferenceHelperProvider);
    }

    @Override
    public InspectionModel get() {
        // Every get() re-queries both providers, so whether the model shares its ApiService with
        // others depends on how those providers are scoped.
        return Preconditions.checkNotNull(
                module.createInspectionModel(apiServiceProvider.get(), preferenceHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same null check as get(), without providers.
     */
    public static InspectionModel proxyProvideInspectionModel(
            ApiModule instance, ApiService apiService, PreferenceHelper preferenceHelper) {
        return Preconditions.checkNotNull(
                instance.createInspectionModel(apiService, preferenceHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
