/*
 * Checks RecordDetailActivity for an introducer record (TYPE 2) against a detail reply that fills
 * both the shareholder and the introducer fields. Each test gets its own backend, started before
 * ShareBonusTestSupport.setUp and stopped in tearDown.
 */
package com.bramevan.sharebonus.module.ui.report;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.ShareBonusTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        ShareBonusTestSupport.setUp();
        // One reply carries both the shareholder amounts and the jieshao introducer fields, so the
        // test shows which block the screen picks by TYPE alone.
        backend.answer(url("gdOrderHandle/getGdFenhongRecordDetail"), "{\"code\":1,\"msg\":\"ok\",\"data\":{"
                + "\"createTime\":\"1500033600\",\"groupName\":\"一店\",\"orderId\":\"D100\",\"lastPrice\":\"300\",\"maoli\":\"120.5\","
                + "\"fenhongBili\":\"10\",\"fenhongAmount\":\"12.05\",\"fenhongAll\":\"99\",\"gudongName\":\"张三\","
                + "\"jieshaoFenhongBili\":\"5\",\"jieshaoGudongName\":\"李四\",\"jieshaoFenhongAmount\":\"6.025\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    /**
     * setup() takes the activity through create, start and resume, so the detail request has been
     * sent by the time it returns. RECORD_ID is fixed at 9.
     */
    private RecordDetailActivity open(int type) {
        return Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("TYPE", type).putExtra("RECORD_ID", 9)).setup().get();
    }

    private static String text(RecordDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void introducerRecordShowsItsOwnBlock() {
        RecordDetailActivity introducer = open(2);
        assertEquals("2", backend.last("getGdFenhongRecordDetail").form.get("type"));
        // The introducer ratio "5" is shown as a percentage with two decimals, "5.00%".
        assertEquals("5.00%", text(introducer, R.id.recorddetail_sharebonus_ratio2));
        assertEquals("李四", text(introducer, R.id.recorddetail_introduce_holder_name));
        // The amount "6.025" is shown rounded up to two places, "6.03".
        assertEquals("6.03", text(introducer, R.id.recorddetail_sharebonus_amount2));
        // For type 2 the shareholder block is hidden, even though the reply also holds shareholder
        // amounts.
        assertEquals(View.GONE, introducer.findViewById(R.id.recorddetail_holderbonus).getVisibility());
    }
}
