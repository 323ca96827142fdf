/*
 * Shows a local notification for each Umeng message passed in the "UmengMsg" extra, replacing
 * whatever this app had on screen. The static lastMessage links it to NotificationBroadcast: the
 * service records each shown message there and reports the previous one as dismissed before
 * showing a new one, and the receiver clears it when a notification is tapped. Tapping or swiping
 * the notification fires a broadcast carrying the raw message JSON and an ACTION code, 10 for
 * click or 11 for dismiss.
 */
package com.hg.granary.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.hg.granary.R;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNotificationService  extends Service {
    private static final String serviceClassName = "com.hg.granary.push.MyNotificationService";
    /**
     * Message currently on screen, shared across the process; set by showNotification and cleared
     * to null by the click branch of NotificationBroadcast.
     */
    public static UMessage lastMessage;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null){//如果intent为空直接取父类return
            return super.onStartCommand(intent, flags, startId);
        }
        String msg = intent.getStringExtra("UmengMsg");

        try {
            UMessage message = new UMessage(new JSONObject(msg));
            // A message still on screen is about to be replaced, so it is reported as dismissed
            // before the new one is shown.
            if(lastMessage!=null){
                UTrack.getInstance(this.getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(this.getApplicationContext()).trackMsgDismissed(lastMessage);
            }
            showNotification(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(UMessage message) {
        // A random id per notification, but cancelAll below removes this app's earlier
        // notifications, so only the newest stays visible.
        int requestCode = new Random(System.nanoTime()).nextInt();
        lastMessage=message;
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotifyMgr.cancelAll();
        Notification.Builder builder = new Notification.Builder(this);

        builder.setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_logo)
                .setAutoCancel(true);
        Notification notification = builder.getNotification();
        PendingIntent pendingIntentClick = createClickIntent(this,message);
        notification.deleteIntent = createDismissIntent(this,message);
        notification.contentIntent = pendingIntentClick;
        mNotifyMgr.notify(requestCode, notification);
    }

    /**
     * Click and dismiss intents target the same receiver and differ only in extras, which
     * PendingIntent matching ignores, so they are kept apart by different request codes;
     * FLAG_CANCEL_CURRENT replaces any earlier one with the same code so its extras are current.
     */
    public PendingIntent createClickIntent(Context context, UMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", message.getRaw().toString());
        intent.putExtra("ACTION", 10);
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent createDismissIntent(Context context, UMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", message.getRaw().toString());
        intent.putExtra("ACTION", 11);
        // Time plus one keeps this request code different from the click intent created just
        // before.
        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns no interface.
        return null;
    }
}
