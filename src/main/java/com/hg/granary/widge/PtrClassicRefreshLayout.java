/*
 * A pull-to-refresh layout that remembers whether a child asked it not to intercept touches. While
 * that flag is set, events go through the base class's dispatchTouchEventSupper instead of the
 * overridden dispatchTouchEvent. An ACTION_UP clears the flag for the next gesture.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrClassicRefreshLayout extends PtrFrameLayout {
    private boolean disallowIntercept = false;

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag is stored before it is passed on, so dispatchTouchEvent can read it.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The flag is reset before the routing check, so the up event itself goes to
            // super.dispatchTouchEvent.
            requestDisallowInterceptTouchEvent(false);
        }
        if (disallowIntercept) {
            return dispatchTouchEventSupper(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
