/*
 * Draws a scanning overlay. onMeasure sizes a square frame at three quarters of the view width, 60
 * px below the top, and centers it horizontally. onDraw dims everything outside the frame, draws
 * the frame bitmap, a moving scan-line band and a hint text below the frame. Each onDraw schedules
 * another redraw of the frame area 100 ms later, so the band keeps stepping down while the view is
 * drawn. getScaledRect maps the frame into another width and height, and relies on onMeasure
 * having run first.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.hg.granary.R;

public class FinderView extends View {
	private Paint bgPaint;
	private Bitmap outLine;
	private Bitmap scanLine;
	private Rect outLineRect = new Rect();
	private Rect scanLineRect = new Rect();
	/**
	 * Static, so every instance shares the density from whichever instance was initialized last;
	 * it sets the hint text size and line spacing.
	 */
	private static float density;
	int outlineSize;
	private Paint textPaint;
	private Resources resources;
	private int screenWidth;
	private int screenHeight;
	
	public FinderView(Context context) {
		super(context);
		init(context);
	}
	
	public FinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_12112A));
        textPaint = new Paint();
        density = context.getResources().getDisplayMetrics().density;
        resources = getResources();
        outLine = BitmapFactory.decodeResource(resources, R.drawable.scan_bg);
        scanLine = BitmapFactory.decodeResource(resources, R.drawable.scan_line);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		screenWidth = MeasureSpec.getSize(widthMeasureSpec);
		screenHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Example: a width of 1080 gives outlineSize 810, a frame of left 135, right 945, top 60
		// and bottom 870, and a starting scan band over the 15 px strip from 60 to 75.
		outlineSize = (int) (screenWidth * 0.75);
		outLineRect.set((screenWidth - outlineSize) /2, 60, (screenWidth - outlineSize) /2 + outlineSize, outlineSize+60);
		scanLineRect.set(outLineRect.left, outLineRect.top, outLineRect.right, outLineRect.top + 15);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        // The four rectangles cover the areas above, left of, right of and below the frame, so the
        // frame itself stays undimmed.
        canvas.drawRect(0, 0, screenWidth, outLineRect.top, bgPaint);
        canvas.drawRect(0, outLineRect.top, outLineRect.left, outLineRect.bottom, bgPaint);
        canvas.drawRect(outLineRect.right, outLineRect.top, screenWidth, outLineRect.bottom, bgPaint);
        canvas.drawRect(0, outLineRect.bottom, screenWidth, screenHeight, bgPaint);
        canvas.drawBitmap(outLine, null, outLineRect, null);
        drawScanLineRect(canvas);
        String hintText = "放入框内自动扫描";
        drawHintText(canvas, hintText);
        // Only the frame area is invalidated, and each redraw posts the next one, which keeps the
        // animation running.
        postInvalidateDelayed(100, outLineRect.left, outLineRect.top, outLineRect.right, outLineRect.bottom);
	}
	
	private void drawScanLineRect(Canvas canvas){
        // The band moves 15 px per draw. With the 810 px frame above, its bottom runs 75, 90 …
        // 855; once it reaches 870 it snaps back to the top strip. Any extra redraw also advances
        // it.
        if(scanLineRect.bottom >= outLineRect.bottom){
            scanLineRect.top = outLineRect.top;
            scanLineRect.bottom = outLineRect.top + 15;
        }
        canvas.drawBitmap(scanLine, null, scanLineRect, null);
        scanLineRect.top += 15;
        scanLineRect.bottom += 15;
	}
	
	private void drawHintText(Canvas canvas,String hintText) {
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(14 * density);
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.DEFAULT);
		String texts[] = hintText.split("\n");
		float text_y =0;
		int finderwidth = outLineRect.right - outLineRect.left;
		for (String text : texts) {
			float text_width = textPaint.measureText(text);
			int x;
			// Centers each line within the frame width; a line wider than the frame starts at the
			// frame's left edge instead.
			x=(int) (finderwidth-text_width)/2;
			if(text_width>finderwidth)
				x=0;
			// The first baseline sits 40 dp below the frame, and each later line is 14 dp lower,
			// the same as the text size.
			canvas.drawText(text, outLineRect.left+x, outLineRect.bottom + 40 * density + text_y, textPaint);
			text_y += 14 * density;
		}
	}
	
	public Rect getScaledRect(int width, int height) {
		Rect scaleRect = new Rect();
        // Multiplies the frame by the ratio of the target size to the measured view size. Example:
        // a 1080×1920 view and a 540×960 target turn the frame 135,60,945,870 into 67,30,472,435.
        float wScale = (float) width / screenWidth;
        float hScale = (float) height / screenHeight;
        scaleRect.left = (int) (this.outLineRect.left * wScale);
        scaleRect.right = (int) (this.outLineRect.right * wScale);
        scaleRect.top = (int) (this.outLineRect.top * hScale);
        scaleRect.bottom = (int) (this.outLineRect.bottom * hScale);
        return scaleRect;
	}
	
}
