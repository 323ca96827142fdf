/*
 * Reads the pixel size of the default display through the WindowManager obtained from AppContext's
 * context; each call queries anew into fresh DisplayMetrics, so nothing is cached.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * 返回屏幕宽度（像素）
     *
     * @return
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContext.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the metrics object passed in rather than returning one.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 返回屏幕高度（像素）
     *
     * @return
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppContext.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


}
