/*
 * Resizes an activity's content view when the soft keyboard appears in full-screen mode.
 * assistActivity attaches a global-layout listener to the first child of the android.R.id.content
 * frame; each layout pass measures the visible window frame and, when it changed, sets the child's
 * layout height either to the visible area or back to the height recorded on the first layout. It
 * must be called after setContentView, since that child must already exist.
 */
package com.hg.granary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * android 全屏模式下弹出软键盘挡住输入框问题
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View contentView;
    private int statusBarHeight;
    private int originalContentHeight;
    /**
     * The height captured on the first layout is taken as the keyboard-closed height and restored
     * whenever the keyboard hides.
     */
    private boolean firstLayout = true;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int previousVisibleHeight;//上次可见区域的大小
    private AndroidBug5497Workaround(Activity activity) {
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight= activity.getResources().getDimensionPixelSize(statusBarHeightId);
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (firstLayout) {
                        //第一次布局的时候，获取contentview可见状态的高度
                        originalContentHeight = contentView.getHeight();
                        firstLayout = false;
                    }
                    possiblyResizeContent();
                });
        // Assigned after the listener is registered but still inside the constructor, before any
        // layout callback can use it.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void possiblyResizeContent() {
        int usableHeight = computeUsableHeight();
        // previousVisibleHeight starts at 0, so the first pass always applies a height; later
        // passes act only when the visible frame changes, which stops requestLayout from
        // retriggering endlessly.
        if (usableHeight != previousVisibleHeight) {
            int allHeight = contentView.getRootView().getHeight(); //屏幕高度,包括虚拟按键
            int heightDifference = allHeight - usableHeight;//contentView在加载前和加载后的高度差（键盘）
            // Example: root height 1920 and visible height 1000 give a difference of 920, above
            // 480, so the keyboard counts as open and the height becomes 1000, plus the status bar
            // on KITKAT and later.
            if (heightDifference > (allHeight / 4)) {//大于屏幕四分之一判断为键盘弹起状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = allHeight - heightDifference + statusBarHeight;//键盘弹起后的高度 = 可见区域高度 + 状态栏高度
                } else {
                    contentLayoutParams.height = allHeight - heightDifference;
                }
            } else {//键盘收起
                contentLayoutParams.height = originalContentHeight;
            }
            contentView.requestLayout();//重新布局
            previousVisibleHeight = usableHeight;
        }
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);//拿到全屏模式时布局显示的可见区域的范围
        return (rect.bottom - rect.top);
    }
}
