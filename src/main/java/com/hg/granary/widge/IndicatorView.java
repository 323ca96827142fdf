/*
 * Draws a row of count copies of one drawable from left to right and gives the one at
 * currentPosition the focused state. setCount changes the length of the row and requests a new
 * layout. setCurrentPosition only triggers a redraw. onMeasure sizes the view from the drawable's
 * intrinsic size, the count, the spacing and the padding, and onDraw moves a single reused Rect
 * for each item.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.hg.granary.R;

public class IndicatorView extends View {

    private Rect bounds;
    private Drawable indicatorDrawable;
    private int spacing;

    /**
     * count starts at 0, which measures the view to zero size and draws nothing until setCount is
     * called.
     */
    private int count, currentPosition;
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    private static final int[] EMPTY_STATE_SET = {};

    public IndicatorView(Context context) {
        super(context);
        init(null, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        currentPosition = 0;

        // Attributes are read by index in R.styleable.IndicatorView, and defStyle is passed as the
        // default style attribute.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.IndicatorView, defStyle, 0);
        indicatorDrawable = a.getDrawable(1);
        spacing = a.getDimensionPixelOffset(3, 0);
        bounds = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = indicatorDrawable == null ? 0 : indicatorDrawable.getIntrinsicWidth();
        int height = indicatorDrawable == null ? 0 : indicatorDrawable.getIntrinsicHeight();
        if (count == 0) {
            width = 0;
        } else {
            // For example, a 10 px drawable with count 3, spacing 4 and no padding gives 10*3 +
            // 4*2 = 38.
            width = width * count + spacing * (count - 1) + getPaddingLeft() + getPaddingRight();
        }
        if (count == 0) {
            height = 0;
        } else {
            height = height + getPaddingTop() + getPaddingBottom();
        }
        // resolveSize fits the desired size to the parent's measure spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (count <= 0 || indicatorDrawable == null) return;

        final int drawableWidth = indicatorDrawable.getIntrinsicWidth();
        final int drawableHeight = indicatorDrawable.getIntrinsicHeight();

        final Rect bounds = this.bounds;
        bounds.set(0, 0, drawableWidth, drawableHeight);
        for (int i = 0; i < count; i++) {
            // The same drawable instance is drawn for every item, so its state is reset each time.
            // Without the reset, the focused look would carry over to the items after
            // currentPosition.
            indicatorDrawable.setState(EMPTY_STATE_SET);
            if (i == currentPosition) {
                indicatorDrawable.setState(FOCUSED_STATE_SET);
            }
            // offsetTo moves the Rect and keeps its size, so one Rect serves every item.
            bounds.offsetTo(getPaddingLeft() + i * (drawableWidth + spacing), getPaddingTop());
            indicatorDrawable.setBounds(bounds);
            indicatorDrawable.draw(canvas);
        }

    }

    /**
     * A position outside 0..count-1 matches no item, so no item is drawn focused.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
    }
}
