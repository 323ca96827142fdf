/*
 * Factory that reads Resources from BaseGlobalModule on each get and rejects a null result with a
 * NullPointerException; because the component wraps it in DoubleCheck, the first Resources object
 * is the one reused afterwards.
 */
package com.zt.baseapp.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGlobalModule_ProvideResourcesFactory implements Factory<Resources> {
  private final BaseGlobalModule module;

  public BaseGlobalModule_ProvideResourcesFactory(BaseGlobalModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(module.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseGlobalModule_ProvideResourcesFactory create(BaseGlobalModule module) {
    return new BaseGlobalModule_ProvideResourcesFactory(module);
  }
}
