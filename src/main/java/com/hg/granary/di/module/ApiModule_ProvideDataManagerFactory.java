/*
 * Supplies DataManager: the constructor keeps the ApiModule and two providers, and get() resolves
 * ApiService and PreferenceHelper from them before handing both to ApiModule.createDataManager.
 * The static create() and proxyProvideDataManager entry points give the same result with and
 * without providers.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDataManagerFactory
        implements Factory<DataManager> {

    private ApiModule module;

    private Provider<ApiService> apiServiceProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Providers are kept unresolved here; resolution waits until get(), so building this factory
     * does not trigger construction of an ApiService.
     */
    public ApiModule_ProvideDataManagerFactory(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ApiModule_ProvideDataManagerFactory create(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ApiModule_ProvideDataManagerFactory(
                module, apiServiceProvider, preferenceHelperProvider);
    }

    @Override
    public DataManager get() {
        // Arguments resolve left to right, ApiService first; a null DataManager raises
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.createDataManager(apiServiceProvider.get(), preferenceHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataManager proxyProvideDataManager(
            ApiModule instance, ApiService apiService, PreferenceHelper preferenceHelper) {
        return Preconditions.checkNotNull(
                instance.createDataManager(apiService, preferenceHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
