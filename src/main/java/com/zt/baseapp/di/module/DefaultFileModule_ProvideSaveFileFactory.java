/*
 * Factory for the save directory, built from two upstream providers: each get fetches the context
 * and then the exterior directory, passes both to DefaultFileModule.getSaveFile, and null-checks
 * the result. The exterior value arrives already null-checked by its own factory, and a null
 * context makes getSaveFile throw IllegalArgumentException. For package com.example.app the result
 * is <exterior>/com.example.app.
 */
package com.zt.baseapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DefaultFileModule_ProvideSaveFileFactory implements Factory<File> {
  private final DefaultFileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<File> exteriorFileProvider;

  public DefaultFileModule_ProvideSaveFileFactory(
      DefaultFileModule module,
      Provider<Context> contextProvider,
      Provider<File> exteriorFileProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exteriorFileProvider = exteriorFileProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.getSaveFile(contextProvider.get(), exteriorFileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultFileModule_ProvideSaveFileFactory create(
      DefaultFileModule module,
      Provider<Context> contextProvider,
      Provider<File> exteriorFileProvider) {
    return new DefaultFileModule_ProvideSaveFileFactory(
        module, contextProvider, exteriorFileProvider);
  }
}
