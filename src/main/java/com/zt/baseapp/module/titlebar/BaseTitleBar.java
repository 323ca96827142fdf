/*
 * Creates a screen's title bar style from the builder's class, inflates that style's layout and
 * lets the style wire the views from the builder. The inflated view is held until release, so
 * getTitleView and findView return it only between attach and release.
 */
package com.zt.baseapp.module.titlebar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the title view of a screen from its TitleBarBuilder and gives access to its child views.
 */
public class BaseTitleBar {

    private ViewGroup titleView;

    public void attach(Activity activity, TitleBarBuilder builder) {
        // Without a class nothing is built, and titleView keeps whatever value it had.
        if (builder.titleBarClass == null) return;
        ITitleBar titleBar;
        try {
            // The class needs a public no-arg constructor; any failure is rethrown with its cause.
            titleBar = builder.titleBarClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + builder.titleBarClass, e);
        }
        titleView = (ViewGroup) LayoutInflater.from(activity).inflate(titleBar.getTitleLayout(), null);
        titleBar.initTitleView(activity, titleView, builder);
    }

    /** Null when the screen has no title bar. */
    public View getTitleView() {
        return titleView;
    }

    public <T extends View> T findView(int id) {
        return titleView == null ? null : (T) titleView.findViewById(id);
    }

    public void release() {
        titleView = null;
    }
}
