/*
 * Supplies UploadManager, the top of the data-layer chain: get() resolves a Context, a DataManager
 * and a CompressManager from three providers and passes them to ApiModule.createUploadManager.
 * Resolving DataManager in turn needs ApiService and PreferenceHelper, so one get() can pull much
 * of the network stack into existence. create() builds the factory from all four arguments; the
 * proxy method skips providers.
 */
package com.hg.granary.di.module;

import android.content.Context;

import com.hg.granary.data.CompressManager;
import com.hg.granary.data.DataManager;
import com.hg.granary.data.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUploadManagerFactory  implements Factory<UploadManager> {

    private ApiModule module;

    private Provider<Context> contextProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<CompressManager> compressManagerProvider;

    /**
     * The constructor only stores references; nothing is resolved until get().
     */
    public ApiModule_ProvideUploadManagerFactory(
            ApiModule module,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompressManager> compressManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.compressManagerProvider = compressManagerProvider;
    }

    public static ApiModule_ProvideUploadManagerFactory create(
            ApiModule module,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompressManager> compressManagerProvider) {
        return new ApiModule_ProvideUploadManagerFactory(
                module, contextProvider, dataManagerProvider, compressManagerProvider);
    }

    @Override
    public UploadManager get() {
        // Providers are called in argument order: Context, then DataManager, then CompressManager;
        // an exception from an earlier one stops the later ones from being queried.
        return Preconditions.checkNotNull(
                module.createUploadManager(
                        contextProvider.get(),
                        dataManagerProvider.get(),
                        compressManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes ready instances, so the caller controls their order and lifetime.
     */
    public static UploadManager proxyProvideUploadManager(
            ApiModule instance,
            Context context,
            DataManager dataManager,
            CompressManager compressManager) {
        return Preconditions.checkNotNull(
                instance.createUploadManager(context, dataManager, compressManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
