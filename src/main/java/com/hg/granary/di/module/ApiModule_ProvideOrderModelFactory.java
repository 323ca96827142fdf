/*
 * Builds an OrderModel for injection: get asks the ApiService and PreferenceHelper providers for
 * their current values and hands them to the module's createOrderModel. proxyProvideOrderModel
 * instead takes the two dependencies directly from its caller. Both paths pass the result through
 * Preconditions.checkNotNull, so a null model fails at once.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOrderModelFactory implements Factory<OrderModel> {

    private ApiModule module;

    private Provider<ApiService> apiServiceProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * The constructor stores the module and both providers without checking them, so they must be
     * non-null before get runs.
     */
    public ApiModule_ProvideOrderModelFactory(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public OrderModel get() {
        return Preconditions.checkNotNull(
                module.createOrderModel(apiServiceProvider.get(), preferenceHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Serves callers that already hold both dependencies, so no provider lookup happens.
     */
    public static OrderModel proxyProvideOrderModel(
            ApiModule instance, ApiService apiService, PreferenceHelper preferenceHelper) {
        return Preconditions.checkNotNull(
                instance.createOrderModel(apiService, preferenceHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
