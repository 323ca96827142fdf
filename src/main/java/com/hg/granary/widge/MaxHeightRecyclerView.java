/*
 * A RecyclerView that caps its height at maxHeight, read from layout attributes, by swapping in an
 * AT_MOST height spec. Without a positive maxHeight it measures normally.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.hg.granary.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 0 means no cap. The one-argument constructor never reads attributes, so it stays uncapped.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Skipped in the layout editor preview, which leaves the cap at 0 there.
        if (!isInEditMode()){
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // getLayoutDimension returns negative constants for match_parent and wrap_content.
            // Those fail the positive test in onMeasure, so they leave the view uncapped.
            maxHeight = attributes.getLayoutDimension(0, maxHeight);
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's spec, e.g. maxHeight 300 lets the list measure to
        // at most 300 px.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST): heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
