/*
 * Launches the system camera with a fresh JPEG target and keeps that file in a static field, so
 * the caller can read it with getPhotoFile when the result arrives. scanFile then asks the media
 * scanner to index a saved file so it shows up in media queries.
 */
package com.melrilor.simple.rxpicture.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the system camera writing into a new file under the public pictures folder, and makes
 * files known to the media scanner.
 */
public class CameraHelper {

    /**
     * Shared by all callers; each takePhoto replaces it, so only the latest capture is kept.
     */
    private static File photoFile;

    public static void takePhoto(Activity activity, int requestCode) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the pictures folder when it does not exist yet.
        dir.mkdirs();
        // The name comes from the current time in milliseconds.
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // A MediaStore row for the file gives the camera a content uri, so no file uri leaves the app.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the granted uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static File getPhotoFile() {
        return photoFile;
    }

    public static void scanFile(Context context, File file) {
        // Broadcasts the file uri so the media scanner adds the file to MediaStore.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
