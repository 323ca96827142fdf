/*
 * Shows a short toast with the given text.
 */
package com.melrilor.simple.rxpicture.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for the picker screens. */
public class T {

    public static void show(Context context, String message) {
        // The application context keeps the toast from holding an activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
