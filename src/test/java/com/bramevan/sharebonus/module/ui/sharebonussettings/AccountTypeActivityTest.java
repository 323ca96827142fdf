/*
 * Checks that leaving AccountTypeActivity without changing any row finishes the screen without
 * sending an update. It does this by counting the requests that hit /gdAccount/ paths on a
 * per-test backend.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevan.sharebonus.ShareBonusTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountTypeActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        ShareBonusTestSupport.setUp();
        // One row starts checked (isAccount 1) and one unchecked (isAccount 0), so any save would
        // have something to send.
        backend.answer(url("gdAccount/listData"), "{\"code\":1,\"msg\":\"ok\",\"data\":{\"pageSize\":10,\"totalCount\":2,\"list\":["
                + "{\"id\":1,\"accountTypeId\":11,\"isAccount\":1,\"name\":\"维修\"},{\"id\":2,\"accountTypeId\":12,\"isAccount\":0,\"name\":\"洗车\"}]}}");
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    @Test
    public void leavingUnchangedSavesNothing() {
        AccountTypeActivity unchanged = Robolectric.buildActivity(AccountTypeActivity.class).setup().get();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        // only the screen's own requests: a late request left by an earlier test may reach this backend too
        assertEquals(1, backend.requests().stream().filter(r -> r.path.contains("/gdAccount/")).count());
    }
}
