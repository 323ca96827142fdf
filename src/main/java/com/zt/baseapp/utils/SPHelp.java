/*
 * Typed access to two private SharedPreferences files, "app" and "user", chosen by a boolean flag
 * in the private helpers. Public put, get and remove methods take their context from AppContext
 * when none is given, and putPref and getPref pick the editor call or getter by the runtime simple
 * class name of the value or default, so the default also fixes the type read back. Writes use
 * commit, which blocks until the change is stored.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPHelp {

    /**
     * Each constant's namespace is the file name passed to getSharedPreferences.
     */
    public enum SP_FILE {
        APP("app"),
        USER("user");

        private String ns;

        SP_FILE(String ns) {
            this.ns = ns;
        }

        public String getNameSpace() {
            return this.ns;
        }
    }


    private static final SharedPreferences getPrefs(Context ctx, SP_FILE suffix) {
        return ctx.getSharedPreferences(suffix.getNameSpace(), ctx.MODE_PRIVATE);
    }


    public static void putApp(String key, Object value) {
        // Writes go through the application context, while the reads and removes below pass
        // AppContext's context directly.
        putPref(AppContext.getContext().getApplicationContext(), false, key, value);
    }

    public static void putUser(String key, Object value) {
        putPref(AppContext.getContext().getApplicationContext(), true, key, value);
    }

    public static Object getApp(String key, Object defValue) {
        return getApp(AppContext.getContext(), key, defValue);
    }

    public static Object getApp(Context ctx, String key, Object defValue) {
        return getPref(ctx, false, key, defValue);
    }

    public static Object getUser(String key, Object defValue) {
        return getUser(AppContext.getContext(), key, defValue);
    }

    public static Object getUser(Context ctx, String key, Object defValue) {
        return getPref(ctx, true, key, defValue);
    }

    public static void removeApp(String key) {
        removeApp(AppContext.getContext(), key);
    }

    public static void removeApp(Context ctx, String key) {
        removePref(ctx, false, key);
    }

    private static void putPref(Context ctx, boolean usr, String key, Object value) {
        // A null value throws here; a type other than String, Integer, Boolean, Float or Long
        // matches no branch, so nothing is written but commit still runs.
        final String valueName = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = getPrefs(ctx, usr ? SP_FILE.USER : SP_FILE.APP).edit();
        if ("String".equals(valueName)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(valueName)) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(valueName)) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("Float".equals(valueName)) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(valueName)) {
            editor.putLong(key, ((Long) value).longValue());
        }
        editor.commit();
    }

    private static Object getPref(Context ctx, boolean usr, String key, Object defValue) {
        // The default drives type selection: passing 0 reads an int, 0L a long; a null default
        // throws and an unsupported type such as Double returns null. Reading a key stored under a
        // different type makes the SharedPreferences getter throw ClassCastException.
        final String valueName = defValue.getClass().getSimpleName();
        SharedPreferences prefs = getPrefs(ctx, usr ? SP_FILE.USER : SP_FILE.APP);
        if ("String".equals(valueName)) {
            return prefs.getString(key, (String) defValue);
        } else if ("Integer".equals(valueName)) {
            return prefs.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(valueName)) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(valueName)) {
            return prefs.getFloat(key, (Float) defValue);
        } else if ("Long".equals(valueName)) {
            return prefs.getLong(key, (Long) defValue);
        }
        return null;
    }


    private static void removePref(Context ctx, boolean usr, String key) {
        SharedPreferences.Editor editor = getPrefs(ctx, usr ? SP_FILE.USER : SP_FILE.APP).edit();
        // Removing a key that is absent leaves the file unchanged.
        editor.remove(key);
        editor.commit();
    }


}
