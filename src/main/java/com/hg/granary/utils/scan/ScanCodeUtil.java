/*
 * Builds QR code bitmaps with ZXing and overlays a centred logo on a bitmap using an Android
 * Canvas. The two static methods are independent, and addLogo can take the bitmap that
 * encodeQrCode returns.
 */
package com.hg.granary.utils.scan;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class ScanCodeUtil {
    /**
     * 生成二维码
     */
    public static Bitmap encodeQrCode(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //容错率
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of zero lets the code fill the requested size with no quiet-zone border.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = null;
        try {
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The pixels are ARGB in row-major order: for width 200, the module at x=3, y=2 goes
            // to index 2*200+3=403. Set modules become opaque black and all others opaque white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // 编码失败时返回 null
        }
        // Reached only when encoding throws WriterException, so callers must handle null.
        return null;
    }

    /**
     * 二维码添加logo
     */
    public static Bitmap addLogo(Bitmap orig, Bitmap logo) {

        if (null == orig) {
            throw new NullPointerException("原图为空");
        }

        if (null == logo) {
            throw new NullPointerException("logo为空");
        }

        int ow = orig.getWidth();
        int oh = orig.getHeight();

        int lw = logo.getWidth();
        int lh = logo.getHeight();

        if (ow == 0 || oh == 0) {
            throw new IllegalArgumentException("原图没有宽高");
        }

        // A logo with no size returns the original bitmap object itself, not a copy.
        if (lw == 0 || lh == 0) {
            return orig;
        }
        // Scaling about the centre makes the drawn logo one fifth of the image width. For ow=500
        // and lw=50 the factor is 2, and the logo's left edge at 225 maps to 250+2*(225-250)=200,
        // so the logo spans 200 to 300.
        float factor = ow * 1.0f / 5 / lw;
        Bitmap result = Bitmap.createBitmap(ow, oh, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(orig, 0, 0, null);
            canvas.scale(factor, factor, ow / 2, oh / 2);
            canvas.drawBitmap(logo, (ow - lw) / 2, (oh - lh) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure is reported as IllegalArgumentException, and the original
            // exception is dropped.
            throw new IllegalArgumentException("添加logo失败");
        }

        return result;
    }
}
