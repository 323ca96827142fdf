/*
 * Opens the earnings-withdrawal screen against a stubbed backend and checks that a zero amount is
 * refused on the client. The stubbed getFenhongAmount reply carries the available amount in msg.
 * The screen shows it with two decimals and enables the withdraw button. Pressing the button with
 * "0" must raise a toast and send no extract request.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.ShareBonusTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class IncomeCashActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        ShareBonusTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    @Test
    public void aZeroWithdrawalIsRefused() {
        // The available amount arrives as the string "50" in msg rather than in data; the screen
        // renders it as "50.00".
        backend.answer(url("gdOrderHandle/getFenhongAmount"), "{\"code\":1,\"msg\":\"50\"}");
        // The three extras are the id, customer id and name the screen reads at start, so they
        // must be in place before the activity is built.
        Intent intent = new Intent().putExtra("SHARE_HOLDER_ID", 12).putExtra("SHARE_HOLDER_CUSTOMER_ID", "c5")
                .putExtra("HOLDER_NAME", "张三");
        IncomeCashActivity activity = Robolectric.buildActivity(IncomeCashActivity.class, intent).setup().get();

        assertEquals("50.00", ((TextView) activity.findViewById(R.id.share_withdraw_item_right)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_income_cash).isEnabled());

        EditText input = activity.findViewById(R.id.income_cash_et);
        input.setText("0");
        activity.findViewById(R.id.btn_income_cash).performClick();
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        // Null here proves the zero check runs before any network call is made.
        assertNull(backend.last("extract"));
    }
}
