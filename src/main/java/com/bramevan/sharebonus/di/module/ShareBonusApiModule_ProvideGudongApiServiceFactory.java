/*
 * Supplies GudongApiServices to Dagger. Each get() takes a Retrofit from the provider, passes it
 * to the module's createGudongApiServices and returns the result, throwing if that result is null.
 */
package com.bramevan.sharebonus.di.module;

import com.bramevan.sharebonus.model.GudongApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShareBonusApiModule_ProvideGudongApiServiceFactory
        implements Factory<GudongApiServices> {
    private ShareBonusApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public ShareBonusApiModule_ProvideGudongApiServiceFactory(ShareBonusApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GudongApiServices get() {
        return provideGudongApiService();
    }

    public GudongApiServices provideGudongApiService() {
        // The Retrofit provider is asked again on every call, and nothing is cached here. A null
        // from the module makes checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.createGudongApiServices(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry for callers that already hold a module and a Retrofit. It skips the provider
     * but keeps the same null check.
     */
    public static GudongApiServices proxyProvideGudongApiService(ShareBonusApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.createGudongApiServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
