/*
 * Process-wide holder for the application context, set through init on the shared instance and
 * read statically.
 */
package com.zt.baseapp.utils;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand; BaseApplication calls init.
 */
public class AppContext {

    private static final AppContext INSTANCE = new AppContext();
    private static Context context;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Stores the application context, not the passed one, so no Activity is held. getContext
        // returns null until this runs.
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
