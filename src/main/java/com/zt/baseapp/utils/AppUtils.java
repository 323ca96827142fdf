/*
 * App-level helpers that read the app's version name and launch the system package installer for
 * an apk file.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class AppUtils {

    private final Context context;

    private AppUtils(Context context) {
        this.context = context;
    }

    public static AppUtils getInstance(Context context) {
        // Each call makes a new wrapper; nothing is cached.
        return new AppUtils(context);
    }

    /** Null when the package info cannot be read. */
    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens the system installer for the apk at filePath; from Android 7 the file goes through the
     * FileProvider "packageName.fileprovider".
     */
    public static void installApp(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file: uri handed to another app throws. A content uri from the
            // FileProvider with this authority is used instead, which must be declared in the
            // manifest.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
