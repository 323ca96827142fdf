/*
 * Helpers that prepare values for WeChat messages: null text becomes an empty string, and a bitmap
 * is shrunk and recompressed into a JPEG thumbnail.
 */
package com.hg.thirdlibrary.util;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/** Small helpers for building WeChat messages. */
public class SocialUtil {

    private static final int THUMB_SIZE = 150;

    /**
     * Turns null into an empty string; any other value is returned unchanged.
     */
    public static String toSafeString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Sets a JPEG thumbnail of at most THUMB_SIZE px a side within WeChat's size limit; a null bitmap
     * leaves the message without one. needRecycle frees the source bitmap afterwards.
     */
    public static void setThumbImage(WXMediaMessage msg, Bitmap bitmap, boolean needRecycle) {
        if (bitmap == null) return;
        // Never enlarges: 600x300 gives 150/600 = 0.25 and becomes 150x75, while 100x80 keeps
        // scale 1.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Each side is at least 1 px, so a very thin image never reaches a zero size.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        byte[] data;
        int quality = 90;
        // Tries qualities 90, 80, …, 10 and stops at the first result within THUMB_LENGTH_LIMIT;
        // after the try at 10 the loop ends even if the data is still too large.
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 10;
        } while (data.length > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0);
        msg.thumbData = data;
        // The scaled copy is recycled only when it is a separate object from the source.
        if (thumb != bitmap) thumb.recycle();
        if (needRecycle) bitmap.recycle();
    }
}
