/*
 * BaseTitleBar inflates getTitleLayout and then hands the result to initTitleView. Implementations
 * need a public no-arg constructor.
 */
package com.zt.baseapp.module.titlebar;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A title bar style: its layout, and how it wires that layout from the builder.
 */
public interface ITitleBar {

    void initTitleView(Activity activity, ViewGroup titleParent, TitleBarBuilder builder);

    int getTitleLayout();
}
