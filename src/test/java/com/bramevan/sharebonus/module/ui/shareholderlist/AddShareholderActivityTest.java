/*
 * Checks the order in which the add-shareholder form validates its input. It sets the activity's
 * fields directly instead of going through the pickers, then presses save after each change and
 * reads the toast. Each step fills exactly one gap, so the next message in the order appears. The
 * test ends by confirming that no addGudong request was ever sent.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.ShareBonusTestSupport;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShopShareCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddShareholderActivityTest {
    private Backend backend;
    private AddShareholderActivity activity;

    @Before
    public void setUp() {
        backend = Backend.start();
        ShareBonusTestSupport.setUp();
        // Robolectric's setup() drives the activity through create, start and resume, so its title
        // bar and inputs exist before any field is touched.
        activity = Robolectric.buildActivity(AddShareholderActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    /**
     * Presses the title bar's right-hand view, which serves as save, and returns the newest toast
     * text; a press that shows no toast would return the previous message.
     */
    private String save() {
        activity.getTitleBar().findView(R.id.tvRight).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formIsCheckedInOrder() {
        assertEquals("请选择客户！", save());

        activity.customer = new CustomerInfo();
        activity.customer.setCustomerId("c1");
        // customerId equals the chosen customer's id ("c1"), so the save stops at the
        // introducer-equals-shareholder check; changing it to "c2" below gets past that check.
        activity.customerId = "c1";
        assertEquals("股东介绍人不能和股东为同一人", save());

        activity.customerId = "c2";
        activity.introduceId = 4;
        assertEquals("请输入股本！", save());

        ((EditText) activity.findViewById(R.id.share_info_new_stock_input)).setText("1000.5");
        assertEquals("请选择入股门店！", save());

        ShopShareCase shop = new ShopShareCase();
        shop.setGroupId("g1");
        // The shop has a groupId but projectType -1, and the expected toast shows that this value
        // counts as no plan chosen.
        shop.setProjectType(-1);
        activity.shareCases = new ArrayList<>();
        activity.shareCases.add(shop);
        assertEquals("请选择分红方案！", save());
        assertNull(backend.last("addGudong"));
    }
}
