package com.bramevan.sharebonus.module.ui.shareholderlist;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        activity = Robolectric.buildActivity(AddShareholderActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    private String save() {
        activity.getTitleBar().findView(R.id.tvRight).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formIsCheckedInOrderThenPostedAsANewShareholder() {
        backend.answer(url("gdGudongDetails/addGudong"), "{\"code\":1,\"msg\":\"添加成功\"}");
        assertEquals("请选择客户！", save());

        activity.customer = new CustomerInfo();
        activity.customer.setCustomerId("c1");
        activity.customerId = "c1";
        assertEquals("股东介绍人不能和股东为同一人", save());

        activity.customerId = "c2";
        activity.introduceId = 4;
        assertEquals("请输入股本！", save());

        ((EditText) activity.findViewById(R.id.share_info_new_stock_input)).setText("1000.5");
        assertEquals("请选择入股门店！", save());

        ShopShareCase shop = new ShopShareCase();
        shop.setGroupId("g1");
        shop.setProjectType(-1);
        activity.shareCases = new ArrayList<>();
        activity.shareCases.add(shop);
        assertEquals("请选择分红方案！", save());
        assertNull(backend.last("addGudong"));

        shop.setProjectType(3);
        assertEquals("添加成功", save());
        Backend.Request sent = backend.last("gdGudongDetails/addGudong");
        assertEquals("c1", sent.form.get("customerId"));
        assertEquals("1000.5", sent.form.get("joinAmount"));
        assertEquals("4", sent.form.get("jieShaoRen"));
        assertEquals("0", sent.form.get("isGubenBuy"));
        assertTrue(sent.form.get("fenhongGroups"), sent.form.get("fenhongGroups").contains("\"projectType\":3"));
        assertEquals("zs8", sent.form.get("zsid"));
        assertTrue(activity.isFinishing());
    }
}
