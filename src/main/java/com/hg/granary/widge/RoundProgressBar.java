/*
 * Draws a background ring and a progress arc covering progress/max of a full turn, either as an
 * outline from the top or as a filled wedge, chosen by style. Colors, ring width, max and style
 * come from styled attributes in the constructor. setProgress clamps the value and requests a
 * redraw with postInvalidate.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.hg.granary.R;

public class RoundProgressBar extends View {

	private Paint paint = new Paint();
	private int circleColor;
    /**
     * 圆环的宽度
     */
    private float roundWidth;
	
	private int progressColor;
	private int max;
	/** * 当前进度 */
	private int progress;
	/** * 风格 */ 
	
	private int style;
	public RoundProgressBar(Context context) { 
		this(context, null);  
	}  
	public RoundProgressBar(Context context, AttributeSet attrs) { 
		this(context, attrs, 0);
	}  
	public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr)  {
		super(context, attrs, defStyleAttr);
		// Attributes are read by index in R.styleable.RoundProgressBar, so the indices must follow
		// that array's order.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		circleColor = typedArray.getColor(1, Color.GRAY);
        progressColor = typedArray.getColor(2, Color.GREEN);
        // getDimension returns pixels, so the ring width falls back to 5 px.
        roundWidth = typedArray.getDimension(3, 5);

        max = typedArray.getInteger(0, 100); 
        // Style 0 draws an outlined arc and style 1 a filled wedge. Any other value draws only the
        // background ring.
        style = typedArray.getInt(4, 0);
        typedArray.recycle();
 	} 
		
	 
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centre = getWidth()/2;
		// The radius is inset by half the stroke so the ring fits the width, e.g. width 200 and
		// roundWidth 10 give centre 100 and radius 95. Only the width is used, so a square view is
		// assumed.
		int radius = (int) (centre - roundWidth/2);

        // 设置中间圆环的颜色
		paint.setColor(circleColor);
		// 设置style样式为空心 
		paint.setStyle(Paint.Style.STROKE); 
		paint.setStrokeWidth(roundWidth); 
		paint.setAntiAlias(true);
		canvas.drawCircle(centre, centre, radius, paint); // 画出圆环 
		Log.e("log", centre + "");
 
		paint.setStrokeWidth(roundWidth);
		// 设置进度的颜色 
		paint.setColor(progressColor); 
		paint.setStrokeCap(Paint.Cap.ROUND);
		// 用于定义的圆弧的形状和大小的界限
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  
		switch (style) { 
			// 空心 
		case 0:  
			paint.setStyle(Paint.Style.STROKE); 
			// 根据进度画圆弧
			canvas.drawArc(oval, -90, max == 0 ? 0 : 360 * progress / max, false, paint);
			break;
			// 实心
		case 1:
			paint.setStyle(Paint.Style.FILL_AND_STROKE); 
			if(progress!=0) 
				// //根据进度画圆弧 
				canvas.drawArc(oval, 0, max == 0 ? 0 : 360 * progress / max, true, paint);
			break; 
			
		}

	}
	/**
	 * The max and progress accessors lock on the view; onDraw reads the fields without locking.
	 */
	public synchronized int getMax() {
		return max; 
	}	 
	
		/**
		 * A max of 0 is accepted, and onDraw then draws no arc. This setter does not request a
		 * redraw.
		 */
		public synchronized void setMax(int max)  {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}  
		this.max = max; }
		
	public synchronized int getProgress() { 
		return progress; 
	}
		
	/**
	 * Negative progress throws. Values above max are clamped to max, e.g. 150 with max 100 stores
	 * 100, so the following check always passes.
	 */
	public synchronized void setProgress(int progress)  {
		if (progress < 0) { 
			throw new IllegalArgumentException("progress not less than 0"); }
			if (progress > max) {
			progress = max;
		} 
		if (progress <= max) { 
			this.progress = progress; 
			postInvalidate(); }
	}
	
	
	public int getCricleColor() { return circleColor;  }
	
	/**
	 * These setters only store values, which take effect at the next redraw.
	 */
	public void setCricleColor(int cricleColor)  {this.circleColor = cricleColor; } 
	public int getCricleProgressColor() { return progressColor; } 
	public void setCricleProgressColor(int cricleProgressColor)  { this.progressColor = cricleProgressColor;  } 
	
	public float getRoundWidth() { return roundWidth; }
			
	public void setRoundWidth(float roundWidth)   {this.roundWidth = roundWidth;}
	 

	
	
	
}
