/*
 * Builds a screen's root view. Given a title view, it returns a new vertical LinearLayout with the
 * title on top and the content below; given none, it returns the content unchanged.
 */
package com.zt.baseapp.module.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stacks the title view above a screen's content; without a title view the content is used as is.
 */
final class TitleBarCompat {

    private TitleBarCompat() {
    }

    static View wrap(Context context, View content, View titleView) {
        if (titleView == null) {
            return content;
        }
        // A view can have only one parent, so the title is taken off its old one first; otherwise
        // addView would throw.
        if (titleView.getParent() != null) {
            ((ViewGroup) titleView.getParent()).removeView(titleView);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the content fill whatever height the title leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
