/*
 * Checks the four report lists opened from the coupon home tiles, and their detail screens. Each
 * test stubs one report endpoint with a single row and opens the tile through tile(). It then
 * checks the formatted texts and the query: the first day of the current month as the default
 * start, no store filter, and the search text sent as queryKey. The send and receive lists share
 * one endpoint and differ only by the state parameter.
 */
package com.bramevan.module.coupon.act.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class RecordJobsTest extends CouponJob {
    /**
     * A single send row; the tests expect price "30" as "30.00元", sendType "1" as "扫码发送" and state
     * "1" as "已领取".
     */
    private static final String SEND = "{\"code\":1,\"data\":{\"list\":[{\"customerNickName\":\"小明\",\"customerName\":\"王明\",\"phone\":\"13800000001\",\"couponName\":\"洗车券\","
            + "\"couponPrice\":\"30\",\"couponNumber\":\"C001\",\"sendEpName\":\"张三\",\"sendGroupName\":\"一店\",\"sendType\":\"1\",\"createDate\":\"2024-01-05 10:00:00\","
            + "\"endTime\":\"2024-02-05\",\"state\":\"1\",\"useState\":\"未使用\"}]}}";
    /**
     * A single use row with sendType 2 shown as "微信分享", deduction and receivable shown as "¥30.00"
     * and "¥200.00", and separate send and use stores.
     */
    private static final String USE = "{\"code\":1,\"data\":{\"list\":[{\"customerNickName\":\"小明\",\"customerName\":\"王明\",\"phone\":\"13800000001\",\"couponName\":\"洗车券\","
            + "\"couponNumber\":\"C001\",\"sendEpName\":\"张三\",\"sendType\":2,\"useNum\":1,\"deduction\":\"30\",\"receivable\":\"200\",\"createDate\":\"2024-01-06 10:00:00\","
            + "\"orderId\":\"O88\",\"sendGroupName\":\"一店\",\"useGroupName\":\"二店\"}]}}";
    /**
     * A single share row, whose openid "o1" is what the share detail screen sends to getShareList.
     */
    private static final String SHARE = "{\"code\":1,\"data\":{\"list\":[{\"openid\":\"o1\",\"nickName\":\"小明\",\"customerName\":\"王明\",\"shareNumber\":4,\"receiveNumber\":3,"
            + "\"useNumber\":2,\"receivable\":\"150\"}]}}";

    /**
     * Each call runs home() again, logging in and stubbing the summary anew, which lets c26 open a
     * second tile from a fresh home.
     */
    private Activity tile(String tile) {
        Activity home = home();
        click(find(home, tile));
        return next(home);
    }

    @Test
    public void c26_sendAndReceiveRecords() {
        backend.answer(COUPON + "jkCouponReport/getCouponSendDetail", SEND);
        Activity records = tile("rlSendNumber");
        assertTrue(texts(records).toString(), texts(records).containsAll(Arrays.asList("发送明细", "小明", "活动：洗车券", "面值：30.00元", "发送员工：张三", "领取：已领取")));
        Map<String, String> query = backend.last("getCouponSendDetail").query;
        // The send list passes no state and no store filter; the receive list, opened later, sends
        // state "1".
        assertNull(query.get("state"));
        assertNull(query.get("queryGroupId"));
        assertEquals(com.zt.baseapp.utils.TimeUtils.getMonthFirstDay("yyyy-MM-dd"), query.get("queryStartTime"));
        ((TextView) find(records, "etSearch")).setText("王");
        click(find(records, "tvSearch"));
        assertEquals("王", backend.last("getCouponSendDetail").query.get("queryKey"));
        Activity received = tile("rlGetNumber");
        assertTrue(texts(received).contains("领取明细"));
        assertEquals("1", backend.last("getCouponSendDetail").query.get("state"));
    }

    @Test
    public void c27_sendDetail() {
        backend.answer(COUPON + "jkCouponReport/getCouponSendDetail", SEND);
        Activity records = tile("rlSendNumber");
        click(row(records, "小明"));
        Activity detail = next(records);
        // The detail shows createDate without its time part, and maps sendType "1" to "扫码发送".
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("发送详情", "2024-01-05", "王明", "洗车券", "30.00元", "C001", "已领取", "张三", "扫码发送")));
    }

    @Test
    public void c28_shareRecords() {
        backend.answer(COUPON + "jkCouponReport/getShareDetail", SHARE);
        Activity records = tile("rlShareNumber");
        // Each number carries its label, and receivable "150" becomes "150.00".
        assertTrue(texts(records).toString(), texts(records).containsAll(Arrays.asList("分享明细", "小明", "分享次数：4", "分享被领取：3", "分享后使用：2", "带动营业额：150.00")));
        Map<String, String> query = backend.last("getShareDetail").query;
        assertEquals(com.zt.baseapp.utils.TimeUtils.getMonthFirstDay("yyyy-MM-dd"), query.get("queryStartTime"));
        assertEquals(com.zt.baseapp.utils.TimeUtils.formatNow("yyyy-MM-dd"), query.get("queryEndTime"));
        assertNull(query.get("queryGroupId"));
    }

    @Test
    public void c29_shareDetail() {
        backend.answer(COUPON + "jkCouponReport/getShareDetail", SHARE);
        backend.answer(COUPON + "jkCouponReport/getShareList", "{\"code\":1,\"data\":{\"list\":[{\"couponName\":\"洗车券\",\"shareCustomerNickName\":\"小明\","
                + "\"customerNickName\":\"小红\",\"customerName\":\"李红\",\"useNumber\":1,\"receivable\":\"80\",\"createDate\":\"2024-01-07 09:00:00\"}]}}");
        Activity records = tile("rlShareNumber");
        click(row(records, "分享次数：4"));
        Activity detail = next(records);
        // Opening a row sends that row's openid to getShareList.
        assertEquals("o1", backend.last("getShareList").query.get("openid"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("分享详情", "积客活动：洗车券", "使用次数：1", "带动营业额：80.00")));
    }

    @Test
    public void c30_useRecords() {
        backend.answer(COUPON + "jkCouponReport/getCouponUseDetail", USE);
        Activity records = tile("rlBusinessVolume");
        assertTrue(texts(records).toString(), texts(records).containsAll(Arrays.asList("使用明细", "小明", "二店", "券号：C001", "带动营业额：¥200.00", "抵扣：¥30.00")));
        assertEquals(com.zt.baseapp.utils.TimeUtils.getMonthFirstDay("yyyy-MM-dd"), backend.last("getCouponUseDetail").query.get("queryStartTime"));
        ((TextView) find(records, "etSearch")).setText("C001");
        click(find(records, "tvSearch"));
        // The search sends the typed coupon number as queryKey on the same endpoint.
        assertEquals("C001", backend.last("getCouponUseDetail").query.get("queryKey"));
    }

    @Test
    public void c31_useDetail() {
        backend.answer(COUPON + "jkCouponReport/getCouponUseDetail", USE);
        Activity records = tile("rlBusinessVolume");
        click(row(records, "券号：C001"));
        Activity detail = next(records);
        // The use detail maps sendType 2 to "微信分享" and shows both the sending store "一店" and the
        // using store "二店".
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("使用详情", "2024-01-06", "O88", "王明", "C001", "30.00", "200.00", "张三", "微信分享", "一店", "二店")));
    }
}
