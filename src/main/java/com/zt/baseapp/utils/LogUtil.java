/*
 * Gates logging through the Logger library behind one static switch: setLogEnabled installs a
 * single pretty-printing adapter with the given tag, and the log methods forward to Logger only
 * while the switch is on.
 */
package com.zt.baseapp.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * 日志调试工具类
 */
public final class LogUtil {

    private static boolean logEnabled = true;

    public synchronized static void setLogEnabled(boolean enabled, final String tag) {
        logEnabled = enabled;
        if (enabled) {
            // Clearing first keeps repeated calls from stacking adapters that would each print the
            // same line; disabling only flips the flag and leaves the installed adapter in place.
            Logger.clearLogAdapters();
            Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().tag(tag).showThreadInfo(false).methodCount(3).build()));
        }
    }

    public static void logDebug(final String message) {
        if (logEnabled) {
            Logger.d(message, new Object[0]);
        }
    }

    public static void logMessage(String message){
        if (logEnabled) {
            Logger.e(message);
        }
    }

}
