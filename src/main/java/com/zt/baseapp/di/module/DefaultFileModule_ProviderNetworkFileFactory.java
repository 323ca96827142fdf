/*
 * Factory for the network directory: each get resolves the root directory through its provider,
 * DefaultFileModule returns its "network" child and creates it when missing, and a null result
 * raises NullPointerException. It shares the root provider with the cache factory, so both folders
 * sit side by side as R/cache and R/network.
 */
package com.zt.baseapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DefaultFileModule_ProviderNetworkFileFactory implements Factory<File> {
  private final DefaultFileModule module;

  private final Provider<File> rootFileProvider;

  public DefaultFileModule_ProviderNetworkFileFactory(
      DefaultFileModule module, Provider<File> rootFileProvider) {
    this.module = module;
    this.rootFileProvider = rootFileProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.getNetworkFile(rootFileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultFileModule_ProviderNetworkFileFactory create(DefaultFileModule module, Provider<File> rootFileProvider) {
    return new DefaultFileModule_ProviderNetworkFileFactory(module, rootFileProvider);
  }
}
