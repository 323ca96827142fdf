/*
 * Supplies Retrofit to Dagger. Each get() pulls an OkHttpClient and a base-URL string from their
 * providers, hands both to the module's buildRetrofit and returns the result, throwing if that
 * result is null.
 */
package com.bramevan.sharebonus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShareBonusApiModule_ProvideGudongRetrofitFactory
        implements Factory<Retrofit> {
    private ShareBonusApiModule module;

    private Provider<OkHttpClient> clientProvider;

    private Provider<String> urlProvider;

    public ShareBonusApiModule_ProvideGudongRetrofitFactory(ShareBonusApiModule module, Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }

    public Retrofit provideRetrofit() {
        // The client is fetched before the URL, and both providers are queried on every call. The
        // result is not cached here, and a null from buildRetrofit throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.buildRetrofit(this.clientProvider.get(), this.urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same construction for callers that already hold their own client and URL, with no providers
     * involved.
     */
    public static Retrofit proxyProvideGudongRetrofit(ShareBonusApiModule module, OkHttpClient client, String url) {
        return Preconditions.checkNotNull(module.buildRetrofit(client, url), "Cannot return null from a non-@Nullable @Provides method");
    }
}
