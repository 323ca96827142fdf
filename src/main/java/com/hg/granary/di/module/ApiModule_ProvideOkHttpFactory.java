/*
 * Supplies the OkHttpClient: get() resolves the header-building callback from its provider and
 * passes it to ApiModule.createOkHttpClient, which wires it into a PublicParamsInterceptor.
 * create() builds the factory from the module and that provider; proxyProvideOkHttp does the same
 * build with a callback passed directly. A null client fails fast in checkNotNull.
 */
package com.hg.granary.di.module;

import com.zt.baseapp.network.PublicParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {

    private ApiModule module;

    private Provider<PublicParamsInterceptor.IBuildPublicParams> paramsProvider;

    public ApiModule_ProvideOkHttpFactory(ApiModule module,
                                          Provider<PublicParamsInterceptor.IBuildPublicParams> paramsProvider) {
        this.module = module;
        this.paramsProvider = paramsProvider;
    }

    public static ApiModule_ProvideOkHttpFactory create(ApiModule module,
                                                        Provider<PublicParamsInterceptor.IBuildPublicParams> paramsProvider) {
        return new ApiModule_ProvideOkHttpFactory(module, paramsProvider);
    }

    @Override
    public OkHttpClient get() {
        // Each call builds a separate client with its own connection pool unless an outer provider
        // caches the result.
        return Preconditions.checkNotNull(
                module.createOkHttpClient(paramsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClient proxyProvideOkHttp(ApiModule instance,
                                                        PublicParamsInterceptor.IBuildPublicParams paramsIBuildPublicParams) {
        return Preconditions.checkNotNull(
                instance.createOkHttpClient(paramsIBuildPublicParams),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
