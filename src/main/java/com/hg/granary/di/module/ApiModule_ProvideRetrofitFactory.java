/*
 * Produces the Retrofit instance for injection by taking an OkHttpClient from its provider and
 * passing it to the module's createRetrofit. proxyProvideRetrofit does the same with a client
 * handed in directly. A null Retrofit from the module becomes a NullPointerException.
 */
package com.hg.granary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory
        implements Factory<Retrofit> {

    private ApiModule module;

    private Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached here, so every get call fetches the client and builds through the
        // module again.
        return Preconditions.checkNotNull(
                module.createRetrofit(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Retrofit proxyProvideRetrofit(
            ApiModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(
                instance.createRetrofit(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
