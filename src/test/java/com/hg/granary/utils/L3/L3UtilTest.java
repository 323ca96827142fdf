/*
 * Checks that L3Util detects the payment app by whether any activity resolves its L3 action.
 * Without one it starts nothing; with one, refund and void each start that action with their own
 * transaction type.
 */
package com.hg.granary.utils.L3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class L3UtilTest {

    @Test
    public void withoutTheL3AppNothingIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // No resolve info is registered in this test, so detection fails and pay returns without
        // starting an activity.
        assertFalse(L3Util.isL3Installed(app));
        L3Util.pay(app, "12", 1250);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refundAndVoidCallTheL3App() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.sunmi.payment";
        info.activityInfo.name = "L3Activity";
        // Registering a ResolveInfo for the action is enough for isL3Installed to return true.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("sunmi.payment.L3"), info);
        assertTrue(L3Util.isL3Installed(app));
        // A set-up Activity serves as the caller so that its shadow records each started intent in
        // order.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        L3Util.refund(activity, "12", "V7");
        Intent refund = shadow.getNextStartedActivity();
        assertEquals("sunmi.payment.L3", refund.getAction());
        // A refund sends transType 1 together with the original voucher number.
        assertEquals(1, refund.getIntExtra("transType", -1));
        assertEquals("V7", refund.getStringExtra("oriVoucherNo"));

        L3Util.voidTransaction(activity, "5", "T9");
        Intent voidIntent = shadow.getNextStartedActivity();
        // A void uses transType 11 and passes its second argument through as oriVoucherNo.
        assertEquals(11, voidIntent.getIntExtra("transType", -1));
        assertEquals("T9", voidIntent.getStringExtra("oriVoucherNo"));
    }
}
