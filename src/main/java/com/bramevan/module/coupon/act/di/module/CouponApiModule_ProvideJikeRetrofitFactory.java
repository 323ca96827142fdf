/*
 * Adapts CouponApiModule.createRetrofit to the Dagger Factory interface. provideJikeRetrofit
 * fetches the client and then the URL from their providers, in argument order, and builds a new
 * Retrofit on every get. The static proxy takes both values directly. A null result from the
 * module throws a NullPointerException through Preconditions.checkNotNull.
 */
package com.bramevan.module.coupon.act.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 提供被依赖的实例
 *
 */
public final class CouponApiModule_ProvideJikeRetrofitFactory
        implements Factory<Retrofit> {
    private CouponApiModule module;
    private Provider<OkHttpClient> clientProvider;

    private Provider<String> urlProvider;

    public CouponApiModule_ProvideJikeRetrofitFactory(CouponApiModule module, Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Retrofit get() {
        return provideJikeRetrofit();
    }

    public Retrofit provideJikeRetrofit() {
        return Preconditions.checkNotNull(
                module.createRetrofit(clientProvider.get(), urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Retrofit proxyProvideJikeRetrofit(CouponApiModule module, OkHttpClient client, String url) {
        return Preconditions.checkNotNull(
                module.createRetrofit(client, url), "Cannot return null from a non-@Nullable @Provides method");
    }
}
