/*
 * Factory for the application Context, taken from BaseGlobalModule on each get and null-checked.
 * Three file factories take this provider, so its cached context is the one every directory lookup
 * receives.
 */
package com.zt.baseapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGlobalModule_ProvidesAppContextFactory implements Factory<Context> {
  private final BaseGlobalModule module;

  public BaseGlobalModule_ProvidesAppContextFactory(BaseGlobalModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseGlobalModule_ProvidesAppContextFactory create(BaseGlobalModule module) {
    return new BaseGlobalModule_ProvidesAppContextFactory(module);
  }
}
