/*
 * Checks that the withdrawal screen refuses empty, malformed and out-of-range amounts on its own,
 * with a specific toast for each. None of them may post couponRewardExtrace. The amount field
 * drops a third decimal as it is typed, and the clicks are spaced out to get past the withdraw
 * button's throttle.
 */
package com.bramevan.module.coupon.act.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.bramevan.module.coupon.CouponTestSupport;
import com.bramevan.module.coupon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActPerWithdrawTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        CouponTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        CouponTestSupport.tearDown();
    }

    @Test
    public void malformedAmountsAreRefused() {
        // The balance arrives as the double 100.5, so an input of 0 fails the greater-than-zero
        // rule and not the balance limit.
        Intent intent = new Intent().putExtra("sid", 7).putExtra("empName", "李四").putExtra("balance", 100.5);
        ActPerWithdraw activity = Robolectric.buildActivity(ActPerWithdraw.class, intent).setup().get();
        EditText money = activity.findViewById(R.id.etMoney);
        money.setText("12.345");
        // The field keeps at most two decimals, so typing 12.345 leaves 12.34.
        assertEquals("12.34", money.getText().toString());
        for (String[] bad : new String[][]{{"", "请输入提现金额"}, {".5", "提现金额输入有误"}, {"5.", "提现金额输入有误"},
                {"0", "提现金额必须大于0且不超过提现余额"}}) {
            money.setText(bad[0]);
            activity.findViewById(R.id.btnWithdraw).performClick();
            assertEquals(bad[1], ShadowToast.getTextOfLatestToast());
            // Without this pause the next click would land inside the throttle window, and the
            // toast check would see the previous message.
            waitThrottle();
        }
        assertNull(backend.last("couponRewardExtrace"));
    }

    /** clicks() lets one click through per 500 ms. */
    static void waitThrottle() {
        try {
            // 550 ms leaves a 50 ms margin over the 500 ms window.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
