/*
 * Drives the bonus-record, record-detail, developed-customer and bind screens end to end against
 * the stub backend that ShareBonusJobs supplies. Each test queues JSON replies with backend.answer
 * or onePage, opens a screen, and then checks two things: the form fields the screen sent, read
 * back through backend.last, and the text it rendered. Screen hand-offs are checked through the
 * intents a screen starts, and results are fed back with receiveResult. s38 and s39 together cover
 * both sides of the bind flow: s39 shows the bind screen finishing with result 121, and s38 shows
 * the list reacting to that code.
 */
package com.bramevan.sharebonus.module.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevan.sharebonus.ShareBonusJobs;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectCustomerActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShareHolderActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class BonusReportJobsTest extends ShareBonusJobs {

    /**
     * Covers the share-bonus record list: its default query, how a row is rendered, keyword
     * search, filtering by type from the drawer, and opening a row's detail screen.
     */
    @Test
    public void s36_bonusRecords() {
        // The record uses string amounts and an epoch-second createTime, so the rendered list
        // proves that the screen formats them rather than copying them.
        onePage(GUDONG + "gdOrderHandle/getGdFenhongRecordList", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":9,\"groupName\":\"一店\","
                + "\"createTime\":1500033600,\"customerName\":\"王五\",\"customerMobile\":\"13800000000\",\"productName\":\"保养\","
                + "\"lastPrice\":\"300\",\"maoli\":\"120.5\",\"fenhongAmount\":\"12.05\",\"gudongName\":\"张三\"}]}}");
        backend.answer(GUDONG + "gdGroup/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"groupId\":\"g1\",\"groupName\":\"一店\"}]}}");
        Activity records = fromHome("sharebonus_share");
        assertEquals(ShareBonusRecordActivity.class, records.getClass());
        Map<String, String> form = backend.last("getGdFenhongRecordList").form;
        // The expected defaults on first load are timeType 2, type 1, createGroupId "all", page 1
        // and 10 rows.
        assertEquals("2 1 all 1 10", form.get("timeType") + " " + form.get("type") + " " + form.get("createGroupId") + " " + form.get("page") + " " + form.get("rows"));
        // The amounts are rendered to two decimals with a 元 suffix, so "120.5" becomes "120.50元".
        // createTime is shown as a slash-separated date, and name and mobile are joined with a
        // space.
        assertTrue(listed(records).containsAll(Arrays.asList("一店", "2017/07/14", "王五 13800000000", "保养", "300.00元", "120.50元", "12.05元", "张三")));

        ((TextView) find(records, "et_search")).setText("王");
        click(find(records, "tv_click_search"));
        assertEquals("王", backend.last("getGdFenhongRecordList").form.get("keyWord"));

        ListView types = (ListView) find(records, "drawer_menu_listview");
        // A ListView that has not been measured and laid out has no child views, so getChildAt
        // would return null and the item click could not be performed.
        types.measure(0, 0);
        types.layout(0, 0, 500, 1000);
        types.performItemClick(types.getChildAt(1), 1, 1);
        click(find(records, "drawer_menu_ok"));
        // The drawer choice at index 1 is sent only after drawer_menu_ok is pressed, and it maps
        // to type "2".
        assertEquals("2", backend.last("getGdFenhongRecordList").form.get("type"));

        // A minimal record with just id 9 is enough for the row click below, which only needs the
        // id.
        onePage(GUDONG + "gdOrderHandle/getGdFenhongRecordList", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":9,\"createTime\":1500033600}]}}");
        click(find(records, "tv_click_search"));
        types.performItemClick(types.getChildAt(0), 0, 0); // picked but not applied with OK
        click(row(records, 0));
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // TYPE 2 is still the type applied with OK, not index 0 picked afterwards. This proves the
        // detail takes the applied filter, and RECORD_ID comes from the row's id.
        assertEquals("2 9", detail.getIntExtra("TYPE", 0) + " " + detail.getIntExtra("RECORD_ID", 0));
    }

    @Test
    public void s37_bonusRecordDetail() {
        // The detail reply carries only the fields of an ordinary record and none of the
        // introducer fields.
        backend.answer(GUDONG + "gdOrderHandle/getGdFenhongRecordDetail", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"createTime\":\"1500033600\","
                + "\"groupName\":\"一店\",\"orderId\":\"D100\",\"lastPrice\":\"300\",\"maoli\":\"120.5\",\"fenhongBili\":\"10\",\"fenhongAmount\":\"12.05\",\"gudongName\":\"张三\"}}");
        Activity detail = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RecordDetailActivity.class)
                .putExtra("TYPE", 1).putExtra("RECORD_ID", 9)); // ShareBonusRecordActivity row, tab 股东分红
        Map<String, String> form = backend.last("getGdFenhongRecordDetail").form;
        assertEquals("9 1", form.get("id") + " " + form.get("type"));
        // The expected text shows "10" rendered as "10.00%" and the other amounts padded to two
        // decimals.
        assertTrue(texts(detail).containsAll(Arrays.asList("2017/07/14", "一店", "D100", "300.00", "120.50", "10.00%", "12.05", "张三")));
    }

    @Test
    public void s38_developedCustomerRecords() {
        onePage(GUDONG + "gdConnection/getConnectionList", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"shopName\":\"一店\","
                + "\"customerName\":\"王五\",\"customerNickname\":\"小王\",\"customerMobile\":\"13800000000\",\"shareHolderName\":\"张三\",\"stateName\":\"扫码\",\"createTime\":1500033600}]}}");
        Activity records = fromHome("sharebonus_expand");
        assertEquals(ExpandCustomerRecordActivity.class, records.getClass());
        Map<String, String> form = backend.last("getConnectionList").form;
        // Unlike the bonus records, this query sends no group filter at all, only timeType 2.
        assertNull(form.get("groupId"));
        assertEquals("2", form.get("timeType"));
        // The name and nickname are joined with "/", and this screen formats createTime with
        // dashes, not slashes.
        assertTrue(listed(records).containsAll(Arrays.asList("一店", "王五/小王", "13800000000", "张三", "扫码", "2017-07-14")));

        ((TextView) find(records, "et_search")).setText("小王");
        click(find(records, "tv_click_search"));
        assertEquals("小王", backend.last("getConnectionList").form.get("keyWord"));

        click(byText(records, "绑定"));
        Intent bind = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(BindHolderCustomerActivity.class.getName(), bind.getComponent().getClassName());
        // Counting requests before and after delivering result 121 shows that the result triggers
        // exactly one new request, which is the list reload.
        int before = backend.requests().size();
        shadowOf(records).receiveResult(bind, 121, null);
        // idle lets the main looper run the work queued by the result before the count is taken.
        idle();
        assertEquals(before + 1, backend.requests().size());
    }

    @Test
    public void s39_bindCustomerToShareholder() {
        backend.answer(GUDONG + "gdConnection/addConnection", "{\"code\":1,\"msg\":\"ok\"}");
        Activity bind = open(BindHolderCustomerActivity.class); // ExpandCustomerRecordActivity 绑定 starts it without extras
        click(find(bind, "bind_holder_btn_bind"));
        // The shareholder is checked first, so with nothing picked only "请选择股东" appears.
        assertEquals("请选择股东", ShadowToast.getTextOfLatestToast());

        click(find(bind, "bind_holder_holder"));
        Intent holders = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(SelectShareHolderActivity.class.getName(), holders.getComponent().getClassName());
        // Both pickers are started with FROM 10, and each result comes back in its own extra,
        // SHARE_HOLDER or CUSTOMER.
        assertEquals(10, holders.getIntExtra("FROM", 0));
        ShareHolder holder = new Gson().fromJson("{\"id\":3,\"customerId\":\"c3\",\"customerName\":\"张三\"}", ShareHolder.class);
        shadowOf(bind).receiveResult(holders, 5, new Intent().putExtra("SHARE_HOLDER", holder));
        click(find(bind, "bind_holder_btn_bind"));
        assertEquals("请选择客源", ShadowToast.getTextOfLatestToast());
        // With only the shareholder chosen, the customer check blocks the request, so no
        // addConnection has been sent.
        assertNull(backend.last("addConnection"));

        click(find(bind, "bind_holder_customer"));
        Intent customers = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(SelectCustomerActivity.class.getName(), customers.getComponent().getClassName());
        assertEquals(10, customers.getIntExtra("FROM", 0));
        CustomerInfo customer = new Gson().fromJson("{\"customerId\":\"c8\",\"customerName\":\"王五\",\"openId\":\"o8\"}", CustomerInfo.class);
        shadowOf(bind).receiveResult(customers, 108, new Intent().putExtra("CUSTOMER", customer));
        assertTrue(texts(bind).containsAll(Arrays.asList("张三", "王五")));
        click(find(bind, "bind_holder_btn_bind"));
        Map<String, String> form = backend.last("addConnection").form;
        // gudongId and gudongCustomerId come from the shareholder (id 3, customerId c3), and
        // customerId and openId come from the customer (c8, o8).
        assertEquals("3 c3 c8 o8", form.get("gudongId") + " " + form.get("gudongCustomerId") + " " + form.get("customerId") + " " + form.get("openId"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Result code 121 is the code that ExpandCustomerRecordActivity answers with a reload in
        // s38.
        assertEquals(121, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
    }
}
