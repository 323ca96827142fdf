/*
 * A ViewPager that decides, within each touch gesture, whether the parent it was given may
 * intercept the touch. On a down it records the start point and blocks the parent. On each move it
 * compares horizontal and vertical travel with the system touch slop: sideways swipes keep the
 * parent blocked, and vertical ones release it. A cancel releases it.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class BannerViewPager extends ViewPager {

    private int touchSlop;
    private float downX;
    private float downY;
    private boolean isDragging;
    private ViewGroup parentView;

    public BannerViewPager(Context context, ViewGroup parentView) {
        super(context);
        this.parentView = parentView;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A null parent makes this and allowParentIntercept do nothing.
     */
    public void disallowParentIntercept(ViewGroup parentView) {
        if (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void allowParentIntercept(ViewGroup parentView) {
        if (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Once a sideways drag has begun, the block is repeated on every move, but the
                // checks below can still release the parent if vertical travel now dominates.
                if (isDragging) {
                    disallowParentIntercept(parentView);
                }

                float ver = ev.getY();
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ver - downY);
                // With a slop of 8, a move of dx 20 and dy 5 is a page drag, dx 5 and dy 20 goes
                // to the parent, and dx 6 and dy 6 changes nothing.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    isDragging = true;
                    disallowParentIntercept(parentView);
                } else if (deltaY > touchSlop && deltaY > deltaX) {
                    allowParentIntercept(parentView);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isDragging = false;
                disallowParentIntercept(parentView);
                break;
            case MotionEvent.ACTION_CANCEL:
                allowParentIntercept(parentView);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
