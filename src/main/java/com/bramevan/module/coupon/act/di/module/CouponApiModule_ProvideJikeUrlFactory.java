/*
 * Adapts CouponApiModule.getJikeUrl to the Dagger Factory interface. get and the static proxy both
 * read the URL from the module. Each rejects a null return with a NullPointerException, so a
 * missing URL fails at injection rather than later inside Retrofit.
 */
package com.bramevan.module.coupon.act.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponApiModule_ProvideJikeUrlFactory
        implements Factory<String> {
    private CouponApiModule module;

    public CouponApiModule_ProvideJikeUrlFactory(CouponApiModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideJikeUrl();
    }

    public String provideJikeUrl() {
        return Preconditions.checkNotNull(
                module.getJikeUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String proxyProvideJikeUrl(CouponApiModule module) {
        return Preconditions.checkNotNull(
                module.getJikeUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
