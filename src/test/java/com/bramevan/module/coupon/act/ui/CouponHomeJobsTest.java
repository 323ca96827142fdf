/*
 * One end-to-end job over the coupon home. It checks the summary figures from CouponJob's stub and
 * the login name passed in. It also checks that the today button sends equal start and end dates,
 * and that two tiles open their screens.
 */
package com.bramevan.module.coupon.act.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevan.module.coupon.act.ui.coupon.ActCouponCampaigns;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;

import org.junit.Test;

import java.util.List;

public class CouponHomeJobsTest extends CouponJob {

    @Test
    public void c1_couponHome() {
        ActCouponMain home = home();
        List<String> texts = texts(home);
        // The stubbed receivable of 1234.5 is expected with two decimals, as "1234.50".
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("12", "5", "7", "1234.50")));
        assertEquals("demo", home.getIntent().getStringExtra("loginName"));
        click(find(home, "btnToday"));
        String today = backend.last("getSummaryReportData").query.get("queryStartTime");
        assertEquals(today, backend.last("getSummaryReportData").query.get("queryEndTime"));
        // rlGetNumber opens ActSendRecord; the default of true makes the check fail if the isSend
        // extra is absent.
        click(find(home, "rlGetNumber"));
        ActSendRecord records = next(home);
        assertEquals(false, records.getIntent().getBooleanExtra("isSend", true));
        click(find(home, "rlCouponCampaigns"));
        // ActCouponCampaigns is only checked through the class name in the next started intent.
        assertEquals(ActCouponCampaigns.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
