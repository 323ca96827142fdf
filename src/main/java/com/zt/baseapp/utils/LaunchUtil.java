/*
 * Starts activities by class with optional extras; the shorter launch overloads pass flags 0 to
 * the four-argument one. launchForResult reports back to the calling activity's onActivityResult.
 */
package com.zt.baseapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LaunchUtil {

    public static void launch(Context context, Class<? extends Activity> clazz) {
        launch(context, clazz, 0, null);
    }

    public static void launch(Context context, Class<? extends Activity> clazz, Bundle extras) {
        launch(context, clazz, 0, extras);
    }

    /** Starts clazz with the given flags and extras; a non-activity context adds FLAG_ACTIVITY_NEW_TASK. */
    public static void launch(Context context, Class<? extends Activity> clazz, int flags, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) intent.putExtras(extras);
        // Starting from an Application or Service context needs a new task. With flags 0 from an
        // Application, the intent ends up with FLAG_ACTIVITY_NEW_TASK alone.
        if (!(context instanceof Activity)) flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /** context must be an Activity. */
    public static void launchForResult(Context context, Class<? extends Activity> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) intent.putExtras(extras);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
