/*
 * Adapts CouponApiModule.createApiService to the Dagger Factory interface. get delegates to
 * provideApiService, which pulls a Retrofit from the stored provider and hands it to the module.
 * The static proxy does the same with a Retrofit passed in directly. Nothing is cached, so each
 * get calls createApiService again. Both paths turn a null result into a NullPointerException
 * carrying the given message.
 */
package com.bramevan.module.coupon.act.di.module;

import com.bramevan.module.coupon.act.model.CouponApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 提供被依赖的实例
 *
 */
public final class CouponApiModule_ProvideApiServiceFactory
        implements Factory<CouponApiService> {
    private CouponApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public CouponApiModule_ProvideApiServiceFactory(
            CouponApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CouponApiService get() {
        return provideApiService();
    }

    public CouponApiService provideApiService() {
        return Preconditions.checkNotNull(
                module.createApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponApiService proxyProvideApiService(CouponApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                module.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
