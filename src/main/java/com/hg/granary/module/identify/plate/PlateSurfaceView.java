/*
 * Draws the scan overlay on top of the camera preview: a semi-transparent black mask outside a
 * scan rectangle, a blue border, a centred hint text and a hint icon to the text's left.
 */
package com.hg.granary.module.identify.plate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceView;

import com.hg.granary.R;
import com.zt.baseapp.utils.ImageUtils;

public class PlateSurfaceView extends SurfaceView {

    public Rect scanRect;
    private final Paint textPaint, borderPaint;
    public int rectLeft, rectTop, rectWidth, rectHeight;

    public PlateSurfaceView(Context context) {
        super(context);
        // SurfaceView skips onDraw by default; without this call the overlay would not appear.
        setWillNotDraw(false);

        textPaint = new Paint();
        textPaint.setTextSize(40);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(5);
        borderPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rectLeft = getWidth() / 24;
        rectTop = getHeight() / 4;
        rectWidth = getWidth() * 11 / 12;
        rectHeight = getHeight() / 3;

        // scanRect is built once, from the size at the first draw; a 1080x1920 view gives (45,
        // 480, 1035, 1120). Later size changes update the rect fields but not scanRect.
        if (scanRect == null) {
            scanRect = new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight);
        }

        textPaint.setColor(Color.argb(100, 0, 0, 0));

        //draw semi-transparent mask around the scan rect
        canvas.drawRect(0, 0, getWidth(), scanRect.top, textPaint);
        // The top and bottom strips span the full width, while these side pieces cover only the
        // rectangle's height, so no area is dimmed twice.
        canvas.drawRect(0, scanRect.top, scanRect.left, scanRect.bottom, textPaint);
        canvas.drawRect(scanRect.right, scanRect.top, getWidth(), scanRect.bottom, textPaint);
        canvas.drawRect(0, scanRect.bottom, getWidth(), getHeight(), textPaint);

        borderPaint.setColor(Color.parseColor("#2D77EC"));

        //draw 4 border
        canvas.drawLine(scanRect.left, scanRect.top, scanRect.right, scanRect.top, borderPaint);
        canvas.drawLine(scanRect.left, scanRect.top - 2, scanRect.left, scanRect.bottom, borderPaint);
        canvas.drawLine(scanRect.left - 2, scanRect.bottom, scanRect.right, scanRect.bottom, borderPaint);
        canvas.drawLine(scanRect.right, scanRect.top - 2, scanRect.right, scanRect.bottom + 2, borderPaint);

        //draw text
        textPaint.setColor(Color.WHITE);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;                  //为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;
        // FontMetrics top is negative and bottom is positive, so subtracting their half-sum
        // centres the glyphs. With top -42, bottom 11 and centerY 800, the baseline is 815.
        int baseLineY = (int) (scanRect.centerY() - top / 2 - bottom / 2);
        canvas.drawText("请将车牌号置于框内", scanRect.centerX(), baseLineY, textPaint);

        // The icon is decoded and rotated on every draw, then placed 10 px left of the text's
        // start and centred vertically on the rectangle.
        Bitmap bitmap = ImageUtils.rotate(BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_hint), 90, true);
        canvas.drawBitmap(bitmap, scanRect.centerX() - (int) textPaint.measureText("请将车牌号置于框内") / 2 - 10 - bitmap.getWidth(), scanRect.centerY() - bitmap.getHeight() / 2f, textPaint);
    }
}
