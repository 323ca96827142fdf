/*
 * Checks ActCampaignsDetail when the server refuses a save. A campaign built in code is passed
 * through createArguments, so the detail screen opens showing "停用". A save answered with code 0
 * then shows the server's msg as a toast and leaves the button label unchanged. Backend and the
 * coupon wiring are set up fresh around each test.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import static com.bramevan.module.coupon.CouponTestSupport.url;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.bramevan.module.coupon.CouponTestSupport;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActCampaignsDetailTest {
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
    public void aRefusedDisableKeepsTheCampaignOn() {
        CouponCampaigns campaign = new CouponCampaigns();
        campaign.mId = 21;
        campaign.mCouponName = "洗车券";
        campaign.mCouponPrice = 9.9;
        // With couponFlag "0", the screen opens with a "停用" button.
        campaign.mCouponFlag = "0";
        campaign.mVaildType = "0";
        campaign.mValidDays = 30;
        campaign.mGroupId = 3;
        campaign.mRebatePecent = 5;
        campaign.mShareTittle = "送你一张券";
        Intent intent = new Intent().putExtras(ActCampaignsDetail.createArguments(campaign));
        ActCampaignsDetail activity = Robolectric.buildActivity(ActCampaignsDetail.class, intent).setup().get();
        Button toggle = activity.findViewById(R.id.btnDiscontinue);
        assertEquals("停用", toggle.getText().toString());

        // Code 0 marks the answer as a failure, and its msg is the text the screen shows.
        backend.answer(url("jkCouponSet/save"), "{\"code\":0,\"msg\":\"活动不存在\"}");
        toggle.performClick();
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
        // The label is still "停用", so a refused save does not flip it.
        assertEquals("停用", toggle.getText().toString());
    }
}
