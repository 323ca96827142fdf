/*
 * Supplies CustomerModel to the graph by holding the ApiModule and providers for ApiService and
 * PreferenceHelper, then calling ApiModule.createCustomerModel with fresh provider results each
 * time get() runs. create() is the static entry point that builds the factory; the proxy method
 * bypasses providers for callers that already have both arguments.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCustomerModelFactory implements Factory<CustomerModel> {

    private ApiModule module;

    private Provider<ApiService> apiServiceProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Stores the providers without calling them, so no ApiService or PreferenceHelper is built
     * until get() is invoked.
     */
    public ApiModule_ProvideCustomerModelFactory(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ApiModule_ProvideCustomerModelFactory create(
            ApiModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ApiModule_ProvideCustomerModelFactory(
                module, apiServiceProvider, preferenceHelperProvider);
    }

    @Override
    public CustomerModel get() {
        // Each call asks both providers again and uses whatever new or cached objects they give; a
        // null model throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createCustomerModel(apiServiceProvider.get(), preferenceHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomerModel proxyProvideCustomerModel(
            ApiModule instance, ApiService apiService, PreferenceHelper preferenceHelper) {
        return Preconditions.checkNotNull(
                instance.createCustomerModel(apiService, preferenceHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
