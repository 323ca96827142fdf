/*
 * Wraps ShareBonusApiModule.getBaseUrl as the factory for the String binding, with a static
 * variant that needs no factory instance.
 */
package com.bramevan.sharebonus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareBonusApiModule_ProvideGudongUrlFactory
        implements Factory<String> {
    private ShareBonusApiModule module;

    public ShareBonusApiModule_ProvideGudongUrlFactory(ShareBonusApiModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideGudongUrl();
    }

    public String provideGudongUrl() {
        // A null URL from the module raises NullPointerException with this message here, before it
        // can reach Retrofit.
        return Preconditions.checkNotNull(this.module.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String proxyProvideGudongUrl(ShareBonusApiModule module) {
        return Preconditions.checkNotNull(module.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
