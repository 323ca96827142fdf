/*
 * Settings holder that a screen fills and a title bar style reads. BaseTitleBar uses titleBarClass
 * to create the style, and the style reads the other public fields directly. The setters return
 * this for chaining, and fields without a setter are assigned directly.
 */
package com.zt.baseapp.module.titlebar;

import android.content.Context;
import android.view.View;

/**
 * What a screen asks of its title bar; the bar class reads the fields. No bar class means no title bar.
 */
public class TitleBarBuilder {

    public final Context context;
    /**
     * When this is null, BaseTitleBar.attach builds nothing.
     */
    public Class<? extends ITitleBar> titleBarClass;
    public CharSequence title;
    /**
     * The default 0 leaves SimpleTitleBar using the layout's text colour. The same holds for
     * leftIconRes and rightTextColorRes.
     */
    public int titleColorRes;
    /**
     * Takes View visibility constants, which are passed straight to setVisibility.
     */
    public int titleVisibility = View.VISIBLE;
    public View.OnClickListener titleClickListener;
    public int leftIconRes;
    public int leftVisibility = View.VISIBLE;
    public View.OnClickListener leftClickListener;
    public String rightText;
    public int rightTextColorRes;
    public View.OnClickListener rightClickListener;
    /** -1 keeps the layout's own background. */
    public int backgroundRes = -1;

    public TitleBarBuilder(Context context) {
        this.context = context;
    }

    public TitleBarBuilder setTitleBarClass(Class<? extends ITitleBar> titleBarClass) {
        this.titleBarClass = titleBarClass;
        return this;
    }

    public TitleBarBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public TitleBarBuilder setTitleColor(int colorRes) {
        this.titleColorRes = colorRes;
        return this;
    }

    /**
     * The value ends up in setBackgroundResource, so either a colour or a drawable resource id
     * works.
     */
    public TitleBarBuilder setBackgroundColor(int colorRes) {
        this.backgroundRes = colorRes;
        return this;
    }

    public TitleBarBuilder setLeftClickListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public TitleBarBuilder setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TitleBarBuilder setRightTextColor(int colorRes) {
        this.rightTextColorRes = colorRes;
        return this;
    }

    public TitleBarBuilder setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }
}
