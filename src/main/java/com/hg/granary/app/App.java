/*
 * Sets up the application process on startup: it builds the dependency component and injects this
 * object, then configures analytics and push, crash reporting, the printer connection and the
 * image picker loader. Each incoming push message becomes a local notification, and tapping it
 * fires a broadcast that carries the raw message JSON. When push registration succeeds, the
 * logged-in user's id is bound again as the device alias by deleting it and then setting it. The
 * static component and the two injected dispatchers serve activities and receivers that ask for
 * injection.
 */
package com.hg.granary.app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.di.component.AppComponent;
import com.hg.granary.di.component.DaggerAppComponent;
import com.hg.granary.push.NotificationBroadcast;
import com.hg.granary.utils.NotificationsUtils;
import com.hg.granary.utils.printer.AidlUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.melrilor.simple.rxpicture.RxPicker;
import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.zt.baseapp.base.BaseApplication;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.UiUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;

import me.jessyan.autosize.AutoSizeConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * Implements both injector hooks so that Dagger's Android injection finds the dispatchers held in
 * the fields below.
 */
public class App extends BaseApplication implements HasActivityInjector, HasBroadcastReceiverInjector{

    /**
     * Static so other code can reach it through getAppComponent; it stays null until onCreate has
     * run initInjector.
     */
    private static AppComponent appComponent;

    /**
     * Package-private rather than private because App_MembersInjector assigns these three fields
     * directly while appComponent.inject(this) runs.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    PreferenceHelper preferenceHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        AutoSizeConfig.getInstance().setCustomFragment(true);// 自定义屏幕适配Fragment

        // Runs before initPush, so the push callbacks see preferenceHelper already injected.
        initInjector();
        initPush();// 初始化推送

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        AidlUtil.getInstance().connect(this);// 连接打印机

        RxPicker.init((imageView, path, width, height) -> UiUtil.loadImage(imageView, path));
    }

    private void initInjector(){
        // Built on the base application's component, so the bindings supplied there are also
        // available to this component.
        appComponent = DaggerAppComponent.builder().baseAppComponent(getComponent()).build();
        // Both module components below come from this same component, so they share its bindings
        // with the app.
        appComponent.inject(this);

        ShareBonusApplication.setComponent(appComponent.plusShareBonus().build());// 共享奖励模块
        CouponApplication.setComponent(appComponent.plusCoupon().build());// 优惠劵模块
    }

    /**
     * 初始化推送
     */
    private void initPush() {
        // An exception at any step is logged and swallowed, so the later steps in initPush are
        // skipped, while onCreate still goes on to crash reporting and the printer.
        try {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_SECRET");

            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
            MobclickAgent.setSecret(this, "YOUR_UMENG_SECRET");

            PushAgent pushAgent = PushAgent.getInstance(this);

            // Both callbacks do the same work, so custom messages and notification messages end up
            // the same way: a notification with the message's title, text and ticker, whose tap
            // sends NotificationBroadcast the raw JSON with ACTION 10.
            UmengMessageHandler messageHandler = new UmengMessageHandler() {
                /**
                 * 自定义消息的回调方法
                 */
                @Override
                public void dealWithCustomMessage(final Context context, final UMessage msg) {

                    Intent intent = new Intent();
                    intent.setClass(context, NotificationBroadcast.class);
                    intent.putExtra("MSG", msg.getRaw().toString());
                    intent.putExtra("ACTION", 10);
                    // PendingIntents match on the intent and the request code, not on the extras.
                    // Two messages in different milliseconds therefore get separate intents, while
                    // a clash within one millisecond cancels the earlier one and keeps only the
                    // newest MSG.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);// 每个通知使用不同的请求码

                    NotificationsUtils.sendNotification(context, msg.title, msg.text, msg.ticker, pendingIntent);
                }

                /**
                 * 自定义通知栏样式的回调方法
                 */
                @Override
                public void dealWithNotificationMessage(Context context, UMessage uMessage) {

                    Intent intent = new Intent();
                    intent.setClass(context, NotificationBroadcast.class);
                    intent.putExtra("MSG", uMessage.getRaw().toString());
                    intent.putExtra("ACTION", 10);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);// 每个通知使用不同的请求码

                    NotificationsUtils.sendNotification(context, uMessage.title, uMessage.text, uMessage.ticker, pendingIntent);
                }

            };
            pushAgent.setMessageHandler(messageHandler);

            // 注册推送服务，每次调用register方法都会回调该接口
            pushAgent.register(new IUmengRegisterCallback() {

                @Override
                public void onSuccess(String deviceToken) {
                    Log.d("UmengDeviceToken:", deviceToken);

                    // 登录成功的ID
                    if (preferenceHelper.getLoginInfo() != null){
                        String alias = String.valueOf(preferenceHelper.getLoginInfo().uid);

                        // setAlias is nested in the delete callback so it runs only after deletion
                        // has finished. It runs whatever the delete result, so the current uid
                        // ends up bound once under the "phone" type.
                        pushAgent.deleteAlias(alias, "phone", (aBoolean, message) -> {
                            LogUtil.logMessage(message);

                            pushAgent.setAlias(alias, "phone", (aBoolean1, s) -> LogUtil.logMessage("setAlias---" + s));
                        });
                    }
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtil.logMessage(s1);
                }

            });

            MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            HuaWeiRegister.register(this);// 华为推送通道
            MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    // Called for each activity as it is created, not just the first, so every
                    // screen reports app start to the push agent.
                    PushAgent.getInstance(activity).onAppStart();
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Resume and pause are paired on every activity so analytics can time each
                    // visible period.
                    MobclickAgent.onResume(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    MobclickAgent.onPause(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        } catch (Exception e) {
            LogUtil.logMessage(e.toString());
        }
    }

    /**
     * Returns null if called before App.onCreate has run.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns the dispatcher that injection stored; it is null before initInjector runs.
        return activityInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
