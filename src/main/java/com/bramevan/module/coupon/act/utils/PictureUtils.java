/*
 * Launches the system camera, gallery and crop screens with startActivityForResult, so each result
 * comes back to the activity's onActivityResult under the given requestCode. takePhoto names a new
 * JPEG after the current time in the app's disk folder and keeps the Uri it gives the camera in
 * the static imageUri.
 */
package com.bramevan.module.coupon.act.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zt.baseapp.utils.FileUtils;

import java.io.File;

public class PictureUtils {
    /**
     * Set by takePhoto to the same Uri passed as the camera's output, and overwritten by the next
     * call.
     */
    public static Uri imageUri;

    /**
     * @param activity
     * @param requestCode
     * @return 照片保存路径
     * @desc 调用系统相机照相
     */
    public static String takePhoto(Activity activity, int requestCode) {

        Intent intent = null;

        String path = "";

        File tempPath = FileUtils.getDiskFileDir(activity, "");
        if (!tempPath.exists() || !tempPath.isDirectory()) {
            // Creates the folder and any missing parents before the camera writes into it.
            tempPath.mkdirs();
        }

        // A millisecond timestamp name, so shots taken in different milliseconds get different
        // files.
        String time = System.currentTimeMillis() + ".jpg";
        File file = new File(tempPath, time);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,通过MediaStore插入获取Uri
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            imageUri = activity.getContentResolver().insert(MediaStore
                    .Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else { //否则使用Uri.fromFile(file)方法获取Uri
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageUri = Uri.fromFile(file);
        }
        if (intent != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);
        }
        // The path is returned at once, before the camera has written anything to it.
        path = file.getAbsolutePath();
        return path;

    }

    /**
     * @param activity
     * @param requestCode
     * @desc 调用系统相册选取图片
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity
     * @param uri
     * @param path
     * @param requestCode
     * @desc 裁剪图片
     */
    public static void cropImage(Activity activity, Uri uri, String path, int requestCode) {
        String crop = "com.android.camera.action.CROP";
        Intent intent = new Intent(crop);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG
                .toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + path));
        intent.putExtra("scaleUpIfNeeded", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
