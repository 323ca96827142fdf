/*
 * Factory for the exterior directory: each get hands the provided context to
 * DefaultFileModule.getExteriorFile and throws NullPointerException with a fixed message if
 * FileUtils returns null. The save-directory factory asks this provider first, so a null exterior
 * directory stops the save directory from being built.
 */
package com.zt.baseapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DefaultFileModule_ProvideExteriorFileFactory implements Factory<File> {
  private final DefaultFileModule module;

  private final Provider<Context> contextProvider;

  public DefaultFileModule_ProvideExteriorFileFactory(
      DefaultFileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.getExteriorFile(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultFileModule_ProvideExteriorFileFactory create(
      DefaultFileModule module, Provider<Context> contextProvider) {
    return new DefaultFileModule_ProvideExteriorFileFactory(module, contextProvider);
  }
}
