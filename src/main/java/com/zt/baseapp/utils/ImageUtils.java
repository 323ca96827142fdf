/*
 * Bitmap helpers for recognising image paths by extension, rotating, saving to a path or the
 * public Pictures folder, and snapshotting a view. saveBitmap builds on save, then broadcasts a
 * media scan so the gallery picks up the new file.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Compared against the lower-cased path, so entries must stay lower case; "IMG.JPG" matches
     * ".jpg".
     */
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /** Whether the path names an image file, by its extension. */
    public static boolean isImage(String path) {
        if (path == null) return false;
        String lower = path.toLowerCase();
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) return true;
        }
        return false;
    }

    /** Rotated about its centre; recycle drops the source. */
    public static Bitmap rotate(Bitmap src, int degrees, boolean recycle) {
        // Pivots at half width and height, so a 100x50 bitmap turns around (50, 25).
        Bitmap ret = rotate(src, degrees, src.getWidth() / 2f, src.getHeight() / 2f);
        // Zero degrees returns src itself, and the identity check keeps the caller's bitmap from
        // being recycled then.
        if (recycle && ret != src) src.recycle();
        return ret;
    }

    public static Bitmap rotate(Bitmap src, int degrees, float px, float py) {
        if (degrees == 0) return src;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        // The output size follows the rotated bounds, so 90 degrees turns 100x50 into 50x100.
        // Filtering smooths the resampled pixels.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /** Writes the bitmap to path (parent dirs made); false on any failure. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        // If the directories cannot be made, opening the stream throws and the catch returns
        // false.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100 is the top setting for lossy formats; PNG ignores it.
            return bitmap.compress(format, 100, os);
        } catch (Exception e) {
            return false;
        }
    }

    /** Saves a PNG in the public Pictures folder and tells the gallery; the file path, or null. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".png");
        if (!save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.PNG)) return null;
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /** Draws the view as it is laid out now; null for a hidden (unsized) view. */
    public static Bitmap viewToBitmap(View view) {
        // A view not yet laid out has zero size, for which createBitmap would throw.
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
