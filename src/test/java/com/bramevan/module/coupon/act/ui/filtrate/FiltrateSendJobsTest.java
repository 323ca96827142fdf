/*
 * Drives the filtered-send flow under Robolectric. A canned two-customer list is served for
 * getCustomerList, and the coupon home's rlFiltrateSend entry opens ActSelectCustomer. The
 * selected customers pass on to the send screen as a comma-joined openid extra. The second test
 * goes on to picking a campaign and posting sendCoupon, and checks each validation toast and every
 * form field sent.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FiltrateSendJobsTest extends CouponJob {

    /**
     * The answer is registered before the picker opens, so its first getCustomerList load gets
     * these two customers. The second customer has only openid and nickName, so its row shows no
     * name or phone.
     */
    private ActSelectCustomer customers() {
        backend.answer(COUPON + "jkComm/getCustomerList", "{\"code\":1,\"data\":{\"list\":[{\"openid\":\"o1\",\"nickName\":\"小明\",\"customerName\":\"王明\",\"phone\":\"13800000001\"},"
                + "{\"openid\":\"o2\",\"nickName\":\"小红\"}]}}");
        Activity home = home();
        click(find(home, "rlFiltrateSend"));
        return next(home);
    }

    @Test
    public void c19_selectCustomers() {
        ActSelectCustomer select = customers();
        // The first row shows name and phone as one string joined by five spaces; the second row
        // shows only its nickname.
        assertTrue(texts(select).toString(), texts(select).containsAll(java.util.Arrays.asList("小明", "王明     13800000001", "小红")));
        // With nothing selected, btnNext is refused with a toast and no next screen is asserted.
        click(find(select, "btnNext"));
        assertEquals("至少选择一个客户", ShadowToast.getTextOfLatestToast());
        ((TextView) find(select, "etSearch")).setText("王");
        click(find(select, "tvSearch"));
        // The typed text goes out as queryKey. The canned list does not change, so both rows are
        // still there to select afterwards.
        assertEquals("王", backend.last("getCustomerList").query.get("queryKey"));
        click(row(select, "小明").findViewById(com.bramevan.module.coupon.R.id.ivSelectButton));
        click(row(select, "小红").findViewById(com.bramevan.module.coupon.R.id.ivSelectButton));
        click(find(select, "btnNext"));
        // Selecting 小明 and then 小红 gives the openid extra o1,o2.
        assertEquals("o1,o2", next(select).getIntent().getStringExtra("openid"));
    }

    @Test
    public void c20_sendCampaignToCustomers() {
        // The only campaign has couponNum 1 and shareNum 2. The first of these prefills
        // etMayUseNumber, and the second ends up as shareSum.
        backend.answer(COUPON + "jkCouponSet/getCouponSetDetail", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"couponName\":\"洗车券\",\"vaildType\":\"0\",\"validDays\":15,\"couponNum\":1,\"shareNum\":2}]}}");
        backend.answer(COUPON + "jkCoupon/sendCoupon", "{\"code\":1}");
        ActSelectCustomer select = customers();
        click(row(select, "小明").findViewById(com.bramevan.module.coupon.R.id.ivSelectButton));
        click(find(select, "btnNext"));
        Activity send = next(select);
        click(find(send, "btnSend"));
        // Sending before a campaign is chosen is refused.
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        click(find(send, "tvCouponName"));
        Activity pick = next(send);
        // The campaign picker queries with couponFlag 0.
        assertEquals("0", backend.last("getCouponSetDetail").query.get("couponFlag"));
        click(row(pick, "洗车券"));
        back(send, pick);
        // Picking 洗车券 copies its couponNum 1 into the editable use count.
        assertEquals("1", ((TextView) find(send, "etMayUseNumber")).getText().toString());
        ((TextView) find(send, "etMayUseNumber")).setText("0");
        click(find(send, "btnSend"));
        // A use count of 0 is refused on the screen, and the null check shows no sendCoupon
        // request was recorded.
        assertEquals("自己可使用数量不能小于1", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("sendCoupon"));
        ((TextView) find(send, "etMayUseNumber")).setText("3");
        // The edited 3 replaces the prefilled 1 as useSum, while shareSum keeps the campaign's
        // shareNum 2 and couponSetId is its id 7.
        click(find(send, "btnSend"));
        Map<String, String> form = backend.last("sendCoupon").form;
        assertEquals("o1", form.get("openid"));
        assertEquals("0", form.get("sendType"));
        assertEquals("7", form.get("couponSetId"));
        assertEquals("3", form.get("useSum"));
        assertEquals("2", form.get("shareSum"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Coming back from a successful send finishes the picker as well.
        back(select, send);
        assertTrue(select.isFinishing());
    }
}
