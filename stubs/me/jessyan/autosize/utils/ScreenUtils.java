// Stand-in for AndroidAutoSize (me.jessyan:autosize): screen, status bar and navigation bar sizes.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    /** Width and height of the display area in pixels. */
    public static int[] getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }

    /** The navigation bar's height when the device shows one, else 0. */
    public static int getHeightOfNavigationBar(Context context) {
        Point real = new Point();
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(real);
        wm.getDefaultDisplay().getSize(size);
        return real.y > size.y ? dimen("navigation_bar_height") : 0;
    }

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
