/*
 * Supplies CompressManager objects for dependency injection by taking a Context and a File from
 * their providers and passing both to the module's createCompressManager. The static proxy method
 * makes the same module call with values the caller already holds, skipping the providers. Both
 * paths reject a null result.
 */
package com.hg.granary.di.module;

import android.content.Context;

import com.hg.granary.data.CompressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApiModule_ProvideCompressManagerFactory implements Factory<CompressManager> {

    private ApiModule module;

    private Provider<Context> contextProvider;

    private Provider<File> fileProvider;

    public ApiModule_ProvideCompressManagerFactory(ApiModule module, Provider<Context> contextProvider, Provider<File> fileProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public CompressManager get() {
        // No instance is kept here, so each get call resolves both providers again and builds a
        // new manager through the module; a null result throws NullPointerException with the
        // quoted message.
        return Preconditions.checkNotNull(
                module.createCompressManager(contextProvider.get(), fileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CompressManager proxyProvideCompressManager(
            ApiModule instance, Context context, File file) {
        return Preconditions.checkNotNull(
                instance.createCompressManager(context, file),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
