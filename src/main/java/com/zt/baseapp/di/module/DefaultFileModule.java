/*
 * Resolves the app's working directories: the exterior and root ones come from FileUtils, cache
 * and network are subfolders of the directory passed in, and the save folder is named after the
 * package inside the exterior one. Each method except the exterior one makes the directory when it
 * is missing or not a directory, and returns the File whether or not that succeeds.
 */
package com.zt.baseapp.di.module;

import android.content.Context;

import com.zt.baseapp.utils.FileUtils;

import java.io.File;

public class DefaultFileModule {

    public File getExteriorFile(Context context) {
        return FileUtils.getExteriorDir(context);
    }

    public File getRootFile(Context context) {
        File file = FileUtils.getDiskFileDir(context, "");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }


    public File getCacheFile(File fileDir) {
        File file = new File(fileDir, "cache");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    public File getNetworkFile(File fileDir) {
        File file = new File(fileDir, "network");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    public File getSaveFile(Context context, File externalFile) {
        if (context == null) {
            throw new IllegalArgumentException("Context is required.");
        }
        File saveFile = new File(externalFile, context.getPackageName());
        if (!saveFile.exists() || !saveFile.isDirectory()) {
            saveFile.mkdirs();
        }
        return saveFile;
    }


}
