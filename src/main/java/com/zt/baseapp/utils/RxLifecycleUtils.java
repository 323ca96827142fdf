/*
 * Builds an AutoDispose converter bound to a LifecycleOwner, so a stream passed through it with
 * as() is disposed when the owner reaches ON_DESTROY.
 */
package com.zt.baseapp.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RxLifecycleUtils {

    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner lifecycleOwner) {

        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY));
    }

}
