/*
 * A circular progress display made of a faint outer ring, a thin inner circle and a gradient arc
 * that grows clockwise from the top. setCurrentValue animates from 0 to the target with a
 * ValueAnimator whose update callback is this class; each frame stores the value, rebuilds the
 * gradient and invalidates, and onDraw reads both. onSizeChanged derives arcBounds from the inset
 * offsets. onMeasure records viewWidth and viewHeight, which serve as the rotation pivot and the
 * gradient center. An optional external update listener is forwarded every frame.
 */
package com.hg.granary.widge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InspectionProgress extends View implements ValueAnimator.AnimatorUpdateListener{

    public InspectionProgress(Context context) {
        this(context, null);
    }

    public InspectionProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectionProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // trackPaint is created by its field initializer, which runs right after super() and
        // before this body, so it is already non-null here.
        trackPaint.setColor(Color.parseColor("#00FFD4"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 4));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Converted from dp to pixels. edgeOffset is both the outer ring's stroke width and its
        // inset; ringOffset and strokeOffset push the arc further in.
        edgeOffset = AutoSizeUtils.dp2px(context, 3f);
        ringOffset = AutoSizeUtils.dp2px(context, 4f);
        strokeOffset = AutoSizeUtils.dp2px(context, 4f);
        backStrokeWidth = AutoSizeUtils.dp2px(context, 1f);
    }

    private RectF arcBounds = new RectF();

    private int viewHeight;
    private int viewWidth;
    private int maxValue = 100;
    private float currentValue;
    private ValueAnimator animator;
    private float edgeOffset;
    private float ringOffset;
    private float strokeOffset;
    private Paint trackPaint = new Paint();
    private Paint progressPaint;
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    private float backStrokeWidth;
    private SweepGradient sweepGradient;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A rotation of -94 plus the arc's start angle of 4 puts the arc start at -90, which is 12
        // o'clock. The gradient's 0 position, which is not offset by the 4, lies 4 degrees behind
        // the arc start.
        canvas.rotate(-94,  viewWidth / 2.0F, viewHeight / 2.0F);

        // An alpha of 51 out of 255 draws the outer ring at about 20% opacity.
        trackPaint.setAlpha(51);
        // cx comes from the width and is used as both x and y, so the circles assume a square
        // view.
        float cx = getWidth() / 2;
        int ringWidth = (int) (cx - edgeOffset);
        trackPaint.setStrokeWidth(edgeOffset);
        canvas.drawCircle(cx, cx, ringWidth, trackPaint);


        trackPaint.setAlpha(255);
        // The thin circle's radius is half the arc bounds, so it sits along the arc's path.
        int theRadius = (int) (arcBounds.width() / 2);
        trackPaint.setStrokeWidth(backStrokeWidth);
        canvas.drawCircle(cx, cx, theRadius,trackPaint);

        if (currentValue != 0) {
            progressPaint.setShader(sweepGradient);
            // For example, a value of 25 with maxValue 100 gives a 90-degree sweep.
            float sweepAngle = currentValue * 1.0F / maxValue * 360;
            canvas.drawArc(arcBounds, 4, sweepAngle, false, progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset is edgeOffset + ringOffset + half the arc stroke, so the 4 dp arc stroke stays
        // inside the ring. That is 3 + 4 + 2 = 9 dp on each side.
        arcBounds.left = edgeOffset + ringOffset + strokeOffset / 2;
        arcBounds.top = edgeOffset + ringOffset + strokeOffset / 2;
        arcBounds.right = w - (edgeOffset + ringOffset + strokeOffset / 2);
        arcBounds.bottom = h - (edgeOffset + ringOffset + strokeOffset / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            // A non-exact spec takes half the offered width and three quarters of the offered
            // height, e.g. AT_MOST 800 by 800 gives 400 by 600.
            viewWidth = widthSize  * 1 / 2;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = heightSize * 3 / 4;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCurrentValue(int value) {
        if (animator != null) {
            animator.cancel();
        }
        // Each call restarts from 0 rather than from the value currently shown.
        animator = ValueAnimator.ofInt(0, value);
        animator.setInterpolator(new LinearInterpolator());
        // The duration scales with the target, e.g. 50 of 100 runs 750 ms and a full ring runs
        // 1500 ms.
        animator.setDuration((long) (value * 1f / maxValue * 1500));
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ofInt yields boxed Integers, so the cast is valid.
        int animatedValue = (int) animation.getAnimatedValue();
        currentValue = animatedValue;
        SweepGradient sweepGradient;
        // At the maximum value both gradient colors are equal, so a completed ring is one solid
        // color.
        if (animatedValue == maxValue) {
            int[] colors = new int[] { Color.parseColor("#00FFD4"), Color.parseColor("#00FFD4")};
            // The gradient stops at 0 and animatedValue/100, so its color change spans the same
            // share of the circle that the arc covers, e.g. 40 spreads it over the first 40%.
            sweepGradient = new SweepGradient(viewWidth / 2.0F, viewHeight / 2.0F, colors, new float[] {0f, animatedValue / 100f});
        } else {
            int[] colors = new int[] { Color.parseColor("#00B2FF"), Color.parseColor("#00FFD4")};
            sweepGradient = new SweepGradient(viewWidth / 2.0F, viewHeight / 2.0F, colors, new float[] {0f, animatedValue / 100f});
        }
        InspectionProgress.this.sweepGradient = sweepGradient;

        if (animatorUpdateListener != null) {
            // The external listener runs after this view's state is updated and before the redraw
            // is requested.
            animatorUpdateListener.onAnimationUpdate(animation);
        }
        invalidate();
    }

    public void setAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animatorUpdateListener = listener;
    }
}
