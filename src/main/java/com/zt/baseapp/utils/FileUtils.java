/*
 * Storage location helpers that prefer external storage when it is mounted and fall back to the
 * app's internal files dir.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    private static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** External storage root when mounted, else the app's files dir. */
    public static File getExteriorDir(Context context) {
        return isSdCardMounted() ? Environment.getExternalStorageDirectory() : context.getFilesDir();
    }

    /** name under the app's external files dir when mounted, else under its files dir; "" is the dir itself. */
    public static File getDiskFileDir(Context context, String name) {
        File dir = isSdCardMounted() ? context.getExternalFilesDir(null) : null;
        // getExternalFilesDir can return null even when storage is mounted, so internal storage is
        // the fallback then too.
        if (dir == null) dir = context.getFilesDir();
        return new File(dir, name);
    }

    public static boolean isFileExists(String path) {
        // A null path gives false instead of reaching the File constructor.
        return path != null && new File(path).exists();
    }
}
