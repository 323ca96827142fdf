/*
 * Supplies ApiService to the object graph: get() pulls a Retrofit from its provider on every call
 * and hands it to ApiModule.createApiService, while the static proxy method does the same with a
 * Retrofit passed in directly. Both reject a null result through Preconditions.checkNotNull.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory
        implements Factory<ApiService> {

    private ApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceFactory(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideApiServiceFactory create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
    }

    @Override
    public ApiService get() {
        return Preconditions.checkNotNull(
                module.createApiService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lets callers that already hold a Retrofit skip the provider; it fails the same way on null.
     */
    public static ApiService proxyProvideApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.createApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
