/*
 * Factory for the root working directory: each get passes the context from its provider to
 * DefaultFileModule.getRootFile, which may create the folder, and throws NullPointerException on a
 * null result. The cache and network factories depend on this provider, so the first request for
 * either also resolves the root.
 */
package com.zt.baseapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DefaultFileModule_ProvideDirFileFactory implements Factory<File> {
  private final DefaultFileModule module;

  private final Provider<Context> contextProvider;

  public DefaultFileModule_ProvideDirFileFactory(
      DefaultFileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.getRootFile(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultFileModule_ProvideDirFileFactory create(
      DefaultFileModule module, Provider<Context> contextProvider) {
    return new DefaultFileModule_ProvideDirFileFactory(module, contextProvider);
  }
}
