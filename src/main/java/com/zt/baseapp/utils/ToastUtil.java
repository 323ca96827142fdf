/*
 * Shows toasts through one shared Toast instance: the first call creates it, and later calls reuse
 * it by replacing text and duration and showing again, so rapid calls update the visible toast
 * instead of queuing new ones. Blank messages are skipped and any exception is printed, not
 * thrown.
 */
package com.zt.baseapp.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast continuous click duration exception
 */
public class ToastUtil {
    /**
     * Shared by both show methods; built on the application context so the static reference does
     * not hold an activity.
     */
    private static Toast toast = null;

    public static void showShort(String message) {
        showShort(AppContext.getContext(), message);
    }

    public static void showShort(@StringRes int msgRes){
        // Resolves the text through AppContext's resources; an unknown id throws before the try
        // block of the called method.
        showShort(AppContext.getContext(),AppContext.getContext().getResources().getString(msgRes));
    }

    public static void showShort(Context context, String message) {
        try {
            if (message==null||message.trim().length()==0) return;

            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                toast.show();
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(Context context, String message) {
        try {
            if (message==null||message.trim().length()==0) return;

            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                toast.show();
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
