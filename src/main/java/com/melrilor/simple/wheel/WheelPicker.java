/*
 * Draws a list of items as a vertical wheel whose scroll offset in pixels decides which item sits
 * in the middle band; an offset of position times itemHeight centers that item. A touch drag moves
 * the offset directly, a fast release hands it to an OverScroller fling, and computeScroll copies
 * the scroller's position back into offset on each frame. When motion stops, settle snaps to the
 * nearest whole item, and only then updates selectedPosition and calls the listener.
 */
package com.melrilor.simple.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: drag or fling it and it settles on one item, the one in the middle.
 * The listener hears of each settled item the user scrolled to; setting a position in code tells
 * no one.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    /**
     * Row pitch in pixels, 2.2 times the text size; at 18 sp on a density-1 screen that is 18 *
     * 2.2 = 39.6, truncated to 39.
     */
    private final int itemHeight;
    private VelocityTracker tracker;
    private OnItemSelectedListener listener;
    /**
     * Scroll distance in pixels from the state where item 0 is centered, kept within 0..maxOffset
     * by clamp.
     */
    private int offset;
    private int selectedPosition;
    /**
     * Y of the previous touch event, so each move adds only the change since that event.
     */
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Computed after setTextSize, so the row height follows the scaled text size.
        itemHeight = (int) (paint.getTextSize() * 2.2f);
    }

    /**
     * The items are copied into this view's own list, so later changes to the caller's list are
     * not seen. Any running fling is stopped and the wheel jumps to item 0 without notifying.
     */
    public void setData(List data) {
        this.data.clear();
        this.data.addAll(data);
        scroller.forceFinished(true);
        setSelectedItemPosition(0, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /** Animated, the wheel scrolls there; otherwise it jumps. */
    public void setSelectedItemPosition(int position, boolean animated) {
        // Clamps into 0..size-1: with 10 items, 12 becomes 9 and -3 becomes 0. On an empty list
        // the result is also 0.
        position = Math.max(0, Math.min(data.size() - 1, position));
        // Set before any animation ends, so the settle at the end of an animated scroll finds the
        // same position and does not call the listener.
        selectedPosition = position;
        if (animated) {
            // Scrolls by the gap between the target offset and the current one over the scroller's
            // default duration, and computeScroll applies it frame by frame.
            scroller.startScroll(0, offset, 0, position * itemHeight - offset);
        } else {
            // Stops any fling first; otherwise computeScroll would overwrite the jumped offset on
            // the next frame.
            scroller.forceFinished(true);
            offset = position * itemHeight;
        }
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width asks for seven zero digits of text plus padding, and height asks for five rows
        // plus padding. resolveSize lets the parent's spec cut these down.
        int width = resolveSize((int) paint.measureText("0000000") + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // ascent is negative, so half of descent plus ascent is the shift that puts the middle of
        // the text on y.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            // Item i's center moves up by offset: with itemHeight 39 and offset 78, item 2 sits
            // exactly at centerY.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // An item more than half the view plus one row from the middle cannot be seen, so it
            // is skipped.
            if (distance > getHeight() / 2f + itemHeight) continue;
            boolean middle = distance < itemHeight / 2f;
            paint.setColor(middle ? Color.BLACK : Color.GRAY);
            // Fades with distance over two and a half rows and never drops below 60. With
            // itemHeight 39, a neighbor at distance 39 gets 255 - 39*255/98.5, which is 155.
            paint.setAlpha(Math.max(60, 255 - (int) (distance * 255 / (itemHeight * VISIBLE_ITEMS / 2f + 1))));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - textOffset, paint);
        }
        paint.setColor(Color.LTGRAY);
        paint.setAlpha(255);
        // The two lines bound the middle row, each half a row from centerY.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list declines the gesture, so no tracker is created and
        // nothing scrolls.
        if (data.isEmpty()) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the scroller lets a touch catch a fling that is still running.
                scroller.forceFinished(true);
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up leaves lastY larger than the new Y, which raises offset and
                // brings later items to the middle.
                offset = clamp(offset + (int) (lastY - event.getY()));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second. The tracker is recycled and cleared here, so
                // the next gesture obtains a fresh one.
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                // Above 300 px/s the wheel flings, bounded to 0..maxOffset. The velocity is
                // negated because a downward finger speed must lower offset. A slower release
                // snaps right away.
                if (Math.abs(velocity) > 300) {
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                } else {
                    settle();
                }
                invalidate();
                break;
        }
        // Updated after every event, including ACTION_DOWN, so the first move measures from the
        // touch-down point.
        lastY = event.getY();
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; each invalidate asks for another frame until the scroller reports
        // it is done.
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            // A fling that ends between items makes settle start a short snap. When that snap
            // ends, settle runs again and then reports the item.
            if (scroller.isFinished()) settle();
            invalidate();
        }
    }

    /** Snaps to the nearest item; once there, reports it if it changed. */
    private void settle() {
        // Rounds to the nearest row. With itemHeight 39 and offset 100, 100/39 is about 2.56,
        // giving position 3 and target 117, so a 17 px snap runs for 150 ms.
        int position = Math.round((float) offset / itemHeight);
        if (offset != position * itemHeight) {
            scroller.startScroll(0, offset, 0, position * itemHeight - offset, 150);
            return;
        }
        // Only a change from the last selected position is reported, so settling back on the same
        // item is silent.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) listener.onItemSelected(this, data.get(position), position);
        }
    }

    private int maxOffset() {
        // Zero for an empty or one-item list, so clamp never gets a negative upper bound.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }
}
