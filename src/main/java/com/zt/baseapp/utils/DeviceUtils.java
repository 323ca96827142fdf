/*
 * Reads ANDROID_ID through the stored application context, so AppContext.init must run first.
 */
package com.zt.baseapp.utils;

import android.provider.Settings;

public class DeviceUtils {

    /** The device's ANDROID_ID. */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
