/*
 * Drives ActCouponMain against a stubbed Backend. It checks that the store picked in the store
 * filter and then confirmed is sent as queryGroupId on summary requests. It also checks that
 * switching to the history tab drops the date range but keeps that store. Each test starts a fresh
 * Backend and the coupon wiring, and stops both afterwards.
 */
package com.bramevan.module.coupon.act.ui;

import static com.bramevan.module.coupon.CouponTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Button;
import android.widget.LinearLayout;

import com.bramevan.module.coupon.CouponTestSupport;
import com.bramevan.module.coupon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActCouponMainTest {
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
    public void summaryFollowsTheConfirmedStoreAndTheHistoryTab() {
        // Both stubs are registered before the activity is built, because setup() runs the initial
        // loads synchronously under the trampoline schedulers.
        backend.answer(url("jkComm/getGroupList"), "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"一店\"},{\"id\":4,\"name\":\"二店\"}]}");
        backend.answer(url("jkCouponReport/getSummaryReportData"),
                "{\"code\":1,\"data\":{\"sendNumber\":12,\"shareNumber\":5,\"receiveNumber\":7,\"receivable\":1234.5}}");
        ActCouponMain activity = Robolectric.buildActivity(ActCouponMain.class).setup().get();

        LinearLayout stores = activity.findViewById(R.id.layoutStores);
        // The two stubbed stores plus the leading "全部门店" button give three children.
        assertEquals(3, stores.getChildCount());
        assertEquals("全部门店", ((Button) stores.getChildAt(0)).getText().toString());
        // Child 2 is the stubbed store with id 4, so the query sent on confirm carries "4".
        stores.getChildAt(2).performClick();
        activity.findViewById(R.id.butConfirm).performClick();
        assertEquals("4", backend.last("getSummaryReportData").query.get("queryGroupId"));

        activity.findViewById(R.id.btnHistory).performClick();
        // backend.last gives the most recent summary request, here the one sent by the history
        // tab.
        Map<String, String> query = backend.last("getSummaryReportData").query;
        assertNull(query.get("queryStartTime"));
        assertNull(query.get("queryEndTime"));
        assertEquals("4", query.get("queryGroupId"));
    }
}
