/*
 * Posts a notification with the launcher icon as both small and large icon, default sound and
 * vibration, maximum priority and auto-cancel, and contentIntent fires on tap.
 */
package com.hg.granary.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.hg.granary.R;

import java.util.Random;

public class NotificationsUtils {
    public static void sendNotification(Context context, String title, String content, String ticker, PendingIntent contentIntent){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mBuilder = new Notification.Builder(context);
        // A new random id on each call, so notifications stack beside earlier ones instead of
        // replacing them; on the rare matching id, the older one is replaced.
        int requestCode = new Random(System.nanoTime()).nextInt();
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE) //设置声音和震动
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(requestCode, mBuilder.build());
    }


}
