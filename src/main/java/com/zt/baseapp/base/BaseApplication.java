/*
 * Sets up the app process: on create it initialises AppContext, calls LogUtil.setLogEnabled with
 * false, and builds the shared component that hands out the application, its context, resources
 * and working directories. It also frees Glide's image memory when the system reports memory
 * pressure.
 */
package com.zt.baseapp.base;

import android.support.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.zt.baseapp.di.component.BaseAppComponent;
import com.zt.baseapp.di.component.DaggerBaseAppComponent;
import com.zt.baseapp.di.module.BaseGlobalModule;
import com.zt.baseapp.utils.AppContext;
import com.zt.baseapp.utils.LogUtil;

/**
 * 自定义application
 */

public class BaseApplication extends MultiDexApplication {
    /**
     * Static holder filled only in onCreate, so getComponent returns null before onCreate has run.
     */
    private static BaseAppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.getInstance().init(this);
        LogUtil.setLogEnabled(false, "AutoApp");


        component = DaggerBaseAppComponent.builder()
                .setGlobalModule(new BaseGlobalModule(this))
                .build();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // At the UI-hidden level the whole Glide memory cache is dropped. trimMemory then still
        // runs for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }


    public static BaseAppComponent getComponent() {
        return component;
    }
}
