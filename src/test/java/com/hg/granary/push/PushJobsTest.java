/*
 * Covers the push path from message to screen. The Umeng message handler and MyNotificationService
 * turn a message into a notification whose tap and delete intents reach NotificationBroadcast with
 * ACTION 10 or 11. The receiver, or MiPushActivity, then routes a tapped message to a screen by
 * its body's custom field. MyNotificationService.lastMessage is static state that the service sets
 * and the receiver clears. The manifest must declare MeizuReceiver for the vendor message action.
 */
package com.hg.granary.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.report.ActEmpPerDetail;
import com.hg.granary.AppJob;
import com.hg.granary.MeizuReceiver;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class PushJobsTest extends AppJob {
    private static final String RECEIVE = "{\"msg_id\":\"m1\",\"display_type\":\"custom\",\"body\":{\"title\":\"新订单\",\"text\":\"有客户接单\",\"ticker\":\"接单\",\"custom\":\"receive\"}}";
    /**
     * Same message as RECEIVE with custom "reward" and msg_id "m2", so the title and text stay
     * identical and only routing and identity differ.
     */
    private static final String REWARD = RECEIVE.replace("receive", "reward").replace("m1", "m2");
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the last notification the shadow manager holds, or null when none has been posted.
     */
    private Notification latest() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void g57_pushMessageToNotification() throws Exception {
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();
        handler.dealWithCustomMessage(app, new UMessage(new JSONObject(RECEIVE)));
        Notification notification = latest();
        assertEquals("新订单", shadowOf(notification).getContentTitle().toString());
        assertEquals("有客户接单", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap intent targets NotificationBroadcast with ACTION 10 and carries the whole
        // message JSON as MSG, so the receiver can route it from the intent alone.
        assertEquals(NotificationBroadcast.class.getName(), tap.getComponent().getClassName());
        assertEquals(10, tap.getIntExtra("ACTION", -1));
        assertEquals("receive", new JSONObject(tap.getStringExtra("MSG")).getJSONObject("body").getString("custom"));

        handler.dealWithNotificationMessage(app, new UMessage(new JSONObject(REWARD)));
        // A notification message adds a second notification instead of replacing the first.
        assertEquals(2, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void g58_notificationReceiverRoutes() throws Exception {
        NotificationBroadcast receiver = new NotificationBroadcast();
        MyNotificationService.lastMessage = new UMessage(new JSONObject(RECEIVE));
        receiver.onReceive(app, new Intent(app, NotificationBroadcast.class).putExtra("MSG", RECEIVE).putExtra("ACTION", 10));
        // A tap action clears the stored message.
        assertNull(MyNotificationService.lastMessage);
        Intent record = shadowOf(app).getNextStartedActivity();
        // Custom "receive" opens ActSendRecord with isSend false and groupId "0". NEW_TASK is
        // required because the start comes from the application context, not from an activity.
        assertEquals(ActSendRecord.class.getName(), record.getComponent().getClassName());
        assertFalse(record.getBooleanExtra("isSend", true));
        assertEquals("0", record.getStringExtra("groupId"));
        assertTrue((record.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        receiver.onReceive(app, new Intent(app, NotificationBroadcast.class).putExtra("MSG", REWARD).putExtra("ACTION", 10));
        Intent staff = shadowOf(app).getNextStartedActivity();
        assertEquals(ActEmpPerDetail.class.getName(), staff.getComponent().getClassName());
        assertEquals("0", staff.getStringExtra("groupId"));

        // ACTION 11, the delete action, starts nothing, whether the body is empty or routable.
        receiver.onReceive(app, new Intent(app, NotificationBroadcast.class).putExtra("MSG", "{\"msg_id\":\"m3\",\"body\":{}}").putExtra("ACTION", 11));
        assertNull(shadowOf(app).getNextStartedActivity());
        receiver.onReceive(app, new Intent(app, NotificationBroadcast.class).putExtra("MSG", RECEIVE).putExtra("ACTION", 11));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void g59_vendorChannelTap() {
        MiPushActivity tap = Robolectric.buildActivity(MiPushActivity.class, new Intent(app, MiPushActivity.class)).create().get();
        tap.onMessage(new Intent().putExtra("body", REWARD));
        // MiPushActivity reads the message from the body extra, routes it the same way as the
        // receiver and finishes itself. Text that does not parse still finishes the activity but
        // starts nothing.
        assertTrue(tap.isFinishing());
        Intent staff = shadowOf(tap).getNextStartedActivity();
        assertEquals(ActEmpPerDetail.class.getName(), staff.getComponent().getClassName());
        assertEquals("0", staff.getStringExtra("groupId"));

        tap = Robolectric.buildActivity(MiPushActivity.class, new Intent(app, MiPushActivity.class)).create().get();
        tap.onMessage(new Intent().putExtra("body", RECEIVE));
        assertEquals(ActSendRecord.class.getName(), shadowOf(tap).getNextStartedActivity().getComponent().getClassName());
        tap = Robolectric.buildActivity(MiPushActivity.class, new Intent(app, MiPushActivity.class)).create().get();
        tap.onMessage(new Intent().putExtra("body", "not json"));
        assertTrue(tap.isFinishing());
        assertNull(shadowOf(tap).getNextStartedActivity());
    }

    @Test
    public void g60_notificationService() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MyNotificationService service = Robolectric.buildService(MyNotificationService.class).create().get();
        service.onStartCommand(new Intent(app, MyNotificationService.class).putExtra("UmengMsg", RECEIVE), 0, 1);
        // Starting the service with a message in UmengMsg stores it as lastMessage.
        assertEquals("m1", MyNotificationService.lastMessage.msg_id);
        service.onStartCommand(new Intent(app, MyNotificationService.class).putExtra("UmengMsg", REWARD), 0, 2);
        // The second message replaces the first notification rather than adding one, so the
        // manager still holds one and its tap intent carries m2. The title is unchanged because
        // REWARD copies RECEIVE's title.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = latest();
        assertEquals("新订单", shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(10, tap.getIntExtra("ACTION", -1));
        assertEquals("m2", new JSONObject(tap.getStringExtra("MSG")).getString("msg_id"));
        // Dismissing the notification sends ACTION 11 to the same receiver.
        assertEquals(11, shadowOf(notification.deleteIntent).getSavedIntent().getIntExtra("ACTION", -1));
        assertEquals(NotificationBroadcast.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void g61_meizuReceiver() {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.getPackageName()), 0);
        // Exactly one receiver in this package answers the vendor action, and a broadcast of it
        // without a message opens no screen.
        assertEquals(1, receivers.size());
        assertEquals(MeizuReceiver.class.getName(), receivers.get(0).activityInfo.name);
        app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.getPackageName()));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
