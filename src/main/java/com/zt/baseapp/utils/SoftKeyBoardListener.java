/*
 * Detects the soft keyboard appearing or disappearing by watching the visible height of an
 * activity's window. The constructor registers a global-layout callback on the decor view that
 * compares each visible frame height against the last recorded one, and attach sets the caller's
 * listener on the new instance. The callback is never removed, so it lasts as long as the decor
 * view's tree observer.
 */
package com.zt.baseapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软件盘相关的监听器
 */
public class SoftKeyBoardListener {

    private View rootView; //activity最外层的rootView
    int previousHeight; // 记录上次变化后的高度
    private OnSoftKeyBoardChangeListener keyBoardListener; // change listener

    /**
     * Constructor.
     *
     * @param activity 目标view所在的activity
     */
    public SoftKeyBoardListener(Activity activity) {

        //获取目标activity最外层的rootView
        rootView = activity.getWindow().getDecorView();
        //监听rootView的GlobalLayout事件
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The first layout only records the baseline; afterwards a drop of more than 200
            // pixels reports shown and a rise of more than 200 reports hidden, each with the
            // difference. Example: 1920 then 1100 calls onKeyboardShown(820) and stores 1100.
            // Changes of 200 or less are ignored without updating the baseline, so small steps can
            // add up until one comparison crosses the threshold.
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r); //获取当前rootView的可视区域
                int displayHeight = r.height(); // 获取rootView可视区域的高度
                // 0 marks the uninitialized state, so a zero-height frame keeps the baseline
                // unset.
                if (previousHeight == 0) { // 第一次进入变量初始化
                    previousHeight = displayHeight;
                    return;
                }

                if (previousHeight == displayHeight) {
                    return;  // 与上次记录的可视区域高度一致则不处理
                } else if (previousHeight - displayHeight > 200) { // 可视区域高度小于上次记录高度一定数量时输入软键盘被弹出
                    // The public constructor can be used without attach, leaving the listener
                    // null.
                    if (keyBoardListener != null) {
                        keyBoardListener.onKeyboardShown(previousHeight - displayHeight);
                    }
                    previousHeight = displayHeight;
                    return;
                } else if (displayHeight - previousHeight > 200) { // 可视区域高度大于上次记录高度一定数量时输入软键盘隐藏
                    if (keyBoardListener != null) {
                        keyBoardListener.onKeyboardHidden(displayHeight - previousHeight);
                    }
                    previousHeight = displayHeight;
                    return;
                }


            }
        });
    }

    /**
     * The created instance is not returned; the tree observer's reference to its callback keeps it
     * alive.
     */
    public static void attach(Activity activity, OnSoftKeyBoardChangeListener c) {
        SoftKeyBoardListener l = new SoftKeyBoardListener(activity);
        l.setOnSoftKeyBoardChangeListener(c);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener c) {
        this.keyBoardListener = c;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
