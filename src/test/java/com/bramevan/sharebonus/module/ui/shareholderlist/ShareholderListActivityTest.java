package com.bramevan.sharebonus.module.ui.shareholderlist;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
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
public class ShareholderListActivityTest {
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
    public void listShowsActiveHoldersOfTheOwnStoreUntilTheDrawerFilterIsApplied() {
        backend.answer(url("gdGroup/listData"), "{\"code\":1,\"msg\":\"ok\",\"data\":{\"pageSize\":10,\"totalCount\":1,"
                + "\"list\":[{\"groupId\":\"g1\",\"groupName\":\"一店\",\"isHeadShop\":1}]}}");
        backend.answer(url("gdGudongDetails/listData"), "{\"code\":1,\"msg\":\"ok\",\"data\":{\"pageSize\":10,\"totalCount\":1,"
                + "\"list\":[{\"id\":7,\"customerId\":\"c7\",\"customerName\":\"张三\",\"joinAmount\":\"1000\",\"amount\":\"12.5\","
                + "\"fenhongGroupList\":[{\"groupId\":\"g1\",\"groupName\":\"一店\"},{\"groupId\":\"g2\",\"groupName\":\"二店\"}]}]}}");
        ShareholderListActivity activity = Robolectric.buildActivity(ShareholderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Backend.Request first = backend.requests().stream().filter(r -> r.path.endsWith("gdGudongDetails/listData")).findFirst().get();
        assertEquals("0", first.form.get("isStop"));
        assertEquals("g1", first.form.get("groupId"));
        assertEquals("1", first.form.get("page"));
        View row = ((RecyclerView) activity.findViewById(R.id.groupRecycle)).getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.item_shareholder_list_name)).getText().toString());
        assertEquals("￥1000.00", ((TextView) row.findViewById(R.id.item_shareholder_list_share)).getText().toString());
        assertEquals("￥12.50", ((TextView) row.findViewById(R.id.item_shareholder_list_sharebonus)).getText().toString());
        assertEquals("二店、一店", ((TextView) row.findViewById(R.id.item_shareholder_list_trade)).getText().toString());

        ListView statusList = activity.findViewById(R.id.drawer_menu_listview);
        statusList.performItemClick(statusList.getChildAt(0), 0, 0);
        activity.findViewById(R.id.drawer_menu_ok).performClick();
        assertFalse(backend.last("gdGudongDetails/listData").form.containsKey("isStop"));
    }
}
