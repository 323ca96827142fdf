/*
 * Supplies the PublicParamsInterceptor.IBuildPublicParams callback by passing a resolved
 * PreferenceHelper into ApiModule.buildPublicParams. The lambda holds on to that helper and
 * queries it each time it runs, not when get() is called. create() returns the factory typed as
 * its Factory interface.
 */
package com.hg.granary.di.module;

import com.hg.granary.data.PreferenceHelper;
import com.zt.baseapp.network.PublicParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideParamsFactory
        implements Factory<PublicParamsInterceptor.IBuildPublicParams> {

    private ApiModule module;

    private Provider<PreferenceHelper> helperProvider;

    public ApiModule_ProvideParamsFactory(
            ApiModule module, Provider<PreferenceHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static Factory<PublicParamsInterceptor.IBuildPublicParams> create(
            ApiModule module, Provider<PreferenceHelper> helperProvider) {
        return new ApiModule_ProvideParamsFactory(module, helperProvider);
    }

    @Override
    public PublicParamsInterceptor.IBuildPublicParams get() {
        // The helper is resolved once per get(); the resulting callback then reuses it for every
        // invocation.
        return Preconditions.checkNotNull(
                module.buildPublicParams(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublicParamsInterceptor.IBuildPublicParams proxyProvideParams(
            ApiModule instance, PreferenceHelper helper) {
        return Preconditions.checkNotNull(
                instance.buildPublicParams(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
