/*
 * Factory that supplies the Application from BaseGlobalModule on each get and throws
 * NullPointerException with a fixed message if the module holds null; the component wraps it in
 * DoubleCheck, so it runs once.
 */
package com.zt.baseapp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGlobalModule_ProvideAppFactory implements Factory<Application> {
  private final BaseGlobalModule module;

  public BaseGlobalModule_ProvideAppFactory(BaseGlobalModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseGlobalModule_ProvideAppFactory create(BaseGlobalModule module) {
    return new BaseGlobalModule_ProvideAppFactory(module);
  }
}
