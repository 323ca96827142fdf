/*
 * Wraps one PopupWindow and exposes only showing it at a location, checking whether it shows, and
 * dismissing it. PopupWindowBuilder collects the view, size, focus, outside-touch and animation
 * settings, and each call to create turns them into a new PopupWindow, so one builder can make
 * several windows.
 */
package com.zt.baseapp.module.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow made through PopupWindowBuilder.
 */
public class CustomPopWindow {

    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Defaults: wrap-content size, outside touch on, focusable on, and the window's own animation.
     */
    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        /**
         * -1 means no style was set, and create then leaves the window's animation untouched.
         */
        private int animationStyle = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * focusable goes straight to the constructor, so the window can take focus and key input
         * while shown. The view is passed as given, so a builder with no setView passes a null
         * content view.
         */
        public CustomPopWindow create() {
            PopupWindow window = new PopupWindow(view, width, height, focusable);
            // A background is what lets an outside touch close the window.
            if (outsideTouchable) window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(outsideTouchable);
            if (animationStyle != -1) window.setAnimationStyle(animationStyle);
            return new CustomPopWindow(window);
        }
    }
}
