/*
 * Wraps the Application given at construction and exposes it, its application context and its
 * resources; the getters read from it on every call, leaving caching to the providers that use
 * them.
 */
package com.zt.baseapp.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * 描述：用于管理单例
 */
public class BaseGlobalModule {
    Application application;

    public BaseGlobalModule(Application application) {
        this.application = application;
    }

    public Context getAppContext() {
        return this.application.getApplicationContext();
    }

    public Application getApplication() {
        return application;
    }

    public Resources getResources() {
        return application.getResources();
    }
}
